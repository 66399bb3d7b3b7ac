/*
 * Data-binding mapper for a module with no layouts of its own. layoutIds and tagRequiredLayouts
 * are empty, so getDataBinder always returns null and getLayoutId always returns 0. Real bindings
 * come from the base-adapters mapper listed in collectDependencies.
 */
package com.jaldazo.core;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final java.util.HashMap<String, Integer> layoutIds = new java.util.HashMap<String, Integer>(0);

  public static final android.util.SparseIntArray tagRequiredLayouts = new android.util.SparseIntArray(0);

  public static final android.util.SparseArray<String> brIdNames = new android.util.SparseArray<String>(1);

  static  {
    brIdNames.put(0, "_all");
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The data-binding runtime searches these dependency mappers when this one has no binder for a
    // layout.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // With an empty array, get returns the default 0, so the tag check never throws.
      if(tagRequiredLayouts.get(layoutId) > 0) {
          Object tag = view.getTag();
          if(tag == null) {
              throw new RuntimeException("view must have a tag");
          }
      }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
      // A null or empty array returns early, before view[0] is read.
      if(view == null || view.length == 0 || tagRequiredLayouts.get(layoutId) <= 0) {
          return null;
      }
      if(view[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
      }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0 instead of throwing, because the null is checked before unboxing.
    Integer tmpVal = layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so convertBrIdToString(24) returns null even though BR.viewModel is
    // 24.
    String tmpVal = brIdNames.get(localId);
    return tmpVal;
  }
}
