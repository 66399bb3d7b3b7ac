/*
 * Declares the binding for the posted-trucks list layout: handles to its RecyclerView and
 * SwipeRefreshLayout, one GenericDataBindingModel variable, and static factories that inflate or
 * attach fragment_posted_trucks. Factories without a component argument pass DataBindingUtil's
 * default component on to the deprecated overloads. Those overloads hand the layout to
 * ViewDataBinding, and the subclass in this package maps the views onto the fields.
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
import com.jaldazo.core.data.models.GenericDataBindingModel;

public abstract class FragmentPostedTrucksBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPostedTrucks;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshPostedTrucks;

  /**
   * Holds the last model passed to setGenericDataBindingModel and is null until one is set.
   */
  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;

  /**
   * Views arrive by position, list first and refresh layout second, and the subclass must pass
   * them in that order.
   */
  public FragmentPostedTrucksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPostedTrucks, SwipeRefreshLayout swipeRefreshPostedTrucks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPostedTrucks = rvPostedTrucks;
    this.swipeRefreshPostedTrucks = swipeRefreshPostedTrucks;
  }

  /**
   * The subclass only stores the value; it does not mark the binding dirty or request a rebind.
   */
  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel GenericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static FragmentPostedTrucksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPostedTrucksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPostedTrucksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostedTrucksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, inflating R.layout.fragment_posted_trucks and casting the
    // resulting binding.
    return ViewDataBinding.<FragmentPostedTrucksBinding>inflateInternal(inflater, R.layout.fragment_posted_trucks, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPostedTrucksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPostedTrucksBinding>inflateInternal(inflater, R.layout.fragment_posted_trucks, null, false, component);
  }

  @Deprecated
  public static FragmentPostedTrucksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_posted_trucks.
    return (FragmentPostedTrucksBinding)bind(component, view, R.layout.fragment_posted_trucks);
  }
}
