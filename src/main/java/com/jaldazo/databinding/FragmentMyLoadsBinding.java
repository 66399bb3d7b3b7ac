/*
 * Gives typed access to a layout's AppBarLayout, CardView, EditText, RecyclerView, Spinner and
 * SwipeRefreshLayout, plus one bindable model. All static factories route through ViewDataBinding
 * helpers keyed by R.layout.fragment_my_loads. The concrete binding for that layout passes the
 * located views into the constructor. The model is written only via the abstract setter.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldazo.R;
import com.jaldazo.models.GenericDataBindingModel;

public abstract class FragmentMyLoadsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarMyLoads;

  @NonNull
  public final CardView cardMyLoadsFilters;

  @NonNull
  public final EditText etMyLoadsFilterBar;

  @NonNull
  public final RecyclerView rvMyLoads;

  @NonNull
  public final Spinner spinnerMyLoadsFilter;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshMyLoads;

  /**
   * Holds whatever the subclass setter last stored, possibly null.
   */
  @Bindable
  public GenericDataBindingModel mGenericDataBindingModel;

  /**
   * Parameters follow field order, not the layout's slot order. The subclass maps slot 4 to
   * etMyLoadsFilterBar and slot 6 to rvMyLoads, so reordering parameters means changing both
   * sides.
   */
  public FragmentMyLoadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarMyLoads, CardView cardMyLoadsFilters, EditText etMyLoadsFilterBar,
      RecyclerView rvMyLoads, Spinner spinnerMyLoadsFilter,
      SwipeRefreshLayout swipeRefreshMyLoads) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarMyLoads = appbarMyLoads;
    this.cardMyLoadsFilters = cardMyLoadsFilters;
    this.etMyLoadsFilterBar = etMyLoadsFilterBar;
    this.rvMyLoads = rvMyLoads;
    this.spinnerMyLoadsFilter = spinnerMyLoadsFilter;
    this.swipeRefreshMyLoads = swipeRefreshMyLoads;
  }

  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentMyLoadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyLoadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyLoadsBinding>inflateInternal(inflater, R.layout.fragment_my_loads, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyLoadsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyLoadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyLoadsBinding>inflateInternal(inflater, R.layout.fragment_my_loads, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_my_loads layout, because lookup is keyed by
   * that layout id.
   */
  public static FragmentMyLoadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyLoadsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this binding type for that layout id.
    return (FragmentMyLoadsBinding)bind(component, view, R.layout.fragment_my_loads);
  }
}
