/*
 * Typed view handles for the account settings layout: five public final fields point at the phone
 * number input and its layout, the save button, the app bar and a nested progress-message binding.
 * A protected field holds the bound GenericDataBindingModel. Every static inflate and bind method
 * resolves to ViewDataBinding.inflateInternal or bind with R.layout.activity_account_settings, and
 * the short forms fill in the default component. A subclass supplies the setter and the binding
 * logic.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldazo.R;
import com.jaldazo.core.data.models.GenericDataBindingModel;

public abstract class ActivityAccountSettingsBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a plain View; the subclass forwards lifecycle, invalidation and
   * pending-binding checks to it.
   */
  @NonNull
  public final ProgressbarMessageLayoutBinding accountSettingsProgressLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextInputEditText etSettingsPhoneNumber;

  @NonNull
  public final FloatingActionButton fabAccountSettingsSave;

  @NonNull
  public final TextInputLayout tilSettingsPhoneNumber;

  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;

  public ActivityAccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressbarMessageLayoutBinding accountSettingsProgressLayout, AppBarLayout appbar,
      TextInputEditText etSettingsPhoneNumber, FloatingActionButton fabAccountSettingsSave,
      TextInputLayout tilSettingsPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSettingsProgressLayout = accountSettingsProgressLayout;
    this.appbar = appbar;
    this.etSettingsPhoneNumber = etSettingsPhoneNumber;
    this.fabAccountSettingsSave = fabAccountSettingsSave;
    this.tilSettingsPhoneNumber = tilSettingsPhoneNumber;
  }

  public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_account_settings, since that layout id drives the lookup.
   */
  @NonNull
  public static ActivityAccountSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; the short overloads call these with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSettingsBinding>inflateInternal(inflater, R.layout.activity_account_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSettingsBinding>inflateInternal(inflater, R.layout.activity_account_settings, null, false, component);
  }

  @Deprecated
  public static ActivityAccountSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding for this layout id.
    return (ActivityAccountSettingsBinding)bind(component, view, R.layout.activity_account_settings);
  }
}
