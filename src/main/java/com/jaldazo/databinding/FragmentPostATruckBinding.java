/*
 * Declares typed handles to the views of the post-a-truck form and its single Truck variable,
 * along with static factories that inflate or attach that layout. Each factory without a component
 * argument fills in DataBindingUtil's default component and forwards to a deprecated overload.
 * That overload hands R.layout.fragment_post_a_truck to ViewDataBinding, and the subclass in this
 * package then maps the inflated views onto the final fields. A caller passes a Truck to setTruck.
 * The subclass then writes its values into the form's text fields and switches the submit label
 * and two visibilities between post mode and edit mode.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldazo.R;
import com.jaldazo.core.data.models.postATruck.Truck;

/**
 * Abstract because setTruck and the binding pass live in the subclass; this type only fixes the
 * fields, the variable and the inflate entry points that callers use.
 */
public abstract class FragmentPostATruckBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ExtendedFloatingActionButton btnAddEditTruck;

  @NonNull
  public final ImageButton btnPostTruckLocation;

  @NonNull
  public final MaterialButton btnPostTruckRecentPosts;

  @NonNull
  public final TextInputLayout cardPostTruckContact;

  @NonNull
  public final TextInputLayout cardPostTruckDropCity;

  @NonNull
  public final TextInputLayout cardPostTruckNumberTrucks;

  @NonNull
  public final TextInputLayout cardPostTruckPhone;

  @NonNull
  public final TextInputLayout cardPostTruckPickCity;

  @NonNull
  public final TextInputLayout cardPostTruckPickDate;

  @NonNull
  public final TextInputLayout cardPostTruckPickState;

  @NonNull
  public final TextInputLayout cardPostTruckPickTime;

  @NonNull
  public final TextInputLayout cardPostTruckTrailerSize;

  @NonNull
  public final TextInputLayout cardPostTruckTrailerType;

  @NonNull
  public final TextInputEditText etPostTruckContact;

  @NonNull
  public final TextInputEditText etPostTruckNumberTrucks;

  @NonNull
  public final TextInputEditText etPostTruckPhone;

  @NonNull
  public final LinearLayout llNumberOfTrucks;

  @NonNull
  public final LinearLayout llPostTruckDropState;

  @NonNull
  public final LinearProgressIndicator progressHorizontalPostTruck;

  @NonNull
  public final ScrollView scrollviewPostATruck;

  @NonNull
  public final AutoCompleteTextView spinnerPostTruckDropState;

  @NonNull
  public final AutoCompleteTextView spinnerPostTruckPickState;

  @NonNull
  public final AutoCompleteTextView spinnerTrailerSize;

  @NonNull
  public final TextView tvPostTruckBottomError;

  @NonNull
  public final TextInputEditText tvPostTruckDropCity;

  @NonNull
  public final TextInputEditText tvPostTruckPickCity;

  @NonNull
  public final TextInputEditText tvPostTruckPickDate;

  @NonNull
  public final TextInputEditText tvPostTruckPickTime;

  @NonNull
  public final TextView tvPostTruckTopError;

  @NonNull
  public final MaterialAutoCompleteTextView tvTrailerType;

  @Bindable
  protected Truck mTruck;

  /**
   * Views arrive strictly by position, so the subclass must pass them in this exact order; a view
   * passed in the wrong place lands in the wrong field or fails its cast.
   */
  public FragmentPostATruckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ExtendedFloatingActionButton btnAddEditTruck,
      ImageButton btnPostTruckLocation, MaterialButton btnPostTruckRecentPosts,
      TextInputLayout cardPostTruckContact, TextInputLayout cardPostTruckDropCity,
      TextInputLayout cardPostTruckNumberTrucks, TextInputLayout cardPostTruckPhone,
      TextInputLayout cardPostTruckPickCity, TextInputLayout cardPostTruckPickDate,
      TextInputLayout cardPostTruckPickState, TextInputLayout cardPostTruckPickTime,
      TextInputLayout cardPostTruckTrailerSize, TextInputLayout cardPostTruckTrailerType,
      TextInputEditText etPostTruckContact, TextInputEditText etPostTruckNumberTrucks,
      TextInputEditText etPostTruckPhone, LinearLayout llNumberOfTrucks,
      LinearLayout llPostTruckDropState, LinearProgressIndicator progressHorizontalPostTruck,
      ScrollView scrollviewPostATruck, AutoCompleteTextView spinnerPostTruckDropState,
      AutoCompleteTextView spinnerPostTruckPickState, AutoCompleteTextView spinnerTrailerSize,
      TextView tvPostTruckBottomError, TextInputEditText tvPostTruckDropCity,
      TextInputEditText tvPostTruckPickCity, TextInputEditText tvPostTruckPickDate,
      TextInputEditText tvPostTruckPickTime, TextView tvPostTruckTopError,
      MaterialAutoCompleteTextView tvTrailerType) {
    // _localFieldCount sizes the observer slots ViewDataBinding keeps for observable fields; the
    // subclass passes 0, so no Truck field is watched for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnAddEditTruck = btnAddEditTruck;
    this.btnPostTruckLocation = btnPostTruckLocation;
    this.btnPostTruckRecentPosts = btnPostTruckRecentPosts;
    this.cardPostTruckContact = cardPostTruckContact;
    this.cardPostTruckDropCity = cardPostTruckDropCity;
    this.cardPostTruckNumberTrucks = cardPostTruckNumberTrucks;
    this.cardPostTruckPhone = cardPostTruckPhone;
    this.cardPostTruckPickCity = cardPostTruckPickCity;
    this.cardPostTruckPickDate = cardPostTruckPickDate;
    this.cardPostTruckPickState = cardPostTruckPickState;
    this.cardPostTruckPickTime = cardPostTruckPickTime;
    this.cardPostTruckTrailerSize = cardPostTruckTrailerSize;
    this.cardPostTruckTrailerType = cardPostTruckTrailerType;
    this.etPostTruckContact = etPostTruckContact;
    this.etPostTruckNumberTrucks = etPostTruckNumberTrucks;
    this.etPostTruckPhone = etPostTruckPhone;
    this.llNumberOfTrucks = llNumberOfTrucks;
    this.llPostTruckDropState = llPostTruckDropState;
    this.progressHorizontalPostTruck = progressHorizontalPostTruck;
    this.scrollviewPostATruck = scrollviewPostATruck;
    this.spinnerPostTruckDropState = spinnerPostTruckDropState;
    this.spinnerPostTruckPickState = spinnerPostTruckPickState;
    this.spinnerTrailerSize = spinnerTrailerSize;
    this.tvPostTruckBottomError = tvPostTruckBottomError;
    this.tvPostTruckDropCity = tvPostTruckDropCity;
    this.tvPostTruckPickCity = tvPostTruckPickCity;
    this.tvPostTruckPickDate = tvPostTruckPickDate;
    this.tvPostTruckPickTime = tvPostTruckPickTime;
    this.tvPostTruckTopError = tvPostTruckTopError;
    this.tvTrailerType = tvTrailerType;
  }

  /**
   * Implemented by the subclass, which stores the Truck, marks it dirty and requests a rebind;
   * null is accepted and resets the form to post mode.
   */
  public abstract void setTruck(@Nullable Truck Truck);

  @Nullable
  public Truck getTruck() {
    // Returns the reference as stored, so edits to that Truck's fields reach the views only after
    // setTruck or invalidateAll runs again.
    return mTruck;
  }

  @NonNull
  public static FragmentPostATruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPostATruckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is attached nowhere and receives no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPostATruckBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostATruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; inflateInternal inflates the layout and returns the binding
    // created for it, cast to this type.
    return ViewDataBinding.<FragmentPostATruckBinding>inflateInternal(inflater, R.layout.fragment_post_a_truck, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPostATruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentPostATruckBinding>inflateInternal(inflater, R.layout.fragment_post_a_truck, null, false, component);
  }

  @Deprecated
  public static FragmentPostATruckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_post_a_truck.
    return (FragmentPostATruckBinding)bind(component, view, R.layout.fragment_post_a_truck);
  }
}
