/*
 * Declares typed handles for the fifteen id-carrying views of the fragment_one_time_check_call
 * layout, plus a nullable GenericDataBindingModel slot. The views are a send button, four cards, a
 * temperature field and its container, a map fragment container with a loading view, a remarks
 * spinner and five text views. A subclass implements the abstract setter. The static factories
 * inflate the layout or bind an existing view through the library, and the overloads without a
 * component argument pass DataBindingUtil's default component.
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
import androidx.fragment.app.FragmentContainerView;

import com.jaldazo.R;
import com.jaldazo.core.data.models.GenericDataBindingModel;

public abstract class FragmentOneTimeCheckCallBinding extends ViewDataBinding {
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
   * Hosts a fragment rather than plain views; the fragment it shows is not set here.
   */
  @NonNull
  public final FragmentContainerView mapCheckCall;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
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

  /**
   * Null until the setter runs; the getter returns it as stored.
   */
  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;

  /**
   * Parameters follow the field names in alphabetical order. The subclass must pass each view in
   * exactly this position, because swapping views of the same type, such as the five TextViews,
   * would still compile but point at the wrong widgets.
   */
  public FragmentOneTimeCheckCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSendCheckCall, CardView cardCheckCallLocation,
      CardView cardCheckCallRemarks, CardView cardCheckCallTopError, CardView cardPostTruckPickTime,
      EditText etCheckCallTemperature, LinearLayout llCheckCallTemperature,
      FragmentContainerView mapCheckCall, View mapCheckCallLoading, Spinner spinnerRemarks,
      TextView tvCheckCallBottomError, TextView tvCheckCallLocation,
      TextView tvCheckCallLocationLabel, TextView tvCheckCallRemarksLabel,
      TextView tvCheckCallTemperatureLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendCheckCall = btnSendCheckCall;
    this.cardCheckCallLocation = cardCheckCallLocation;
    this.cardCheckCallRemarks = cardCheckCallRemarks;
    this.cardCheckCallTopError = cardCheckCallTopError;
    this.cardPostTruckPickTime = cardPostTruckPickTime;
    this.etCheckCallTemperature = etCheckCallTemperature;
    this.llCheckCallTemperature = llCheckCallTemperature;
    this.mapCheckCall = mapCheckCall;
    this.mapCheckCallLoading = mapCheckCallLoading;
    this.spinnerRemarks = spinnerRemarks;
    this.tvCheckCallBottomError = tvCheckCallBottomError;
    this.tvCheckCallLocation = tvCheckCallLocation;
    this.tvCheckCallLocationLabel = tvCheckCallLocationLabel;
    this.tvCheckCallRemarksLabel = tvCheckCallRemarksLabel;
    this.tvCheckCallTemperatureLabel = tvCheckCallTemperatureLabel;
  }

  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static FragmentOneTimeCheckCallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneTimeCheckCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneTimeCheckCallBinding>inflateInternal(inflater, R.layout.fragment_one_time_check_call, null, false, component);
  }

  @NonNull
  public static FragmentOneTimeCheckCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneTimeCheckCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneTimeCheckCallBinding>inflateInternal(inflater, R.layout.fragment_one_time_check_call, root, attachToRoot, component);
  }

  public static FragmentOneTimeCheckCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneTimeCheckCallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only valid for the root of an inflated fragment_one_time_check_call hierarchy; the cast
    // depends on the layout id passed with it.
    return (FragmentOneTimeCheckCallBinding)bind(component, view, R.layout.fragment_one_time_check_call);
  }
}
