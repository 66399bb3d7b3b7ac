/*
 * Declares the binding for a check-call row, which exposes five views and a bindable CheckCall
 * whose setter the generated subclass supplies. All the inflate and bind overloads target
 * R.layout.list_item_tracking_check_call. The forms without a component pass DataBindingUtil's
 * default component to the deprecated forms that take one, and those call into ViewDataBinding.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.core.data.models.myLoads.CheckCall;

public abstract class ListItemTrackingCheckCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCcIcon;

  @NonNull
  public final LinearLayout llCheckCallTemp;

  @NonNull
  public final TextView tvCheckCallDate;

  @NonNull
  public final TextView tvCheckCallLocation;

  @NonNull
  public final TextView tvCheckCallRemarks;

  /**
   * Only the subclass's setCheckCall writes this field, and getCheckCall returns null until then.
   */
  @Bindable
  protected CheckCall mCheckCall;

  public ListItemTrackingCheckCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCcIcon, LinearLayout llCheckCallTemp,
      TextView tvCheckCallDate, TextView tvCheckCallLocation, TextView tvCheckCallRemarks) {
    // The implementation passes 0 as the local field count because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCcIcon = ivCcIcon;
    this.llCheckCallTemp = llCheckCallTemp;
    this.tvCheckCallDate = tvCheckCallDate;
    this.tvCheckCallLocation = tvCheckCallLocation;
    this.tvCheckCallRemarks = tvCheckCallRemarks;
  }

  public abstract void setCheckCall(@Nullable CheckCall checkCall);

  @Nullable
  public CheckCall getCheckCall() {
    return mCheckCall;
  }

  @NonNull
  public static ListItemTrackingCheckCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemTrackingCheckCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTrackingCheckCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view.
    return ViewDataBinding.<ListItemTrackingCheckCallBinding>inflateInternal(inflater, R.layout.list_item_tracking_check_call, null, false, component);
  }

  public static ListItemTrackingCheckCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTrackingCheckCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ListItemTrackingCheckCallBinding>inflateInternal(inflater, R.layout.list_item_tracking_check_call, root, attachToRoot, component);
  }

  @Deprecated
  public static ListItemTrackingCheckCallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view coming from list_item_tracking_check_call, which is the layout id
    // passed here.
    return (ListItemTrackingCheckCallBinding)bind(component, view, R.layout.list_item_tracking_check_call);
  }
}
