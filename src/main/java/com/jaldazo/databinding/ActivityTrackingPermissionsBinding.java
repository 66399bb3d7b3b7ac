/*
 * Holds typed references to the nine views of the tracking permissions layout and offers static
 * factories that inflate or bind it. The layout has no bindable variable, so the class exposes
 * only view fields, with no model setter or getter. Non-deprecated overloads supply
 * DataBindingUtil's default component and forward to deprecated ones, which pass the
 * activity_tracking_permissions layout id to ViewDataBinding. A concrete subclass fills the fields
 * through the constructor.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldazo.R;

public abstract class ActivityTrackingPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * btnCancel is declared as AppCompatButton while btnEnable is a plain Button. The subclass casts
   * each view to exactly these types, so a different widget in the layout would fail that cast.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final Button btnEnable;

  @NonNull
  public final TextView enableNotification;

  @NonNull
  public final TextView labelLoadRequiresTqlTracking;

  @NonNull
  public final TextView labelSelectEnableToStart;

  @NonNull
  public final TextView labelSetExactAlarmPermissions;

  @NonNull
  public final TextView labelTqlWillOnlyTrackBetweenDates;

  @NonNull
  public final TextView labelUpdatePermissionsInSettings;

  /**
   * Five TextView label parameters follow one another and are passed positionally. Reordering them
   * here would still compile but would bind the wrong labels.
   */
  public ActivityTrackingPermissionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, AppCompatButton btnCancel, Button btnEnable,
      TextView enableNotification, TextView labelLoadRequiresTqlTracking,
      TextView labelSelectEnableToStart, TextView labelSetExactAlarmPermissions,
      TextView labelTqlWillOnlyTrackBetweenDates, TextView labelUpdatePermissionsInSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnCancel = btnCancel;
    this.btnEnable = btnEnable;
    this.enableNotification = enableNotification;
    this.labelLoadRequiresTqlTracking = labelLoadRequiresTqlTracking;
    this.labelSelectEnableToStart = labelSelectEnableToStart;
    this.labelSetExactAlarmPermissions = labelSetExactAlarmPermissions;
    this.labelTqlWillOnlyTrackBetweenDates = labelTqlWillOnlyTrackBetweenDates;
    this.labelUpdatePermissionsInSettings = labelUpdatePermissionsInSettings;
  }

  @NonNull
  public static ActivityTrackingPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot false, the view stays detached from
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrackingPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrackingPermissionsBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_tracking_permissions.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrackingPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTrackingPermissionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tracking_permissions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTrackingPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTrackingPermissionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tracking_permissions, null, false, component);
  }

  @Deprecated
  public static ActivityTrackingPermissionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityTrackingPermissionsBinding)bind(component, view, R.layout.activity_tracking_permissions);
  }
}
