/*
 * Gives typed access to a layout holding a RecyclerView, a SwipeRefreshLayout and a nested
 * ProgressbarMessageLayoutBinding, plus one bindable model. All static factories resolve through
 * ViewDataBinding helpers keyed by R.layout.fragment_my_loads_check_calls. The concrete binding
 * for that layout constructs this object with the located views and the nested binding. The model
 * is written only through the abstract setter and read by the getter.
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
import com.jaldazo.models.GenericDataBindingModel;

public abstract class FragmentMyLoadsCheckCallsBinding extends ViewDataBinding {
  /**
   * A binding object for an included layout rather than a View. Reach its views through its own
   * fields.
   */
  @NonNull
  public final ProgressbarMessageLayoutBinding myLoadsCheckCallsProgressLayout;

  @NonNull
  public final RecyclerView rvMyLoadsCheckCalls;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshMyLoadsCheckCalls;

  @Bindable
  public GenericDataBindingModel mGenericDataBindingModel;

  /**
   * The nested binding must already be built when passed here, since the field is final and
   * assigned once.
   */
  public FragmentMyLoadsCheckCallsBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ProgressbarMessageLayoutBinding myLoadsCheckCallsProgressLayout,
      RecyclerView rvMyLoadsCheckCalls, SwipeRefreshLayout swipeRefreshMyLoadsCheckCalls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myLoadsCheckCallsProgressLayout = myLoadsCheckCallsProgressLayout;
    this.rvMyLoadsCheckCalls = rvMyLoadsCheckCalls;
    this.swipeRefreshMyLoadsCheckCalls = swipeRefreshMyLoadsCheckCalls;
  }

  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel genericDataBindingModel);

  /**
   * Returns the stored model, or null if no setter call has happened.
   */
  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static FragmentMyLoadsCheckCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the view joins root; otherwise root only
    // provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyLoadsCheckCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyLoadsCheckCallsBinding>inflateInternal(inflater, R.layout.fragment_my_loads_check_calls, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyLoadsCheckCallsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyLoadsCheckCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyLoadsCheckCallsBinding>inflateInternal(inflater, R.layout.fragment_my_loads_check_calls, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_my_loads_check_calls layout.
   */
  public static FragmentMyLoadsCheckCallsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyLoadsCheckCallsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to this binding type.
    return (FragmentMyLoadsCheckCallsBinding)bind(component, view, R.layout.fragment_my_loads_check_calls);
  }
}
