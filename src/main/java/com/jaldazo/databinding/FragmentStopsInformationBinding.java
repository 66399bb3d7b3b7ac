/*
 * Holds typed, non-null handles to the stops-information layout: the card that forms its root,
 * recycler views for pick and drop stops, and four header texts. It also holds one bindable
 * GenericDataBindingModel. A binding is created through the inflate or bind overloads, each of
 * which ends in a call with R.layout.fragment_stops_information. The constructor fixes the view
 * fields. The model can be read through the getter but is set only by the subclass.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldazo.R;
import com.jaldazo.core.data.models.GenericDataBindingModel;

public abstract class FragmentStopsInformationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvStopsInformation;

  @NonNull
  public final RecyclerView rvDrops;

  @NonNull
  public final RecyclerView rvPicks;

  @NonNull
  public final TextView tvDropHeader;

  @NonNull
  public final TextView tvPickHeader;

  @NonNull
  public final TextView tvSetApptWithinPostedRange;

  @NonNull
  public final TextView tvStopsInformationHeader;

  /**
   * Null until setGenericDataBindingModel runs; the getter simply returns it.
   */
  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;

  /**
   * Parameters arrive in the fields' alphabetical order, not the layout's order; the subclass maps
   * each one from its own slot in the bindings array.
   */
  public FragmentStopsInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvStopsInformation, RecyclerView rvDrops,
      RecyclerView rvPicks, TextView tvDropHeader, TextView tvPickHeader,
      TextView tvSetApptWithinPostedRange, TextView tvStopsInformationHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvStopsInformation = cvStopsInformation;
    this.rvDrops = rvDrops;
    this.rvPicks = rvPicks;
    this.tvDropHeader = tvDropHeader;
    this.tvPickHeader = tvPickHeader;
    this.tvSetApptWithinPostedRange = tvSetApptWithinPostedRange;
    this.tvStopsInformationHeader = tvStopsInformationHeader;
  }

  /**
   * The concrete version only stores the value; it neither marks flags nor requests a rebind.
   */
  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel GenericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  /**
   * Shortest path: default component, no parent, not attached.
   */
  @NonNull
  public static FragmentStopsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStopsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStopsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; this inflates the stops layout and returns the binding tied
    // to its new root.
    return ViewDataBinding.<FragmentStopsInformationBinding>inflateInternal(inflater, R.layout.fragment_stops_information, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStopsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStopsInformationBinding>inflateInternal(inflater, R.layout.fragment_stops_information, null, false, component);
  }

  /**
   * Reuses views already inflated from this layout; suits the case where the view tree exists
   * before the binding.
   */
  public static FragmentStopsInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStopsInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStopsInformationBinding)bind(component, view, R.layout.fragment_stops_information);
  }
}
