/*
 * Declares the binding for the take-me-home settings layout. It has fields for the app bar, the
 * save button and the destination header text. It also holds three nested bindings for included
 * layouts: two LbPlaceBinding (origin and destination) and one LbDetailsBinding. A bindable
 * GenericDataBindingModel slot completes it. The static inflate and bind overloads resolve the
 * default component from DataBindingUtil. They then delegate to versions that pass
 * activity_take_me_home_settings to the ViewDataBinding helpers and cast the result.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaldazo.R;
import com.jaldazo.models.GenericDataBindingModel;

public abstract class ActivityTakeMeHomeSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FloatingActionButton fabTakeMakeHomeSettingsSave;

  /**
   * These are child binding objects, not views, so callers reach an included layout's own views
   * through them.
   */
  @NonNull
  public final LbPlaceBinding layoutDestination;

  @NonNull
  public final LbDetailsBinding layoutLoadDetails;

  @NonNull
  public final LbPlaceBinding layoutOrigin;

  @NonNull
  public final TextView tvDestinationHeader;

  /**
   * Model slot set through the abstract setter; the getter returns it unchanged, null until
   * something stores it.
   */
  @Bindable
  public GenericDataBindingModel mGenericDataBindingModel;

  /**
   * Keeps each reference handed in by the subclass after the superclass has recorded the
   * component, root and local field count.
   */
  public ActivityTakeMeHomeSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, FloatingActionButton fabTakeMakeHomeSettingsSave,
      LbPlaceBinding layoutDestination, LbDetailsBinding layoutLoadDetails,
      LbPlaceBinding layoutOrigin, TextView tvDestinationHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fabTakeMakeHomeSettingsSave = fabTakeMakeHomeSettingsSave;
    this.layoutDestination = layoutDestination;
    this.layoutLoadDetails = layoutLoadDetails;
    this.layoutOrigin = layoutOrigin;
    this.tvDestinationHeader = tvDestinationHeader;
  }

  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static ActivityTakeMeHomeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTakeMeHomeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTakeMeHomeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for placing the
    // returned root.
    return (ActivityTakeMeHomeSettingsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_take_me_home_settings, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTakeMeHomeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTakeMeHomeSettingsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_take_me_home_settings, root, attachToRoot, component);
  }

  public static ActivityTakeMeHomeSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakeMeHomeSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the helper returning a binding made for the
    // activity_take_me_home_settings layout id.
    return (ActivityTakeMeHomeSettingsBinding)bind(component, view, R.layout.activity_take_me_home_settings);
  }
}
