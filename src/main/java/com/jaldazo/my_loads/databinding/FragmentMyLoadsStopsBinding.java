/*
 * Holds typed references to the views of the fragment_my_loads_stops layout and the two bindable
 * variables, LoadStop and MobileLoad, that the layout's expressions read. The static inflate and
 * bind methods go through ViewDataBinding with this layout id, which returns a concrete subclass.
 * That subclass passes the views to the constructor in one fixed order and implements the abstract
 * setters. The getters return whatever the subclass last stored in the protected fields, or null
 * before any value is set.
 */
package com.jaldazo.my_loads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jaldazo.core.data.models.myLoads.LoadStop;
import com.jaldazo.core.data.models.myLoads.MobileLoad;
import com.jaldazo.my_loads.R;

/**
 * Abstract so that only a subclass decides how setting a variable marks views for rebinding; this
 * class itself only stores view references and variable values.
 */
public abstract class FragmentMyLoadsStopsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, and is annotated non-null so callers
   * use it without null checks.
   */
  @NonNull
  public final CardView cvMyLoadShedInfo;

  @NonNull
  public final CardView cvStopsCommodities;

  @NonNull
  public final CardView cvStopsDirections;

  @NonNull
  public final TextView cvStopsDirectionsTv;

  @NonNull
  public final CardView cvStopsLoadStatus;

  @NonNull
  public final ImageView icArrowDownDirections;

  @NonNull
  public final ImageView ivStopLoadStatusIcon;

  @NonNull
  public final LinearLayout llDirections;

  @NonNull
  public final LinearLayout llMyLoadDispatched;

  @NonNull
  public final LinearLayout llNameAddress;

  @NonNull
  public final LinearLayout llOtrUpdate;

  @NonNull
  public final LinearLayout llOtrUpdatePadding;

  @NonNull
  public final ConstraintLayout llStopsLoadStatus;

  @NonNull
  public final NestedScrollView myLoadStopsNestedScrollView;

  @NonNull
  public final LinearProgressIndicator progressHorizontal;

  @NonNull
  public final RecyclerView rvMyLoadsCommodities;

  @NonNull
  public final Spinner spinnerMyLoadsStops;

  @NonNull
  public final TextView tvMyLoadNotDispatched;

  @NonNull
  public final TextView tvStopsDirections;

  @NonNull
  public final TextView tvStopsLoadStatus;

  @NonNull
  public final TextView tvStopsLoadStatusDescription;

  @NonNull
  public final TextView tvStopsOtrUpdate;

  @Bindable
  protected LoadStop mLoadStop;

  /**
   * Backing field for the mobileLoad variable, returned as is by getMobileLoad.
   */
  @Bindable
  protected MobileLoad mMobileLoad;

  /**
   * Arguments are assigned by position, and many share a type, so a subclass that swapped two
   * TextView or CardView arguments would still compile but point a field at the wrong view.
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  public FragmentMyLoadsStopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMyLoadShedInfo, CardView cvStopsCommodities, CardView cvStopsDirections,
      TextView cvStopsDirectionsTv, CardView cvStopsLoadStatus, ImageView icArrowDownDirections,
      ImageView ivStopLoadStatusIcon, LinearLayout llDirections, LinearLayout llMyLoadDispatched,
      LinearLayout llNameAddress, LinearLayout llOtrUpdate, LinearLayout llOtrUpdatePadding,
      ConstraintLayout llStopsLoadStatus, NestedScrollView myLoadStopsNestedScrollView,
      LinearProgressIndicator progressHorizontal, RecyclerView rvMyLoadsCommodities,
      Spinner spinnerMyLoadsStops, TextView tvMyLoadNotDispatched, TextView tvStopsDirections,
      TextView tvStopsLoadStatus, TextView tvStopsLoadStatusDescription,
      TextView tvStopsOtrUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMyLoadShedInfo = cvMyLoadShedInfo;
    this.cvStopsCommodities = cvStopsCommodities;
    this.cvStopsDirections = cvStopsDirections;
    this.cvStopsDirectionsTv = cvStopsDirectionsTv;
    this.cvStopsLoadStatus = cvStopsLoadStatus;
    this.icArrowDownDirections = icArrowDownDirections;
    this.ivStopLoadStatusIcon = ivStopLoadStatusIcon;
    this.llDirections = llDirections;
    this.llMyLoadDispatched = llMyLoadDispatched;
    this.llNameAddress = llNameAddress;
    this.llOtrUpdate = llOtrUpdate;
    this.llOtrUpdatePadding = llOtrUpdatePadding;
    this.llStopsLoadStatus = llStopsLoadStatus;
    this.myLoadStopsNestedScrollView = myLoadStopsNestedScrollView;
    this.progressHorizontal = progressHorizontal;
    this.rvMyLoadsCommodities = rvMyLoadsCommodities;
    this.spinnerMyLoadsStops = spinnerMyLoadsStops;
    this.tvMyLoadNotDispatched = tvMyLoadNotDispatched;
    this.tvStopsDirections = tvStopsDirections;
    this.tvStopsLoadStatus = tvStopsLoadStatus;
    this.tvStopsLoadStatusDescription = tvStopsLoadStatusDescription;
    this.tvStopsOtrUpdate = tvStopsOtrUpdate;
  }

  /**
   * Implemented by the subclass, which stores the value and decides whether the views get rebound.
   */
  public abstract void setLoadStop(@Nullable LoadStop loadStop);

  @Nullable
  public LoadStop getLoadStop() {
    return mLoadStop;
  }

  public abstract void setMobileLoad(@Nullable MobileLoad mobileLoad);

  @Nullable
  public MobileLoad getMobileLoad() {
    return mMobileLoad;
  }

  @NonNull
  public static FragmentMyLoadsStopsBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is not a ViewGroup, so this resolves to inflate(inflater, Object): the
    // view is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a fragment container: root supplies the layout params, and attachToRoot decides whether
   * the inflated view is added to it.
   */
  @NonNull
  public static FragmentMyLoadsStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyLoadsStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding builds the concrete binding for this layout id; the component is handed
    // through unchanged.
    return ViewDataBinding.<FragmentMyLoadsStopsBinding>inflateInternal(inflater, R.layout.fragment_my_loads_stops, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyLoadsStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyLoadsStopsBinding>inflateInternal(inflater, R.layout.fragment_my_loads_stops, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_my_loads_stops, using the default component.
   */
  public static FragmentMyLoadsStopsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyLoadsStopsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns for this layout id.
    return (FragmentMyLoadsStopsBinding)bind(component, view, R.layout.fragment_my_loads_stops);
  }
}
