/*
 * Gives typed, non-null handles to the app bar, the horizontal progress indicator and the recycler
 * view of the recent-truck-postings layout, and holds one bindable GenericDataBindingModel.
 * Callers get an instance through the inflate or bind overloads. Each overload falls through to
 * one that passes R.layout.fragment_recent_truck_postings to ViewDataBinding, which builds the
 * concrete subclass. The constructor stores the view references once, so they stay fixed for the
 * life of the binding. The model field is written only by the subclass's setter.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jaldazo.R;
import com.jaldazo.core.data.models.GenericDataBindingModel;

public abstract class FragmentRecentTruckPostingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearProgressIndicator progressHorizontalRecentPostTruck;

  @NonNull
  public final RecyclerView rvRecentTruckPostings;

  /**
   * Protected so that only subclasses write it, through setGenericDataBindingModel; the getter
   * returns the last value set, or null before any set.
   */
  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;

  public FragmentRecentTruckPostingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar,
      LinearProgressIndicator progressHorizontalRecentPostTruck,
      RecyclerView rvRecentTruckPostings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.progressHorizontalRecentPostTruck = progressHorizontalRecentPostTruck;
    this.rvRecentTruckPostings = rvRecentTruckPostings;
  }

  /**
   * Abstract so the concrete binding decides whether a new model marks anything for rebinding.
   */
  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel GenericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  /**
   * Uses the default component; the two-argument overload passes a null parent and no attachment,
   * so the new root stands alone.
   */
  @NonNull
  public static FragmentRecentTruckPostingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecentTruckPostingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecentTruckPostingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding tied to the new root view.
    return ViewDataBinding.<FragmentRecentTruckPostingsBinding>inflateInternal(inflater, R.layout.fragment_recent_truck_postings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecentTruckPostingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentTruckPostingsBinding>inflateInternal(inflater, R.layout.fragment_recent_truck_postings, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating new views; the cast in the
   * two-argument form fails if the binding found is of another type.
   */
  public static FragmentRecentTruckPostingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentTruckPostingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRecentTruckPostingsBinding)bind(component, view, R.layout.fragment_recent_truck_postings);
  }
}
