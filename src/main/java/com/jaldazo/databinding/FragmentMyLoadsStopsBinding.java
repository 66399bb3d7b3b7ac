/*
 * Declares the typed view holder for fragment_my_loads_stops. It holds final references to the two
 * cards, the dispatched-state container, the scroll view, the spinner, the commodities list, the
 * not-dispatched text and the included progress layout, plus the bindable LoadStop model. A
 * subclass supplies the constructor arguments from the inflated view tree and implements
 * setLoadStop. Each static inflate and bind method resolves to ViewDataBinding's inflateInternal
 * or bind with this layout resource, using the default binding component when the caller gives
 * none.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldazo.R;
import com.jaldazo.core.data.models.myLoads.LoadStop;

public abstract class FragmentMyLoadsStopsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMyLoadAppointmentInfo;

  @NonNull
  public final CardView cvMyLoadShedInfo;

  @NonNull
  public final LinearLayout llMyLoadDispatched;

  @NonNull
  public final NestedScrollView myLoadStopsNestedScrollView;

  @NonNull
  public final ProgressbarMessageLayoutBinding myLoadsStopsProgressLayout;

  @NonNull
  public final RecyclerView rvMyLoadsCommodities;

  @NonNull
  public final Spinner spinnerMyLoadsStops;

  @NonNull
  public final TextView tvMyLoadNotDispatched;

  /**
   * The stop currently shown. It is written through setLoadStop so the subclass can mark it dirty,
   * and it stays null until then.
   */
  @Bindable
  public LoadStop mLoadStop;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * are stored exactly as given, without checks.
   */
  public FragmentMyLoadsStopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMyLoadAppointmentInfo, CardView cvMyLoadShedInfo, LinearLayout llMyLoadDispatched,
      NestedScrollView myLoadStopsNestedScrollView,
      ProgressbarMessageLayoutBinding myLoadsStopsProgressLayout,
      RecyclerView rvMyLoadsCommodities, Spinner spinnerMyLoadsStops,
      TextView tvMyLoadNotDispatched) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMyLoadAppointmentInfo = cvMyLoadAppointmentInfo;
    this.cvMyLoadShedInfo = cvMyLoadShedInfo;
    this.llMyLoadDispatched = llMyLoadDispatched;
    this.myLoadStopsNestedScrollView = myLoadStopsNestedScrollView;
    this.myLoadsStopsProgressLayout = myLoadsStopsProgressLayout;
    this.rvMyLoadsCommodities = rvMyLoadsCommodities;
    this.spinnerMyLoadsStops = spinnerMyLoadsStops;
    this.tvMyLoadNotDispatched = tvMyLoadNotDispatched;
  }

  /**
   * The implementation in this document stores the stop, sets a dirty bit and requests a rebind.
   * Null is allowed and leaves the bound texts empty.
   */
  public abstract void setLoadStop(@Nullable LoadStop LoadStop);

  @Nullable
  public LoadStop getLoadStop() {
    return mLoadStop;
  }

  @NonNull
  public static FragmentMyLoadsStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout params, and attachToRoot decides whether the inflated view is also
    // added to the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyLoadsStopsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached and without layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyLoadsStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both deprecated overloads pass this layout's resource id. Here the root is null and
    // attachToRoot is false.
    return ViewDataBinding.<FragmentMyLoadsStopsBinding>inflateInternal(inflater, R.layout.fragment_my_loads_stops, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyLoadsStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyLoadsStopsBinding>inflateInternal(inflater, R.layout.fragment_my_loads_stops, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated. It expects the root view of fragment_my_loads_stops,
   * because the result is cast to this type.
   */
  public static FragmentMyLoadsStopsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyLoadsStopsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyLoadsStopsBinding)bind(component, view, R.layout.fragment_my_loads_stops);
  }
}
