/*
 * Gives typed access to a layout's FloatingActionButton, SwipeRefreshLayout, TextView and
 * UltimateRecyclerView, plus one bindable model. Every static factory resolves through
 * ViewDataBinding helpers keyed by R.layout.fragment_lane_watcher. The concrete binding found for
 * that layout supplies the located views to the constructor. The model is written only through the
 * abstract setter and read back by the getter.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.jaldazo.R;
import com.jaldazo.models.GenericDataBindingModel;

public abstract class FragmentLaneWatcherBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddLane;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLaneWatcher;

  @NonNull
  public final TextView tvNoFavorites;

  @NonNull
  public final UltimateRecyclerView urvLaneWatcher;

  /**
   * Null until the subclass setter stores a model; the getter returns it unchanged.
   */
  @Bindable
  public GenericDataBindingModel mGenericDataBindingModel;

  /**
   * Each argument must be the view carrying the matching id; the fields are final, so they cannot
   * be swapped later.
   */
  public FragmentLaneWatcherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAddLane, SwipeRefreshLayout swipeRefreshLaneWatcher,
      TextView tvNoFavorites, UltimateRecyclerView urvLaneWatcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddLane = fabAddLane;
    this.swipeRefreshLaneWatcher = swipeRefreshLaneWatcher;
    this.tvNoFavorites = tvNoFavorites;
    this.urvLaneWatcher = urvLaneWatcher;
  }

  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  /**
   * With attachToRoot false, root is used only for layout params and the caller adds the view
   * itself.
   */
  @NonNull
  public static FragmentLaneWatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLaneWatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLaneWatcherBinding>inflateInternal(inflater, R.layout.fragment_lane_watcher, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLaneWatcherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLaneWatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLaneWatcherBinding>inflateInternal(inflater, R.layout.fragment_lane_watcher, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated fragment_lane_watcher layout.
   */
  public static FragmentLaneWatcherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLaneWatcherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout id to this binding type.
    return (FragmentLaneWatcherBinding)bind(component, view, R.layout.fragment_lane_watcher);
  }
}
