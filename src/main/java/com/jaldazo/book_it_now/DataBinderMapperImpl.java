/*
 * Maps layouts and binding property ids for data binding in this module. As constructed,
 * LayoutIdMap and tagRequirements hold no entries, so getLayoutId returns 0 for every tag. Both
 * getDataBinder methods then return null without throwing. BrNameMap holds only id 0, named _all,
 * and convertBrIdToString reads from it.
 */
package com.jaldazo.book_it_now;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray tagRequirements = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new empty list, so no other module's mapper is consulted.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public  String convertBrIdToString(int id) {
    // An id with no entry, such as 5, gives null from SparseArray.get.
    String result = BrNameMap.brNamesById.get(id);
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so the tag check runs only for a layout
    // stored with a positive requirement.
    if (tagRequirements.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the map both give 0.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdMap.layoutIdByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returns early for a null or empty array, since the tag check below reads views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = -1;
    switch (localizedLayoutId) {
      default: {
        if (tagRequirements.get(layoutId) > 0) {
          if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
          } else {
            return null;
          }
        }
      }
    }
    return null;
  }

  public abstract static class BrNameMap {
    public static final SparseArray<String> brNamesById;
    static {
      brNamesById = new SparseArray<String>(1);
          brNamesById.put(0, "_all");
    }
  }

  public abstract static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIdByName;
    static {
      layoutIdByName = new HashMap<String, Integer>(0);
    }
  }

}
