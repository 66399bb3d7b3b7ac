/*
 * Declares the row binding for a posted truck. It holds the five views located by id (three image
 * buttons, a card and a location layout) and the bindable Truck, and leaves setTruck to a
 * subclass. The static inflate and bind methods tie the list_item_posted_truck layout to this
 * type. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which do the work.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.core.data.models.postATruck.Truck;

public abstract class ListItemPostedTruckBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnTruckPostingDelete;

  @NonNull
  public final ImageButton btnTruckPostingEdit;

  @NonNull
  public final ImageButton btnTruckPostingSearch;

  @NonNull
  public final CardView cvLoadPosting;

  @NonNull
  public final LinearLayout llPostingLocation;

  /**
   * Holds the last truck stored by setTruck; getTruck returns it, or null before any is set.
   */
  @Bindable
  protected Truck mTruck;

  /**
   * Only stores references; the shown subclass passes the views already cast from its bindings
   * array.
   */
  public ListItemPostedTruckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnTruckPostingDelete, ImageButton btnTruckPostingEdit,
      ImageButton btnTruckPostingSearch, CardView cvLoadPosting, LinearLayout llPostingLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTruckPostingDelete = btnTruckPostingDelete;
    this.btnTruckPostingEdit = btnTruckPostingEdit;
    this.btnTruckPostingSearch = btnTruckPostingSearch;
    this.cvLoadPosting = cvLoadPosting;
    this.llPostingLocation = llPostingLocation;
  }

  /**
   * Implementations must store the truck in mTruck so that getTruck sees it.
   */
  public abstract void setTruck(@Nullable Truck truck);

  @Nullable
  public Truck getTruck() {
    return mTruck;
  }

  @NonNull
  public static ListItemPostedTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemPostedTruckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPostedTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPostedTruckBinding>inflateInternal(inflater, R.layout.list_item_posted_truck, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemPostedTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form; both name the same layout, so
    // the returned binding always matches list_item_posted_truck.
    return ViewDataBinding.<ListItemPostedTruckBinding>inflateInternal(inflater, R.layout.list_item_posted_truck, root, attachToRoot, component);
  }

  public static ListItemPostedTruckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPostedTruckBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from list_item_posted_truck, cast to this
    // type.
    return (ListItemPostedTruckBinding)bind(component, view, R.layout.list_item_posted_truck);
  }
}
