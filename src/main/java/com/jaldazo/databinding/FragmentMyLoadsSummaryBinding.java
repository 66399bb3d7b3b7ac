/*
 * Declares the typed view holder for fragment_my_loads_summary. It holds final references to four
 * cards, the tracking switch row with its texts, two recycler lists and the temperature
 * instructions text, plus two included layouts, one for the load card and one for progress, and
 * the bindable MobileLoad model. A subclass passes the inflated views to the constructor and
 * implements setMobileLoad. Each static inflate and bind method routes to ViewDataBinding with
 * this layout resource, using the default binding component when the caller gives none.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldazo.R;
import com.jaldazo.core.data.models.myLoads.MobileLoad;

public abstract class FragmentMyLoadsSummaryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMyLoadCheckList;

  @NonNull
  public final CardView cvMyLoadRateConComments;

  @NonNull
  public final CardView cvMyLoadSummaryStops;

  @NonNull
  public final CardView cvMyLoadTemperature;

  /**
   * Binding of the included load card layout. Its views are reached through this object rather
   * than through fields of this class.
   */
  @NonNull
  public final ListItemMyLoadBinding layoutMyLoadCard;

  @NonNull
  public final LinearLayout llMyLoadTrackingSwitch;

  /**
   * Binding of the included progress and message layout.
   */
  @NonNull
  public final ProgressbarMessageLayoutBinding myLoadSummaryProgressLayout;

  @NonNull
  public final RecyclerView rvMyLoadsCheckList;

  @NonNull
  public final RecyclerView rvMyLoadsStopsSummary;

  @NonNull
  public final SwitchCompat switchMyLoadTracking;

  @NonNull
  public final TextView tvMyLoadTrackingMessage;

  @NonNull
  public final TextView tvMyLoadTrackingSwitch;

  @NonNull
  public final TextView tvTemperatureSpecialInstructions;

  /**
   * The load currently bound to the layout. It stays null until setMobileLoad is called and is
   * read back through getMobileLoad.
   */
  @Bindable
  public MobileLoad mMobileLoad;

  /**
   * Stores each argument as given. _localFieldCount tells ViewDataBinding how many observable
   * fields the subclass will watch.
   */
  public FragmentMyLoadsSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvMyLoadCheckList, CardView cvMyLoadRateConComments,
      CardView cvMyLoadSummaryStops, CardView cvMyLoadTemperature,
      ListItemMyLoadBinding layoutMyLoadCard, LinearLayout llMyLoadTrackingSwitch,
      ProgressbarMessageLayoutBinding myLoadSummaryProgressLayout,
      RecyclerView rvMyLoadsCheckList, RecyclerView rvMyLoadsStopsSummary,
      SwitchCompat switchMyLoadTracking, TextView tvMyLoadTrackingMessage,
      TextView tvMyLoadTrackingSwitch, TextView tvTemperatureSpecialInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMyLoadCheckList = cvMyLoadCheckList;
    this.cvMyLoadRateConComments = cvMyLoadRateConComments;
    this.cvMyLoadSummaryStops = cvMyLoadSummaryStops;
    this.cvMyLoadTemperature = cvMyLoadTemperature;
    this.layoutMyLoadCard = layoutMyLoadCard;
    this.llMyLoadTrackingSwitch = llMyLoadTrackingSwitch;
    this.myLoadSummaryProgressLayout = myLoadSummaryProgressLayout;
    this.rvMyLoadsCheckList = rvMyLoadsCheckList;
    this.rvMyLoadsStopsSummary = rvMyLoadsStopsSummary;
    this.switchMyLoadTracking = switchMyLoadTracking;
    this.tvMyLoadTrackingMessage = tvMyLoadTrackingMessage;
    this.tvMyLoadTrackingSwitch = tvMyLoadTrackingSwitch;
    this.tvTemperatureSpecialInstructions = tvTemperatureSpecialInstructions;
  }

  /**
   * The subclass stores the load here and schedules the rebind that refreshes the views. The
   * annotation allows null.
   */
  public abstract void setMobileLoad(@Nullable MobileLoad MobileLoad);

  @Nullable
  public MobileLoad getMobileLoad() {
    return mMobileLoad;
  }

  @NonNull
  public static FragmentMyLoadsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout params, and attachToRoot decides whether the inflated view is also
    // added to the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyLoadsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached and without layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyLoadsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated overload that passes this layout's resource id with a null root and attachToRoot
    // false. The component may be null.
    return ViewDataBinding.<FragmentMyLoadsSummaryBinding>inflateInternal(inflater, R.layout.fragment_my_loads_summary, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyLoadsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the overload above, but it passes the caller's root and attach choice through
    // unchanged.
    return ViewDataBinding.<FragmentMyLoadsSummaryBinding>inflateInternal(inflater, R.layout.fragment_my_loads_summary, root, attachToRoot, component);
  }

  public static FragmentMyLoadsSummaryBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyLoadsSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of fragment_my_loads_summary, because the value returned by
    // ViewDataBinding.bind is cast to this type.
    return (FragmentMyLoadsSummaryBinding)bind(component, view, R.layout.fragment_my_loads_summary);
  }
}
