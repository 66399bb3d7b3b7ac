/*
 * Declares the typed view handles and bindable variables for the lb_place layout, along with the
 * static entry points that create a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.lb_place; the non-deprecated overloads
 * only fill in DataBindingUtil.getDefaultComponent(). The constructor takes the eight views the
 * implementing subclass has already located and keeps them in final fields. The three variables
 * are written only through the abstract setters the subclass supplies.
 */
package com.jaldazo.databinding;

import android.location.LocationListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldazo.R;
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequestPlace;
import com.jaldazo.ui.eventBindings.LoadBuilderViewModel;
import com.jaldazo.ui.freightFinder.CityStateAutoTextView;

public abstract class LbPlaceBinding extends ViewDataBinding {

  /**
   * Read back by getLoadBuilderPlace and written through setLoadBuilderPlace or the subclass's
   * setVariable.
   */
  @Bindable
  protected LoadBuilderRequestPlace mLoadBuilderPlace;

  @Bindable
  protected LocationListener mPlaceEventBindings;

  @Bindable
  protected LoadBuilderViewModel mViewModel;

  @NonNull
  public final ConstraintLayout llLbPlace;

  @NonNull
  public final ScrollView scrollViewFreightFinder;

  @NonNull
  public final TextInputLayout tlLbCity;

  @NonNull
  public final TextInputLayout tlLbRadius;

  @NonNull
  public final TextInputLayout tlLbState;

  @NonNull
  public final CityStateAutoTextView tvLbCity;

  @NonNull
  public final MaterialAutoCompleteTextView tvLbRadius;

  @NonNull
  public final MaterialAutoCompleteTextView tvLbState;

  public LbPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout llLbPlace, ScrollView scrollViewFreightFinder, TextInputLayout tlLbCity,
      TextInputLayout tlLbRadius, TextInputLayout tlLbState, CityStateAutoTextView tvLbCity,
      MaterialAutoCompleteTextView tvLbRadius, MaterialAutoCompleteTextView tvLbState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLbPlace = llLbPlace;
    this.scrollViewFreightFinder = scrollViewFreightFinder;
    this.tlLbCity = tlLbCity;
    this.tlLbRadius = tlLbRadius;
    this.tlLbState = tlLbState;
    this.tvLbCity = tvLbCity;
    this.tvLbRadius = tvLbRadius;
    this.tvLbState = tvLbState;
  }

  /**
   * Left abstract so the subclass decides whether a new value schedules a rebind.
   */
  public abstract void setLoadBuilderPlace(@Nullable LoadBuilderRequestPlace loadBuilderPlace);

  @Nullable
  public LoadBuilderRequestPlace getLoadBuilderPlace() {
    return mLoadBuilderPlace;
  }

  public abstract void setPlaceEventBindings(@Nullable LocationListener placeEventBindings);

  @Nullable
  public LocationListener getPlaceEventBindings() {
    return mPlaceEventBindings;
  }

  public abstract void setViewModel(@Nullable LoadBuilderViewModel viewModel);

  @Nullable
  public LoadBuilderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LbPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload, which passes root and attachToRoot to the inflater
    // unchanged; with attachToRoot true the new layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, no parent supplies layout params for the inflated root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lb_place, null, false, component   );
  }

  @Deprecated
  @NonNull
  public static LbPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lb_place, root, attachToRoot, component   );
  }

  public static LbPlaceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from lb_place and supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast target is this base type, so callers get the abstract API whichever subclass the
    // lookup returns.
    return (LbPlaceBinding)bind(component, view, R.layout.lb_place);
  }
}
