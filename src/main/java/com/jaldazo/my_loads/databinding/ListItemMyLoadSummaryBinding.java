/*
 * Declares the load summary row binding. It holds the views of list_item_my_load_summary as
 * fields, plus the MobileLoad variable, and offers static bind and inflate factories for that
 * layout. The short factories pass DataBindingUtil's default component to the deprecated
 * overloads, which reach the layout by its id through bind or inflateInternal and cast the result.
 * Unlike ListItemMyLoadBindingImpl, this binding has no PO, alert banner, call button or compose
 * view field. A subclass implements setMobileLoad.
 */
package com.jaldazo.my_loads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.core.data.models.myLoads.MobileLoad;
import com.jaldazo.my_loads.R;

public abstract class ListItemMyLoadSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMyLoadsCardView;

  @NonNull
  public final CardView cvMyLoad;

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
  public final TextView tvTrailer2MyLoads;

  @NonNull
  public final TextView tvTrailerMyLoads;

  @Bindable
  protected MobileLoad mMobileLoad;

  public ListItemMyLoadSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMyLoadsCardView, CardView cvMyLoad, View divHorizontalMyLoads,
      ImageView ivDropLocationMyLoads, ImageView ivLoadStatusMyLoads,
      ImageView ivPickLocationMyLoads, ImageView ivVerticalDividerMyLoads,
      LinearLayout llContactMyLoads, TextView tvContact2MyLoads, TextView tvContactMyLoads,
      TextView tvDropDateMyLoads, TextView tvDropLocationMyLoads, TextView tvLoadUpdate,
      TextView tvPickDateMyLoads, TextView tvPickLocationMyLoads, TextView tvTrailer2MyLoads,
      TextView tvTrailerMyLoads) {
    // _localFieldCount is the number of observable fields the subclass tracks; it goes to
    // ViewDataBinding unchanged, and the views are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMyLoadsCardView = clMyLoadsCardView;
    this.cvMyLoad = cvMyLoad;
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
    this.tvTrailer2MyLoads = tvTrailer2MyLoads;
    this.tvTrailerMyLoads = tvTrailerMyLoads;
  }

  /**
   * For a view already inflated from list_item_my_load_summary; the default component supplies any
   * binding adapters.
   */
  public static ListItemMyLoadSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemMyLoadSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public MobileLoad getMobileLoad() {
    return mMobileLoad;
  }

  @Deprecated
  public static ListItemMyLoadSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the binding for the summary layout id from the given view, and the cast narrows
    // it to this type.
    return (ListItemMyLoadSummaryBinding)bind(component, view, R.layout.list_item_my_load_summary);
  }

  @Deprecated
  @NonNull
  public static ListItemMyLoadSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the summary layout into root, attaching only when attachToRoot is
    // true, and returns its binding.
    return (ListItemMyLoadSummaryBinding)inflateInternal(inflater, R.layout.list_item_my_load_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMyLoadSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMyLoadSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListItemMyLoadSummaryBinding)inflateInternal(inflater, R.layout.list_item_my_load_summary, null, false, component);
  }

  /**
   * Left to the concrete class; getMobileLoad reads the same mMobileLoad field that it is expected
   * to fill.
   */
  public abstract void setMobileLoad(@Nullable MobileLoad mobileLoad);
}
