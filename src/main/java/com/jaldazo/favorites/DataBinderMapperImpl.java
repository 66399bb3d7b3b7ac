/*
 * Resolves layout resource ids and root-view tags to the two binding implementations of this
 * module, and maps variable ids back to their names. getDataBinder first turns a layout id into a
 * local case number through layoutIds, then checks the root view's tag before constructing a
 * binding. getLayoutId and convertBrIdToString are plain lookups in the two nested static tables.
 * All three tables are filled once in static initializers and are not changed afterwards.
 */
package com.jaldazo.favorites;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.favorites.databinding.FragmentFavoritesBindingImpl;
import com.jaldazo.favorites.databinding.ListItemFavoriteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, which
   * getDataBinder reads as an unknown layout.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static  {
    layoutIds.put(R.layout.fragment_favorites, 1);
    layoutIds.put(R.layout.list_item_favorite, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // No other mappers are chained, so the returned list is always empty.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Example: a layout id not put into layoutIds yields 0, skips the switch and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly; any other non-null tag throws IllegalArgumentException,
          // and a null tag has already thrown above.
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/list_item_favorite_0".equals(tag)) {
            return new ListItemFavoriteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_favorite is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw returns null, including a known layout
    // whose first view is tagged.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.idsByLayoutName.get(tag);
    // An unknown tag maps to 0, the same value returned for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id not put into BrIdStringMap.
    String tmpVal = BrIdStringMap.stringsByBrId.get(localId);
    return tmpVal;
  }

  public abstract static class LayoutIdMap {
    public static final HashMap<String, Integer> idsByLayoutName = new HashMap<String, Integer>(2);

    static {
      idsByLayoutName.put("layout/fragment_favorites_0", R.layout.fragment_favorites);
      idsByLayoutName.put("layout/list_item_favorite_0", R.layout.list_item_favorite);
    }
  }

  public abstract static class BrIdStringMap {
    public static final SparseArray<String> stringsByBrId = new SparseArray<String>(3);

    static {
      stringsByBrId.put(0, "_all");
      stringsByBrId.put(7864320, "genericDataBindingModel");
      stringsByBrId.put(7864321, "loadSearchRequest");
    }
  }
}
