/*
 * Holds typed references to the views of the activity_geofence layout and to the one bindable
 * model, and offers static ways to create it. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Those overloads inflate or
 * bind R.layout.activity_geofence through ViewDataBinding and cast the result to this type. The
 * constructor only stores the views it is handed, and subclasses must supply
 * setGenericDataBindingModel.
 */
package com.jaldazo.debuginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.jaldazo.debuginfo.R;
import com.jaldazo.models.GenericDataBindingModel;

public abstract class ActivityGeofenceBinding extends ViewDataBinding {
  /**
   * The five view fields are final and set once in the constructor, so each one refers to the same
   * view for the life of the binding.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FloatingActionButton fabDelete;

  @NonNull
  public final ConstraintLayout geofenceDetailsView;

  @NonNull
  public final ViewPager pagerGeofence;

  @NonNull
  public final TabLayout tabsGeofence;

  /**
   * getGenericDataBindingModel returns this field, and it stays null until a subclass's setter
   * assigns it.
   */
  @Bindable
  public GenericDataBindingModel mGenericDataBindingModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields; the views arrive already found and cast by the caller.
   */
  public ActivityGeofenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FloatingActionButton fabDelete, ConstraintLayout geofenceDetailsView,
      ViewPager pagerGeofence, TabLayout tabsGeofence) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fabDelete = fabDelete;
    this.geofenceDetailsView = geofenceDetailsView;
    this.pagerGeofence = pagerGeofence;
    this.tabsGeofence = tabsGeofence;
  }

  public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericdatabindingmodel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static ActivityGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGeofenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if DataBindingUtil maps R.layout.activity_geofence to a subclass of
    // this type; otherwise it throws ClassCastException.
    return ((ActivityGeofenceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_geofence, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ActivityGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ActivityGeofenceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_geofence, null, false, component));
  }

  @Deprecated
  public static ActivityGeofenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_geofence layout, because the binding is looked up
    // by that layout id.
    return (ActivityGeofenceBinding)bind(component, view, R.layout.activity_geofence);
  }
}
