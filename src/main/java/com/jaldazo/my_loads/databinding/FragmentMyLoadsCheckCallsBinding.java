/*
 * Declares the typed handle for the fragment_my_loads_check_calls layout, which holds a progress
 * bar, a text view, a list and one bindable MobileLoad. The bind and inflate overloads without a
 * component supply the default component and forward to the overloads that take one. Those
 * overloads rely on bind or inflateInternal in ViewDataBinding to create the concrete subclass and
 * cast it back here. Subclasses pass the three views to the constructor and implement
 * setMobileLoad, whose stored value getMobileLoad returns.
 */
package com.jaldazo.my_loads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jaldazo.core.data.models.myLoads.MobileLoad;
import com.jaldazo.my_loads.R;

public abstract class FragmentMyLoadsCheckCallsBinding extends ViewDataBinding {
  @NonNull
  public final LinearProgressIndicator progressHorizontal;

  @NonNull
  public final RecyclerView rvMyLoadsCheckCalls;

  @NonNull
  public final TextView tvCheckCalls;

  /**
   * Holds the last load handed to setMobileLoad and stays null until then.
   */
  @Bindable
  protected MobileLoad mMobileLoad;

  /**
   * The three views are taken as found in the inflated tree, and their order here fixes the order
   * subclasses must pass them in.
   */
  public FragmentMyLoadsCheckCallsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearProgressIndicator progressHorizontal,
      RecyclerView rvMyLoadsCheckCalls, TextView tvCheckCalls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressHorizontal = progressHorizontal;
    this.rvMyLoadsCheckCalls = rvMyLoadsCheckCalls;
    this.tvCheckCalls = tvCheckCalls;
  }

  public abstract void setMobileLoad(@Nullable MobileLoad mobileLoad);

  @Nullable
  public MobileLoad getMobileLoad() {
    return mMobileLoad;
  }

  /**
   * Attaches a binding to a root already inflated from fragment_my_loads_check_calls, using the
   * default component.
   */
  public static FragmentMyLoadsCheckCallsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  public static FragmentMyLoadsCheckCallsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passing the layout id lets the superclass pick the binding class for this layout.
    return (FragmentMyLoadsCheckCallsBinding)bind(bindingComponent, view, R.layout.fragment_my_loads_check_calls);
  }

  @NonNull
  public static FragmentMyLoadsCheckCallsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  @NonNull
  public static FragmentMyLoadsCheckCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root is inflated with no parent and not attached, so the caller must add it to a view
    // hierarchy.
    return (FragmentMyLoadsCheckCallsBinding)inflateInternal(inflater, R.layout.fragment_my_loads_check_calls, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMyLoadsCheckCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving the parent lets layout params resolve, and attachToRoot true also adds the new root
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  @NonNull
  public static FragmentMyLoadsCheckCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Forwards the caller's parent and attach choice unchanged to the shared inflation routine.
    return (FragmentMyLoadsCheckCallsBinding)inflateInternal(inflater, R.layout.fragment_my_loads_check_calls, root, attachToRoot, bindingComponent);
  }
}
