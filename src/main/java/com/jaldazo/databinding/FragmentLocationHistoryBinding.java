/*
 * Declares typed handles for the fragment_location_history layout: a RecyclerView, a
 * SwipeRefreshLayout and the binding of an included progressbar_message_layout, plus a nullable
 * MobileLoad slot set through a subclass's setter. The factories follow one pattern. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, and
 * those call the library's inflateInternal or bind with this layout's id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldazo.R;
import com.jaldazo.core.data.models.myLoads.MobileLoad;

public abstract class FragmentLocationHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ProgressbarMessageLayoutBinding myLoadsLocationHistoryProgressLayout;

  @NonNull
  public final RecyclerView rvLocationHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLocationHistory;

  @Bindable
  protected MobileLoad mMobileLoad;

  /**
   * The subclass passes _localFieldCount 1 so that the included binding is tracked as observed
   * field 0.
   */
  public FragmentLocationHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressbarMessageLayoutBinding myLoadsLocationHistoryProgressLayout,
      RecyclerView rvLocationHistory, SwipeRefreshLayout swipeRefreshLocationHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myLoadsLocationHistoryProgressLayout = myLoadsLocationHistoryProgressLayout;
    this.rvLocationHistory = rvLocationHistory;
    this.swipeRefreshLocationHistory = swipeRefreshLocationHistory;
  }

  public abstract void setMobileLoad(@Nullable MobileLoad mobileLoad);

  @Nullable
  public MobileLoad getMobileLoad() {
    return mMobileLoad;
  }

  @NonNull
  public static FragmentLocationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationHistoryBinding>inflateInternal(inflater, R.layout.fragment_location_history, null, false, component);
  }

  @NonNull
  public static FragmentLocationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout parameters; attachToRoot decides whether the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationHistoryBinding>inflateInternal(inflater, R.layout.fragment_location_history, root, attachToRoot, component);
  }

  public static FragmentLocationHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_location_history
    // hierarchy.
    return (FragmentLocationHistoryBinding)bind(component, view, R.layout.fragment_location_history);
  }
}
