/*
 * Holds final references to the buttons and text views of the debug-information layout, plus a
 * bindable GenericDataBindingModel that a concrete subclass sets through the abstract setter. The
 * static inflate and bind methods create instances from the layout
 * R.layout.fragment_debug_information through ViewDataBinding. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take an explicit component.
 * Callers get a typed binding from a new inflation or from an existing view, then read the view
 * fields directly.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.core.data.models.GenericDataBindingModel;

public abstract class FragmentDebugInformationBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final android.widget.Button btnAutoDispatch;

  @NonNull
  public final android.widget.Button btnCarrierSelectionDialog;

  @NonNull
  public final android.widget.Button btnDeleteSevenDayLocationUpdates;

  @NonNull
  public final android.widget.Button btnDeleteSevenDayTrackingOrders;

  @NonNull
  public final android.widget.Button btnLogAllTrackingOrders;

  @NonNull
  public final android.widget.Button btnLomatNotification;

  @NonNull
  public final android.widget.Button btnRateApp;

  @NonNull
  public final android.widget.Button btnReeferTempNotification;

  @NonNull
  public final android.widget.Button btnTrackingInstructions;

  @NonNull
  public final android.widget.Button inAppReview;

  @NonNull
  public final android.widget.TextView labelDatabaseKey;

  @NonNull
  public final android.widget.Button track;

  @NonNull
  public final android.widget.TextView tvAccessToken;

  @NonNull
  public final android.widget.TextView tvAccessTokenExpiration;

  @NonNull
  public final android.widget.TextView tvCompanyId;

  @NonNull
  public final android.widget.TextView tvCompanyName;

  @NonNull
  public final android.widget.TextView tvDatabaseKey;

  @NonNull
  public final android.widget.TextView tvRefreshToken;

  @NonNull
  public final android.widget.TextView tvUserRole;

  /**
   * Protected so the concrete subclass's setter can store it; it stays null until that setter
   * runs.
   */
  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;

  /**
   * Each view reference is assigned exactly once here and is final, so a binding always points at
   * the views it was built with.
   */
  public FragmentDebugInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAutoDispatch, Button btnCarrierSelectionDialog,
      Button btnDeleteSevenDayLocationUpdates, Button btnDeleteSevenDayTrackingOrders,
      Button btnLogAllTrackingOrders, Button btnLomatNotification, Button btnRateApp,
      Button btnReeferTempNotification, Button btnTrackingInstructions, Button inAppReview,
      TextView labelDatabaseKey, Button track, TextView tvAccessToken,
      TextView tvAccessTokenExpiration, TextView tvCompanyId, TextView tvCompanyName,
      TextView tvDatabaseKey, TextView tvRefreshToken, TextView tvUserRole) {
    // The superclass receives the component, root and local field count before the view references
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAutoDispatch = btnAutoDispatch;
    this.btnCarrierSelectionDialog = btnCarrierSelectionDialog;
    this.btnDeleteSevenDayLocationUpdates = btnDeleteSevenDayLocationUpdates;
    this.btnDeleteSevenDayTrackingOrders = btnDeleteSevenDayTrackingOrders;
    this.btnLogAllTrackingOrders = btnLogAllTrackingOrders;
    this.btnLomatNotification = btnLomatNotification;
    this.btnRateApp = btnRateApp;
    this.btnReeferTempNotification = btnReeferTempNotification;
    this.btnTrackingInstructions = btnTrackingInstructions;
    this.inAppReview = inAppReview;
    this.labelDatabaseKey = labelDatabaseKey;
    this.track = track;
    this.tvAccessToken = tvAccessToken;
    this.tvAccessTokenExpiration = tvAccessTokenExpiration;
    this.tvCompanyId = tvCompanyId;
    this.tvCompanyName = tvCompanyName;
    this.tvDatabaseKey = tvDatabaseKey;
    this.tvRefreshToken = tvRefreshToken;
    this.tvUserRole = tvUserRole;
  }

  /**
   * Implemented by the concrete subclass; getGenericDataBindingModel only returns what that
   * implementation stored.
   */
  public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  /**
   * Inflates with the default binding component; attachToRoot decides whether the new view is
   * added to root.
   */
  @NonNull
  public static FragmentDebugInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDebugInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDebugInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent means layout parameters from a container are not applied during
    // inflation.
    return (FragmentDebugInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_debug_information, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentDebugInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed, so this method always builds this layout's binding; the cast relies
    // on inflateInternal returning that type for this id.
    return (FragmentDebugInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_debug_information, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static FragmentDebugInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDebugInformationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds the existing view against the fixed layout id and casts the result to this binding
    // type.
    return (FragmentDebugInformationBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_debug_information);
  }
}
