/*
 * Declares the typed view handle for the fragment_my_loads layout: one final field per view that
 * carries an id, plus one bindable model slot. Every static bind and inflate overload fills in the
 * default binding component when none is given. Each one then calls bind or inflateInternal from
 * ViewDataBinding, which builds the concrete subclass, and casts the result back to this type.
 * Subclasses pass the views through the constructor in a fixed order and implement the model
 * setter, and the getter returns whatever that setter last stored.
 */
package com.jaldazo.my_loads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.jaldazo.core.data.models.GenericDataBindingModel;
import com.jaldazo.my_loads.R;

public abstract class FragmentMyLoadsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarMyLoads;

  @NonNull
  public final CardView cardMyLoadsFilters;

  @NonNull
  public final Chip chipActive;

  @NonNull
  public final Chip chipAllLoads;

  @NonNull
  public final Chip chipDelivered;

  @NonNull
  public final Chip chipFuture;

  @NonNull
  public final EditText etMyLoadsFilterBar;

  @NonNull
  public final RecyclerView rvMyLoads;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshMyLoads;

  /**
   * Written only through the abstract setter and read back by the getter; it stays null until a
   * model is assigned.
   */
  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;

  /**
   * _localFieldCount tells the superclass how many observable slots to track. The views come
   * already found in the inflated tree, so this constructor only keeps the references.
   */
  public FragmentMyLoadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarMyLoads, CardView cardMyLoadsFilters, Chip chipActive, Chip chipAllLoads,
      Chip chipDelivered, Chip chipFuture, EditText etMyLoadsFilterBar, RecyclerView rvMyLoads,
      SwipeRefreshLayout swipeRefreshMyLoads) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarMyLoads = appbarMyLoads;
    this.cardMyLoadsFilters = cardMyLoadsFilters;
    this.chipActive = chipActive;
    this.chipAllLoads = chipAllLoads;
    this.chipDelivered = chipDelivered;
    this.chipFuture = chipFuture;
    this.etMyLoadsFilterBar = etMyLoadsFilterBar;
    this.rvMyLoads = rvMyLoads;
    this.swipeRefreshMyLoads = swipeRefreshMyLoads;
  }

  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  /**
   * Binds a root that was already inflated from fragment_my_loads instead of inflating a new one,
   * using the default component.
   */
  public static FragmentMyLoadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  public static FragmentMyLoadsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the superclass choose the binding class that matches fragment_my_loads.
    return (FragmentMyLoadsBinding)bind(bindingComponent, view, R.layout.fragment_my_loads);
  }

  @NonNull
  public static FragmentMyLoadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so it ends in the overload that passes a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  @NonNull
  public static FragmentMyLoadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back detached and any layout
    // params that need a parent are not resolved, so the caller must add it to a hierarchy itself.
    return (FragmentMyLoadsBinding)inflateInternal(inflater, R.layout.fragment_my_loads, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMyLoadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplying the parent lets the root's layout params resolve against it, and attachToRoot true
    // also adds the root to that parent straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  @NonNull
  public static FragmentMyLoadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Same inflation path as the parentless overload, but the caller's root and attach choice are
    // passed through unchanged.
    return (FragmentMyLoadsBinding)inflateInternal(inflater, R.layout.fragment_my_loads, root, attachToRoot, bindingComponent);
  }
}
