/*
 * Declares the typed holder for list_item_tracking_load: an icon ImageView, a PO TextView, a
 * status TextView and a bindable MobileLoad set through an abstract setter. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.list_item_tracking_load, and the bind
 * overloads wrap a view that is already inflated. The overloads that take no component use
 * DataBindingUtil's default one. Callers then pass a load so the subclass can fill the texts.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.core.data.models.myLoads.MobileLoad;

public abstract class ListItemTrackingLoadBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivTrackingIcon;

  @NonNull
  public final TextView tvCheckCallLoadPo;

  @NonNull
  public final TextView tvCheckCallLoadStatus;

  /**
   * The last load given to setMobileLoad, returned as is by getMobileLoad; it is null until a load
   * is set.
   */
  @Bindable
  public MobileLoad mMobileLoad;

  /**
   * Takes the three views the subclass has resolved; the field count goes straight to
   * ViewDataBinding.
   */
  public ListItemTrackingLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTrackingIcon, TextView tvCheckCallLoadPo, TextView tvCheckCallLoadStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTrackingIcon = ivTrackingIcon;
    this.tvCheckCallLoadPo = tvCheckCallLoadPo;
    this.tvCheckCallLoadStatus = tvCheckCallLoadStatus;
  }

  /**
   * Abstract so the subclass can mark itself dirty and schedule a rebind when the load changes.
   */
  public abstract void setMobileLoad(@Nullable MobileLoad mobileLoad);

  @Nullable
  public MobileLoad getMobileLoad() {
    return mMobileLoad;
  }

  @NonNull
  public static ListItemTrackingLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemTrackingLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTrackingLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTrackingLoadBinding>inflateInternal(inflater, R.layout.list_item_tracking_load, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemTrackingLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller places the view.
    return ViewDataBinding.<ListItemTrackingLoadBinding>inflateInternal(inflater, R.layout.list_item_tracking_load, null, false, component);
  }

  public static ListItemTrackingLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTrackingLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the tracking layout id and casts it to this type.
    return (ListItemTrackingLoadBinding)bind(component, view, R.layout.list_item_tracking_load);
  }
}
