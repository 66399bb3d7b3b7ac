/*
 * Declares the typed view references and a GenericDataBindingModel slot for the one-time
 * check-call layout, plus static factories that inflate that layout or bind an existing view to
 * it. Each inflate or bind overload without a component falls back to DataBindingUtil's default
 * component. All of them end in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_one_time_check_call. The concrete subclass that comes back supplies the views
 * through the constructor and implements the model setter.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.models.GenericDataBindingModel;

/**
 * Subclasses hand in every view already cast; the fields are final, so the set of views is fixed
 * for the life of the binding.
 */
public abstract class ActivityOneTimeCheckCallBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSendCheckCall;

  @NonNull
  public final CardView cardCheckCallLocation;

  @NonNull
  public final CardView cardCheckCallRemarks;

  @NonNull
  public final CardView cardCheckCallTopError;

  @NonNull
  public final CardView cardPostTruckPickTime;

  @NonNull
  public final EditText etCheckCallTemperature;

  @NonNull
  public final LinearLayout llCheckCallTemperature;

  /**
   * Declared as a plain View, so callers must cast it themselves to use a more specific type.
   */
  @NonNull
  public final View mapCheckCallLoading;

  @NonNull
  public final Spinner spinnerRemarks;

  @NonNull
  public final TextView tvCheckCallBottomError;

  @NonNull
  public final TextView tvCheckCallLocation;

  @NonNull
  public final TextView tvCheckCallLocationLabel;

  @NonNull
  public final TextView tvCheckCallRemarksLabel;

  @NonNull
  public final TextView tvCheckCallTemperatureLabel;

  @Bindable
  public GenericDataBindingModel mGenericDataBindingModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views must already
   * be cast from the mapped array, in the order of this parameter list.
   */
  public ActivityOneTimeCheckCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendCheckCall, CardView cardCheckCallLocation, CardView cardCheckCallRemarks,
      CardView cardCheckCallTopError, CardView cardPostTruckPickTime, EditText etCheckCallTemperature,
      LinearLayout llCheckCallTemperature, View mapCheckCallLoading, Spinner spinnerRemarks,
      TextView tvCheckCallBottomError, TextView tvCheckCallLocation, TextView tvCheckCallLocationLabel,
      TextView tvCheckCallRemarksLabel, TextView tvCheckCallTemperatureLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendCheckCall = btnSendCheckCall;
    this.cardCheckCallLocation = cardCheckCallLocation;
    this.cardCheckCallRemarks = cardCheckCallRemarks;
    this.cardCheckCallTopError = cardCheckCallTopError;
    this.cardPostTruckPickTime = cardPostTruckPickTime;
    this.etCheckCallTemperature = etCheckCallTemperature;
    this.llCheckCallTemperature = llCheckCallTemperature;
    this.mapCheckCallLoading = mapCheckCallLoading;
    this.spinnerRemarks = spinnerRemarks;
    this.tvCheckCallBottomError = tvCheckCallBottomError;
    this.tvCheckCallLocation = tvCheckCallLocation;
    this.tvCheckCallLocationLabel = tvCheckCallLocationLabel;
    this.tvCheckCallRemarksLabel = tvCheckCallRemarksLabel;
    this.tvCheckCallTemperatureLabel = tvCheckCallTemperatureLabel;
  }

  /**
   * Implemented by the subclass, which decides whether storing the model schedules a rebind.
   */
  public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  /**
   * Delegates with the default component. With attachToRoot true the inflated tree is added to
   * root; with false, root supplies only layout params.
   */
  @NonNull
  public static ActivityOneTimeCheckCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static ActivityOneTimeCheckCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component, which is passed through untyped as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityOneTimeCheckCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOneTimeCheckCallBinding>inflateInternal(inflater, R.layout.activity_one_time_check_call, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOneTimeCheckCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOneTimeCheckCallBinding>inflateInternal(inflater, R.layout.activity_one_time_check_call, null, false, component);
  }

  /**
   * Binds an already inflated view, which must come from activity_one_time_check_call for the cast
   * below to match.
   */
  public static ActivityOneTimeCheckCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneTimeCheckCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOneTimeCheckCallBinding)bind(component, view, R.layout.activity_one_time_check_call);
  }
}
