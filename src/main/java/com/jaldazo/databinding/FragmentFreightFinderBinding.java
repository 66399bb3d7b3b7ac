/*
 * Declares the typed view handles and two bindable variables for the freight-finder layout, plus
 * factories that inflate or bind R.layout.fragment_freight_finder. The constructor receives views
 * a subclass has already located and stores them in final fields. Three of those fields are nested
 * bindings for included sub-layouts: origin, destination and load details. The variable setters
 * are abstract, so the subclass decides whether a new value triggers a rebind. The short factory
 * overloads pass DataBindingUtil's default component to the deprecated overloads that take a
 * component, and those call inflateInternal or bind with this layout's ID.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jaldazo.R;
import com.jaldazo.core.data.models.GenericDataBindingModel;
import com.jaldazo.ui.eventBindings.LoadBuilderViewModel;

import info.hoang8f.android.segmented.SegmentedGroup;

public abstract class FragmentFreightFinderBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnPickupAny;

  @NonNull
  public final RadioButton btnPickupCityState;

  @NonNull
  public final ExtendedFloatingActionButton floatingActionButtonSearchFf;

  /**
   * A nested binding for an included lb_place layout, not a plain view. Origin and destination
   * share this type and differ only in which include produced them.
   */
  @NonNull
  public final LbPlaceBinding layoutDestination;

  /**
   * Nested binding for the included lb_details layout. The subclass watches it as observed field
   * 2.
   */
  @NonNull
  public final LbDetailsBinding layoutLoadDetails;

  @NonNull
  public final LbPlaceBinding layoutOrigin;

  @NonNull
  public final LinearLayout llDropHeader;

  @NonNull
  public final LinearLayout llPickHeader;

  @NonNull
  public final LinearProgressIndicator progressLoadingFf;

  @NonNull
  public final SegmentedGroup sgDestinationSelector;

  @NonNull
  public final SegmentedGroup sgPickupSelector;

  @NonNull
  public final TextView tvFfDetailsHeader;

  @NonNull
  public final TextView tvFfDropHeader;

  @NonNull
  public final TextView tvFfPickHeader;

  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;

  @Bindable
  protected LoadBuilderViewModel mViewModel;

  /**
   * _localFieldCount tells the parent how many observable slots to track. The subclass passes 3,
   * one for each included binding.
   */
  public FragmentFreightFinderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btnPickupAny, RadioButton btnPickupCityState,
      ExtendedFloatingActionButton floatingActionButtonSearchFf, LbPlaceBinding layoutDestination,
      LbDetailsBinding layoutLoadDetails, LbPlaceBinding layoutOrigin, LinearLayout llDropHeader,
      LinearLayout llPickHeader, LinearProgressIndicator progressLoadingFf,
      SegmentedGroup sgDestinationSelector, SegmentedGroup sgPickupSelector,
      TextView tvFfDetailsHeader, TextView tvFfDropHeader, TextView tvFfPickHeader) {
    // Must run first. It initialises the parent's tracking, sized by _localFieldCount, before any
    // view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPickupAny = btnPickupAny;
    this.btnPickupCityState = btnPickupCityState;
    this.floatingActionButtonSearchFf = floatingActionButtonSearchFf;
    this.layoutDestination = layoutDestination;
    this.layoutLoadDetails = layoutLoadDetails;
    this.layoutOrigin = layoutOrigin;
    this.llDropHeader = llDropHeader;
    this.llPickHeader = llPickHeader;
    this.progressLoadingFf = progressLoadingFf;
    this.sgDestinationSelector = sgDestinationSelector;
    this.sgPickupSelector = sgPickupSelector;
    this.tvFfDetailsHeader = tvFfDetailsHeader;
    this.tvFfDropHeader = tvFfDropHeader;
    this.tvFfPickHeader = tvFfPickHeader;
  }

  /**
   * Implemented by the subclass, which also maps this variable to an ID for setVariable.
   */
  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    // Returns null until the setter, or setVariable with the matching ID, has been called.
    return mGenericDataBindingModel;
  }

  public abstract void setViewModel(@Nullable LoadBuilderViewModel viewModel);

  @Nullable
  public LoadBuilderViewModel getViewModel() {
    // Returns whatever was last passed to setViewModel, or null if it was never set.
    return mViewModel;
  }

  @NonNull
  public static FragmentFreightFinderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload. The root is null and attachToRoot is false, so the
    // caller must add the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFreightFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used to resolve the layout params of the XML root. It is also attached to when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreightFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed through
    // the explicit type argument.
    return ViewDataBinding.<FragmentFreightFinderBinding>inflateInternal(inflater, R.layout.fragment_freight_finder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFreightFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params declared on the XML root are not applied to the returned
    // view.
    return ViewDataBinding.<FragmentFreightFinderBinding>inflateInternal(inflater, R.layout.fragment_freight_finder, null, false, component);
  }

  public static FragmentFreightFinderBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreightFinderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout ID over the existing view. The result is cast to this
    // type.
    return (FragmentFreightFinderBinding)bind(component, view, R.layout.fragment_freight_finder);
  }
}
