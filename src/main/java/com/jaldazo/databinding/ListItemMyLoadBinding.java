/*
 * Declares the typed view holder for the list_item_my_load layout: five view references plus a
 * bindable MobileLoad whose setter a subclass must supply. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.list_item_my_load, and the bind overloads wrap a
 * view that is already inflated. The overloads that take no component pass DataBindingUtil's
 * default one. A caller inflates or binds first, then calls setMobileLoad so the subclass can push
 * the load's strings into the views.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.core.data.models.myLoads.MobileLoad;

public abstract class ListItemMyLoadBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton btnMyLoadCall;

  @NonNull
  public final CardView cvMyLoad;

  @NonNull
  public final LinearLayout llMyLoadButtons;

  @NonNull
  public final LinearLayout llMyLoadLocation;

  @NonNull
  public final TextView tvMyLoadPoNumber;

  /**
   * Holds the last value passed to setMobileLoad; getMobileLoad returns it as is, and it is null
   * until a load is set.
   */
  @Bindable
  public MobileLoad mMobileLoad;

  /**
   * Receives views the subclass has already located, so no lookup happens here; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  public ListItemMyLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnMyLoadCall, CardView cvMyLoad, LinearLayout llMyLoadButtons,
      LinearLayout llMyLoadLocation, TextView tvMyLoadPoNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyLoadCall = btnMyLoadCall;
    this.cvMyLoad = cvMyLoad;
    this.llMyLoadButtons = llMyLoadButtons;
    this.llMyLoadLocation = llMyLoadLocation;
    this.tvMyLoadPoNumber = tvMyLoadPoNumber;
  }

  /**
   * Abstract so the subclass can also mark itself dirty and schedule a rebind, which writing
   * mMobileLoad alone would not do.
   */
  public abstract void setMobileLoad(@Nullable MobileLoad mobileLoad);

  @Nullable
  public MobileLoad getMobileLoad() {
    return mMobileLoad;
  }

  @NonNull
  public static ListItemMyLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters and the caller adds the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemMyLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMyLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMyLoadBinding>inflateInternal(inflater, R.layout.list_item_my_load, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemMyLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ListItemMyLoadBinding>inflateInternal(inflater, R.layout.list_item_my_load, null, false, component);
  }

  public static ListItemMyLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMyLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the list_item_my_load layout id and casts it to this type.
    return (ListItemMyLoadBinding)bind(component, view, R.layout.list_item_my_load);
  }
}
