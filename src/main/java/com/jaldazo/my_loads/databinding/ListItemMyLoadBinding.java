/*
 * Declares the view fields and the mobile-load variable of the my-loads list item layout, along
 * with the static factories that inflate or bind that layout. The constructor receives the
 * resolved views from a concrete subclass and stores each in a final field. That subclass must
 * implement setMobileLoad, store the load in mMobileLoad and turn it into view updates.
 * getMobileLoad returns whatever was last stored there, so a list adapter can inflate or bind an
 * item, then set the load for each row.
 */
package com.jaldazo.my_loads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.core.data.models.myLoads.MobileLoad;
import com.jaldazo.my_loads.R;

public abstract class ListItemMyLoadBinding extends ViewDataBinding {
  @NonNull
  public final Button alertBanner;

  @NonNull
  public final ImageView btnMyLoadCall;

  @NonNull
  public final ConstraintLayout clMyLoadsCardView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final CardView cvMyLoad;

  @NonNull
  public final View divHorizontal2MyLoads;

  @NonNull
  public final View divHorizontalMyLoads;

  @NonNull
  public final ImageView ivDropLocationMyLoads;

  @NonNull
  public final ImageView ivLoadStatusMyLoads;

  @NonNull
  public final ImageView ivPickLocationMyLoads;

  @NonNull
  public final ImageView ivVerticalDividerMyLoads;

  @NonNull
  public final LinearLayout llContactMyLoads;

  @NonNull
  public final TextView tvContact2MyLoads;

  @NonNull
  public final TextView tvContactMyLoads;

  @NonNull
  public final TextView tvDropDateMyLoads;

  @NonNull
  public final TextView tvDropLocationMyLoads;

  @NonNull
  public final TextView tvLoadUpdate;

  @NonNull
  public final TextView tvPickDateMyLoads;

  @NonNull
  public final TextView tvPickLocationMyLoads;

  @NonNull
  public final TextView tvPo2MyLoads;

  @NonNull
  public final TextView tvPoMyLoads;

  @NonNull
  public final TextView tvTrailer2MyLoads;

  @NonNull
  public final TextView tvTrailerMyLoads;

  /**
   * Marked bindable so changes to it can be announced by its property id. It is null until
   * setMobileLoad stores a value.
   */
  @Bindable
  protected MobileLoad mMobileLoad;

  /**
   * Each view is stored in the field of the same name, so the subclass must pass them in this
   * exact order. The local field count is forwarded unchanged to the base class.
   */
  public ListItemMyLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button alertBanner, ImageView btnMyLoadCall, ConstraintLayout clMyLoadsCardView,
      ComposeView composeView, CardView cvMyLoad, View divHorizontal2MyLoads,
      View divHorizontalMyLoads, ImageView ivDropLocationMyLoads, ImageView ivLoadStatusMyLoads,
      ImageView ivPickLocationMyLoads, ImageView ivVerticalDividerMyLoads,
      LinearLayout llContactMyLoads, TextView tvContact2MyLoads, TextView tvContactMyLoads,
      TextView tvDropDateMyLoads, TextView tvDropLocationMyLoads, TextView tvLoadUpdate,
      TextView tvPickDateMyLoads, TextView tvPickLocationMyLoads, TextView tvPo2MyLoads,
      TextView tvPoMyLoads, TextView tvTrailer2MyLoads, TextView tvTrailerMyLoads) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertBanner = alertBanner;
    this.btnMyLoadCall = btnMyLoadCall;
    this.clMyLoadsCardView = clMyLoadsCardView;
    this.composeView = composeView;
    this.cvMyLoad = cvMyLoad;
    this.divHorizontal2MyLoads = divHorizontal2MyLoads;
    this.divHorizontalMyLoads = divHorizontalMyLoads;
    this.ivDropLocationMyLoads = ivDropLocationMyLoads;
    this.ivLoadStatusMyLoads = ivLoadStatusMyLoads;
    this.ivPickLocationMyLoads = ivPickLocationMyLoads;
    this.ivVerticalDividerMyLoads = ivVerticalDividerMyLoads;
    this.llContactMyLoads = llContactMyLoads;
    this.tvContact2MyLoads = tvContact2MyLoads;
    this.tvContactMyLoads = tvContactMyLoads;
    this.tvDropDateMyLoads = tvDropDateMyLoads;
    this.tvDropLocationMyLoads = tvDropLocationMyLoads;
    this.tvLoadUpdate = tvLoadUpdate;
    this.tvPickDateMyLoads = tvPickDateMyLoads;
    this.tvPickLocationMyLoads = tvPickLocationMyLoads;
    this.tvPo2MyLoads = tvPo2MyLoads;
    this.tvPoMyLoads = tvPoMyLoads;
    this.tvTrailer2MyLoads = tvTrailer2MyLoads;
    this.tvTrailerMyLoads = tvTrailerMyLoads;
  }

  @NonNull
  public static ListItemMyLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent with the default component; attachToRoot decides whether the
    // item is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemMyLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so parent layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMyLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same effect as the parent-less overload above, but with a caller-chosen component.
    return ViewDataBinding.<ListItemMyLoadBinding>inflateInternal(inflater, R.layout.list_item_my_load, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListItemMyLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the one above, both naming the list item layout.
    return ViewDataBinding.<ListItemMyLoadBinding>inflateInternal(inflater, R.layout.list_item_my_load, root, attachToRoot, component);
  }

  public static ListItemMyLoadBinding bind(@NonNull View view) {
    // Binds an existing item view, for example one being reused by a list, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMyLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the list item layout; the layout id selects the
    // matching binding class.
    return (ListItemMyLoadBinding)bind(component, view, R.layout.list_item_my_load);
  }

  /**
   * Implementations store the load in mMobileLoad and schedule the views to be refreshed from it.
   * A null load is allowed.
   */
  public abstract void setMobileLoad(@Nullable MobileLoad mobileLoad);

  @Nullable
  public MobileLoad getMobileLoad() {
    // Returns the last load set, or null before any was set.
    return mMobileLoad;
  }
}
