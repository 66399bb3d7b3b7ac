/*
 * Gives typed access to the list_item_commodity row layout, bound to a single Commodity value. The
 * three-argument and one-argument inflate overloads, and the one-argument bind, fill in
 * DataBindingUtil.getDefaultComponent() and delegate to their component-taking counterparts. Those
 * counterparts call into ViewDataBinding with the layout id and return the result typed as this
 * class. The Commodity is kept in a protected field that subclasses write through the abstract
 * setter, while the getter is public.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.core.data.models.myLoads.Commodity;

public abstract class ListItemCommodityBinding extends ViewDataBinding {
  @Bindable
  protected Commodity mCommodity;

  public ListItemCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value in mCommodity and mark the views for refresh. Null is
   * accepted.
   */
  public abstract void setCommodity(@Nullable Commodity commodity);

  @Nullable
  public Commodity getCommodity() {
    // Returns the last value the setter stored, or null before the first set.
    return mCommodity;
  }

  @NonNull
  public static ListItemCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false lets the parent supply layout parameters without
    // adding the view to it.
    return ViewDataBinding.<ListItemCommodityBinding>inflateInternal(inflater, R.layout.list_item_commodity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<ListItemCommodityBinding>inflateInternal(inflater, R.layout.list_item_commodity, null, false, component);
  }

  public static ListItemCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCommodityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using the list_item_commodity layout id and casts the result
    // to this type.
    return (ListItemCommodityBinding)bind(component, view, R.layout.list_item_commodity);
  }
}
