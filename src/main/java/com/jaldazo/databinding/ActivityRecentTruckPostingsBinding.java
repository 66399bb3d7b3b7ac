/*
 * Declares the binding for the recent truck postings layout: it holds that layout's app bar and
 * RecyclerView plus a bindable GenericDataBindingModel slot. It offers static factories that
 * either inflate the layout or attach to an already inflated view. Each overload without a
 * component argument fills in DataBindingUtil's default component and delegates to its deprecated
 * counterpart. That counterpart casts the result of the shared ViewDataBinding helpers to this
 * type.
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
import com.jaldazo.R;
import com.jaldazo.models.GenericDataBindingModel;

public abstract class ActivityRecentTruckPostingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView rvRecentTruckPostings;

  /**
   * The abstract setter leaves how this model is stored to the concrete subclass; the getter
   * returns it as is, null until something stores it.
   */
  @Bindable
  public GenericDataBindingModel mGenericDataBindingModel;

  public ActivityRecentTruckPostingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, RecyclerView rvRecentTruckPostings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.rvRecentTruckPostings = rvRecentTruckPostings;
  }

  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static ActivityRecentTruckPostingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecentTruckPostingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecentTruckPostingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // into a hierarchy itself.
    return (ActivityRecentTruckPostingsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_recent_truck_postings, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRecentTruckPostingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRecentTruckPostingsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_recent_truck_postings, root, attachToRoot, component);
  }

  public static ActivityRecentTruckPostingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecentTruckPostingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the helper returning a binding made for the
    // activity_recent_truck_postings layout id.
    return (ActivityRecentTruckPostingsBinding)bind(component, view, R.layout.activity_recent_truck_postings);
  }
}
