/*
 * Holds typed references to the views of the fragment_my_loads_summary layout, including nested
 * bindings for several included layouts, and the single bindable MobileLoad variable. The static
 * inflate and bind methods go through ViewDataBinding with this layout id, which yields a concrete
 * subclass. That subclass passes every view and nested binding to the constructor in a fixed order
 * and implements setMobileLoad. getMobileLoad returns whatever the subclass last stored, or null
 * before any value is set.
 */
package com.jaldazo.my_loads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jaldazo.core.data.models.myLoads.MobileLoad;
import com.jaldazo.my_loads.R;

public abstract class FragmentMyLoadsSummaryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMyLoadCheckList;

  @NonNull
  public final CardView cvMyLoadRateConComments;

  @NonNull
  public final CardView cvMyLoadSummaryStops;

  @NonNull
  public final CardView cvMyLoadTemperature;

  @NonNull
  public final CardView cvTrackingStatus;

  /**
   * Included layouts that have their own binding class appear as nested binding objects, so their
   * views are reached through these fields, for example layoutLightAuth.getRoot().
   */
  @NonNull
  public final FragmentMyLoadsLightAuthenticationBinding layoutLightAuth;

  @NonNull
  public final ListItemMyLoadSummaryBinding layoutMyLoadsCards;

  /**
   * These two included layouts are typed as plain View, so only their root view is available and
   * there are no per-view fields.
   */
  @NonNull
  public final View layoutTrackingStatusActive;

  @NonNull
  public final View layoutTrackingStatusComplete;

  @NonNull
  public final ListItemTrackingStatusFutureBinding layoutTrackingStatusFuture;

  @NonNull
  public final ListItemTrackingStatusIssuesBinding layoutTrackingStatusIssues;

  @NonNull
  public final LinearProgressIndicator myLoadsSummaryProgressLayout;

  @NonNull
  public final RecyclerView rvMyLoadsCheckList;

  @NonNull
  public final RecyclerView rvMyLoadsStopsSummary;

  @NonNull
  public final TextView tvDispatchChecklist;

  @NonNull
  public final TextView tvTemperatureSpecialInstructions;

  /**
   * Backing field for the mobileLoad variable; the subclass setter writes it and getMobileLoad
   * reads it back.
   */
  @Bindable
  protected MobileLoad mMobileLoad;

  /**
   * Arguments are assigned by position, and several share a type (five CardView, two RecyclerView,
   * two View). A swapped argument would compile but point a field at the wrong view.
   */
  public FragmentMyLoadsSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvMyLoadCheckList, CardView cvMyLoadRateConComments,
      CardView cvMyLoadSummaryStops, CardView cvMyLoadTemperature, CardView cvTrackingStatus,
      FragmentMyLoadsLightAuthenticationBinding layoutLightAuth,
      ListItemMyLoadSummaryBinding layoutMyLoadsCards, View layoutTrackingStatusActive,
      View layoutTrackingStatusComplete,
      ListItemTrackingStatusFutureBinding layoutTrackingStatusFuture,
      ListItemTrackingStatusIssuesBinding layoutTrackingStatusIssues,
      LinearProgressIndicator myLoadsSummaryProgressLayout, RecyclerView rvMyLoadsCheckList,
      RecyclerView rvMyLoadsStopsSummary, TextView tvDispatchChecklist,
      TextView tvTemperatureSpecialInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMyLoadCheckList = cvMyLoadCheckList;
    this.cvMyLoadRateConComments = cvMyLoadRateConComments;
    this.cvMyLoadSummaryStops = cvMyLoadSummaryStops;
    this.cvMyLoadTemperature = cvMyLoadTemperature;
    this.cvTrackingStatus = cvTrackingStatus;
    this.layoutLightAuth = layoutLightAuth;
    this.layoutMyLoadsCards = layoutMyLoadsCards;
    this.layoutTrackingStatusActive = layoutTrackingStatusActive;
    this.layoutTrackingStatusComplete = layoutTrackingStatusComplete;
    this.layoutTrackingStatusFuture = layoutTrackingStatusFuture;
    this.layoutTrackingStatusIssues = layoutTrackingStatusIssues;
    this.myLoadsSummaryProgressLayout = myLoadsSummaryProgressLayout;
    this.rvMyLoadsCheckList = rvMyLoadsCheckList;
    this.rvMyLoadsStopsSummary = rvMyLoadsStopsSummary;
    this.tvDispatchChecklist = tvDispatchChecklist;
    this.tvTemperatureSpecialInstructions = tvTemperatureSpecialInstructions;
  }

  /**
   * Implemented by the subclass, which decides how storing a new load marks views for rebinding.
   */
  public abstract void setMobileLoad(@Nullable MobileLoad mobileLoad);

  @Nullable
  public MobileLoad getMobileLoad() {
    return mMobileLoad;
  }

  @NonNull
  public static FragmentMyLoadsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to inflate(inflater, Object) with the default component, giving a view with no
    // parent that is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a fragment container: root supplies the layout params, and attachToRoot decides whether
   * the view is added to it.
   */
  @NonNull
  public static FragmentMyLoadsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyLoadsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_my_loads_summary and returns the binding that ViewDataBinding
    // builds for that layout id.
    return ViewDataBinding.<FragmentMyLoadsSummaryBinding>inflateInternal(inflater, R.layout.fragment_my_loads_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyLoadsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyLoadsSummaryBinding>inflateInternal(inflater, R.layout.fragment_my_loads_summary, null, false, component);
  }

  /**
   * Wraps an already inflated summary view using the default component.
   */
  public static FragmentMyLoadsSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyLoadsSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id.
    return (FragmentMyLoadsSummaryBinding)bind(component, view, R.layout.fragment_my_loads_summary);
  }
}
