/*
 * Holds direct references to the views of the post-a-truck layout, together with a bindable Truck
 * model, and offers static factories that create an instance from R.layout.activity_post_a_truck.
 * The constructor receives every view already resolved from a subclass and stores each in a final
 * field, so the set of views is fixed for the life of the object. Factories without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the overloads that take one, and those
 * call inflateInternal or bind on ViewDataBinding. Setting the Truck is left to the abstract
 * setTruck, so a concrete subclass decides how the model reaches the views.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldazo.R;
import com.jaldazo.core.data.models.postATruck.Truck;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Field types mirror the layout's widget classes, so changing a widget type in the layout needs
 * matching changes to the field, the constructor parameter and every caller that uses it.
 */
public abstract class ActivityPostATruckBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnAddEditTruck;

  @NonNull
  public final RadioButton btnDropCityState;

  @NonNull
  public final RadioButton btnDropRegion;

  /**
   * Unlike the two Button fields, this is an ImageButton, which shows an image rather than a text
   * label.
   */
  @NonNull
  public final ImageButton btnPostTruckLocation;

  @NonNull
  public final Button btnPostTruckRecentPosts;

  @NonNull
  public final CardView cardPostTruckAdditionalInfo;

  @NonNull
  public final CardView cardPostTruckContact;

  @NonNull
  public final CardView cardPostTruckDrop;

  @NonNull
  public final CardView cardPostTruckDropCity;

  @NonNull
  public final CardView cardPostTruckDropRegion;

  @NonNull
  public final CardView cardPostTruckNumberTrucks;

  @NonNull
  public final CardView cardPostTruckPhone;

  @NonNull
  public final CardView cardPostTruckPick;

  @NonNull
  public final CardView cardPostTruckPickCity;

  @NonNull
  public final CardView cardPostTruckPickDate;

  @NonNull
  public final CardView cardPostTruckPickTime;

  @NonNull
  public final CardView cardPostTruckTrailerSize;

  @NonNull
  public final CardView cardPostTruckTrailerType;

  /**
   * Contact, number of trucks and phone are EditText fields that accept typed input, while the
   * date, time, city, region and trailer values further down are plain TextViews.
   */
  @NonNull
  public final EditText etPostTruckContact;

  @NonNull
  public final EditText etPostTruckNumberTrucks;

  @NonNull
  public final EditText etPostTruckPhone;

  /**
   * llNumberOfTrucks and llPostTruckDropState are LinearLayouts, so all of their children can be
   * shown or hidden together with one setVisibility call.
   */
  @NonNull
  public final LinearLayout llNumberOfTrucks;

  @NonNull
  public final LinearLayout llPostTruckDropState;

  /**
   * Lets callers scroll the form programmatically with scrollTo or smoothScrollTo.
   */
  @NonNull
  public final ScrollView scrollviewPostATruck;

  /**
   * SegmentedGroup comes from the info.hoang8f segmented library rather than the Android
   * framework, so this binding needs that dependency on the classpath.
   */
  @NonNull
  public final SegmentedGroup sgDestinationSelector;

  /**
   * Spinner selections are read with getSelectedItem or getSelectedItemPosition; nothing in this
   * class connects the spinners to the Truck model.
   */
  @NonNull
  public final Spinner spinnerPostTruckDropState;

  @NonNull
  public final Spinner spinnerPostTruckPickState;

  @NonNull
  public final TextView tvPostTruckBottomError;

  @NonNull
  public final TextView tvPostTruckContactLabel;

  @NonNull
  public final TextView tvPostTruckDropCity;

  @NonNull
  public final TextView tvPostTruckDropCityLabel;

  @NonNull
  public final TextView tvPostTruckDropRegion;

  @NonNull
  public final TextView tvPostTruckDropRegionLabel;

  @NonNull
  public final TextView tvPostTruckNumberTrucksLabel;

  @NonNull
  public final TextView tvPostTruckPhoneLabel;

  @NonNull
  public final TextView tvPostTruckPickCity;

  @NonNull
  public final TextView tvPostTruckPickCityLabel;

  @NonNull
  public final TextView tvPostTruckPickDate;

  @NonNull
  public final TextView tvPostTruckPickDateLabel;

  @NonNull
  public final TextView tvPostTruckPickStateLabel;

  @NonNull
  public final TextView tvPostTruckPickTime;

  @NonNull
  public final TextView tvPostTruckTopError;

  @NonNull
  public final TextView tvPostTruckTrailerSize;

  @NonNull
  public final TextView tvPostTruckTrailerSizeLabel;

  @NonNull
  public final TextView tvPostTruckTrailerType;

  @NonNull
  public final TextView tvPostTruckTrailerTypeLabel;

  /**
   * The field is public and mutable, so assigning it directly skips setTruck and no rebind is
   * requested; getTruck returns whatever is stored here, which is null until a Truck is set.
   */
  @Bindable
  public Truck mTruck;

  /**
   * Parameters come in alphabetical field order. Many share a type (thirteen CardViews and
   * nineteen TextViews), so a subclass that swaps two of them still compiles but wires the wrong
   * view.
   */
  public ActivityPostATruckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button btnAddEditTruck, RadioButton btnDropCityState,
      RadioButton btnDropRegion, ImageButton btnPostTruckLocation, Button btnPostTruckRecentPosts,
      CardView cardPostTruckAdditionalInfo, CardView cardPostTruckContact,
      CardView cardPostTruckDrop, CardView cardPostTruckDropCity, CardView cardPostTruckDropRegion,
      CardView cardPostTruckNumberTrucks, CardView cardPostTruckPhone, CardView cardPostTruckPick,
      CardView cardPostTruckPickCity, CardView cardPostTruckPickDate,
      CardView cardPostTruckPickTime, CardView cardPostTruckTrailerSize,
      CardView cardPostTruckTrailerType, EditText etPostTruckContact,
      EditText etPostTruckNumberTrucks, EditText etPostTruckPhone, LinearLayout llNumberOfTrucks,
      LinearLayout llPostTruckDropState, ScrollView scrollviewPostATruck,
      SegmentedGroup sgDestinationSelector, Spinner spinnerPostTruckDropState,
      Spinner spinnerPostTruckPickState, TextView tvPostTruckBottomError,
      TextView tvPostTruckContactLabel, TextView tvPostTruckDropCity,
      TextView tvPostTruckDropCityLabel, TextView tvPostTruckDropRegion,
      TextView tvPostTruckDropRegionLabel, TextView tvPostTruckNumberTrucksLabel,
      TextView tvPostTruckPhoneLabel, TextView tvPostTruckPickCity,
      TextView tvPostTruckPickCityLabel, TextView tvPostTruckPickDate,
      TextView tvPostTruckPickDateLabel, TextView tvPostTruckPickStateLabel,
      TextView tvPostTruckPickTime, TextView tvPostTruckTopError, TextView tvPostTruckTrailerSize,
      TextView tvPostTruckTrailerSizeLabel, TextView tvPostTruckTrailerType,
      TextView tvPostTruckTrailerTypeLabel) {
    // Java requires super to run first; _localFieldCount tells the base class how many observable
    // local fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnAddEditTruck = btnAddEditTruck;
    this.btnDropCityState = btnDropCityState;
    this.btnDropRegion = btnDropRegion;
    this.btnPostTruckLocation = btnPostTruckLocation;
    this.btnPostTruckRecentPosts = btnPostTruckRecentPosts;
    this.cardPostTruckAdditionalInfo = cardPostTruckAdditionalInfo;
    this.cardPostTruckContact = cardPostTruckContact;
    this.cardPostTruckDrop = cardPostTruckDrop;
    this.cardPostTruckDropCity = cardPostTruckDropCity;
    this.cardPostTruckDropRegion = cardPostTruckDropRegion;
    this.cardPostTruckNumberTrucks = cardPostTruckNumberTrucks;
    this.cardPostTruckPhone = cardPostTruckPhone;
    this.cardPostTruckPick = cardPostTruckPick;
    this.cardPostTruckPickCity = cardPostTruckPickCity;
    this.cardPostTruckPickDate = cardPostTruckPickDate;
    this.cardPostTruckPickTime = cardPostTruckPickTime;
    this.cardPostTruckTrailerSize = cardPostTruckTrailerSize;
    this.cardPostTruckTrailerType = cardPostTruckTrailerType;
    this.etPostTruckContact = etPostTruckContact;
    this.etPostTruckNumberTrucks = etPostTruckNumberTrucks;
    this.etPostTruckPhone = etPostTruckPhone;
    this.llNumberOfTrucks = llNumberOfTrucks;
    this.llPostTruckDropState = llPostTruckDropState;
    this.scrollviewPostATruck = scrollviewPostATruck;
    this.sgDestinationSelector = sgDestinationSelector;
    this.spinnerPostTruckDropState = spinnerPostTruckDropState;
    this.spinnerPostTruckPickState = spinnerPostTruckPickState;
    this.tvPostTruckBottomError = tvPostTruckBottomError;
    this.tvPostTruckContactLabel = tvPostTruckContactLabel;
    this.tvPostTruckDropCity = tvPostTruckDropCity;
    this.tvPostTruckDropCityLabel = tvPostTruckDropCityLabel;
    this.tvPostTruckDropRegion = tvPostTruckDropRegion;
    this.tvPostTruckDropRegionLabel = tvPostTruckDropRegionLabel;
    this.tvPostTruckNumberTrucksLabel = tvPostTruckNumberTrucksLabel;
    this.tvPostTruckPhoneLabel = tvPostTruckPhoneLabel;
    this.tvPostTruckPickCity = tvPostTruckPickCity;
    this.tvPostTruckPickCityLabel = tvPostTruckPickCityLabel;
    this.tvPostTruckPickDate = tvPostTruckPickDate;
    this.tvPostTruckPickDateLabel = tvPostTruckPickDateLabel;
    this.tvPostTruckPickStateLabel = tvPostTruckPickStateLabel;
    this.tvPostTruckPickTime = tvPostTruckPickTime;
    this.tvPostTruckTopError = tvPostTruckTopError;
    this.tvPostTruckTrailerSize = tvPostTruckTrailerSize;
    this.tvPostTruckTrailerSizeLabel = tvPostTruckTrailerSizeLabel;
    this.tvPostTruckTrailerType = tvPostTruckTrailerType;
    this.tvPostTruckTrailerTypeLabel = tvPostTruckTrailerTypeLabel;
  }

  /**
   * Abstract, so the concrete subclass can store the Truck, mark its own dirty state and request a
   * rebind; the annotation allows a null Truck.
   */
  public abstract void setTruck(@Nullable Truck truck);

  @Nullable
  public Truck getTruck() {
    return mTruck;
  }

  /**
   * Follows LayoutInflater rules: root supplies layout params and, when attachToRoot is true,
   * receives the inflated view.
   */
  @NonNull
  public static ActivityPostATruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds getRoot() to the window or a
   * container itself.
   */
  @NonNull
  public static ActivityPostATruckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostATruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_post_a_truck and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityPostATruckBinding>inflateInternal(inflater, R.layout.activity_post_a_truck, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPostATruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root set to null and attachToRoot set to false.
    return ViewDataBinding.<ActivityPostATruckBinding>inflateInternal(inflater, R.layout.activity_post_a_truck, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating one; the view is expected to be the
   * root of activity_post_a_truck.
   */
  public static ActivityPostATruckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostATruckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning this layout's binding class for the given layout
    // id.
    return (ActivityPostATruckBinding)bind(component, view, R.layout.activity_post_a_truck);
  }
}
