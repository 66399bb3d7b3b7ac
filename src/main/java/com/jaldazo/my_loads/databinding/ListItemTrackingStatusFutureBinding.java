/*
 * Declares the binding for the list_item_tracking_status_future layout: it exposes the
 * tvTrackingFuture text view and holds an optional GenericDataBindingModel variable. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id. When the caller gives no component, DataBindingUtil's default component is used.
 * A subclass supplies setGenericDataBindingModel.
 */
package com.jaldazo.my_loads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.core.data.models.GenericDataBindingModel;
import com.jaldazo.my_loads.R;

public abstract class ListItemTrackingStatusFutureBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTrackingFuture;

  /**
   * Written by the subclass setter and returned by getGenericDataBindingModel; null until a model
   * is set.
   */
  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;

  public ListItemTrackingStatusFutureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTrackingFuture) {
    // _localFieldCount goes straight to ViewDataBinding; the view reference is final and assigned
    // only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTrackingFuture = tvTrackingFuture;
  }

  public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static ListItemTrackingStatusFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemTrackingStatusFutureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the layout's root gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTrackingStatusFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTrackingStatusFutureBinding>inflateInternal(inflater, R.layout.list_item_tracking_status_future, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListItemTrackingStatusFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; the returned binding wraps
    // that layout either way.
    return ViewDataBinding.<ListItemTrackingStatusFutureBinding>inflateInternal(inflater, R.layout.list_item_tracking_status_future, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTrackingStatusFutureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTrackingStatusFutureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a list_item_tracking_status_future inflation, since the result is
    // cast to this binding type.
    return (ListItemTrackingStatusFutureBinding)bind(component, view, R.layout.list_item_tracking_status_future);
  }
}
