/*
 * Declares the typed view handle for the take-me-home settings layout: the app bar, the save
 * button, the destination header, three nested bindings for origin, destination and load details,
 * and two bindable variables. Callers get an instance either by inflating
 * R.layout.fragment_take_me_home_settings or by binding a view that is already inflated. Both
 * routes go through ViewDataBinding, which supplies the concrete subclass. The setters are
 * abstract, so the subclass decides how a new value is applied, while the getters return the
 * protected fields.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.jaldazo.R;
import com.jaldazo.core.data.models.GenericDataBindingModel;
import com.jaldazo.ui.takeMeHome.TakeMeHomeSettingsViewModel;

public abstract class FragmentTakeMeHomeSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ExtendedFloatingActionButton fabTakeMakeHomeSettingsSave;

  @NonNull
  public final LbPlaceBinding layoutDestination;

  @NonNull
  public final LbDetailsBinding layoutLoadDetails;

  @NonNull
  public final LbPlaceBinding layoutOrigin;

  @NonNull
  public final TextView tvDestinationHeader;

  /**
   * A layout variable, so it can be set through setVariable by id as well as through the typed
   * setter; it stays null until set.
   */
  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;

  @Bindable
  protected TakeMeHomeSettingsViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class, which sizes its per-field listeners by it. The views
   * arrive already located and are stored unchanged.
   */
  public FragmentTakeMeHomeSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ExtendedFloatingActionButton fabTakeMakeHomeSettingsSave,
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

  public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  public abstract void setViewModel(@Nullable TakeMeHomeSettingsViewModel viewModel);

  @Nullable
  public TakeMeHomeSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTakeMeHomeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTakeMeHomeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTakeMeHomeSettingsBinding>inflateInternal(inflater, R.layout.fragment_take_me_home_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTakeMeHomeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTakeMeHomeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated tree detached.
    return ViewDataBinding.<FragmentTakeMeHomeSettingsBinding>inflateInternal(inflater, R.layout.fragment_take_me_home_settings, null, false, component);
  }

  public static FragmentTakeMeHomeSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTakeMeHomeSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's tree was inflated from fragment_take_me_home_settings.
    return (FragmentTakeMeHomeSettingsBinding)bind(component, view, R.layout.fragment_take_me_home_settings);
  }
}
