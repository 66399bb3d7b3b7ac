/*
 * Declares the bindable check-call value and the static inflate and bind entry points for the
 * list_item_check_call layout. It exposes no view fields; the subclass holds its own view
 * references. Every overload ends in ViewDataBinding.inflateInternal or bind with that layout id,
 * and the non-deprecated ones supply the default component.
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
import com.jaldazo.core.data.models.myLoads.CheckCall;

public abstract class ListItemCheckCallBinding extends ViewDataBinding {

  @Bindable
  protected CheckCall mCheckCall;

  /**
   * No views are passed up, only the component, the root and the local field count.
   */
  public ListItemCheckCallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCheckCall(@Nullable CheckCall checkCall);

  @Nullable
  public CheckCall getCheckCall() {
    return mCheckCall;
  }

  @NonNull
  public static ListItemCheckCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemCheckCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCheckCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_check_call, null, false, component   );
  }

  @Deprecated
  @NonNull
  public static ListItemCheckCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_check_call, root, attachToRoot, component   );
  }

  public static ListItemCheckCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCheckCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCheckCallBinding)bind(component, view, R.layout.list_item_check_call);
  }
}
