/*
 * Declares a row binding for a recent truck posting. It holds no view references, only the
 * bindable Truck, and leaves setTruck to a subclass. Static inflate and bind methods tie the
 * list_item_recent_truck_posting layout to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import com.jaldazo.core.data.models.postATruck.Truck;

public abstract class ListItemRecentTruckPostingBinding extends ViewDataBinding {
  /**
   * Holds the truck stored by setTruck; getTruck returns it, or null before one is set.
   */
  @Bindable
  protected Truck mTruck;

  public ListItemRecentTruckPostingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // There are no view fields to store; the local field count goes to the parent unchanged.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the truck in mTruck so that getTruck reflects it.
   */
  public abstract void setTruck(@Nullable Truck truck);

  @Nullable
  public Truck getTruck() {
    return mTruck;
  }

  @NonNull
  public static ListItemRecentTruckPostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemRecentTruckPostingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRecentTruckPostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller decides where the row goes.
    return ViewDataBinding.<ListItemRecentTruckPostingBinding>inflateInternal(inflater, R.layout.list_item_recent_truck_posting, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemRecentTruckPostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemRecentTruckPostingBinding>inflateInternal(inflater, R.layout.list_item_recent_truck_posting, root, attachToRoot, component);
  }

  public static ListItemRecentTruckPostingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRecentTruckPostingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from list_item_recent_truck_posting, cast to
    // this type.
    return (ListItemRecentTruckPostingBinding)bind(component, view, R.layout.list_item_recent_truck_posting);
  }
}
