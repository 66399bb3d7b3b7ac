/*
 * Declares the view references and the PostedLoad variable for the list_item_load_posting_detail
 * layout, plus static factories that inflate or bind that layout. The constructor only stores
 * views that a subclass has already looked up, and the subclass supplies setPostedLoad and the
 * binding logic. The factories without a component argument forward to the deprecated overloads,
 * passing DataBindingUtil's default component. Those overloads then call ViewDataBinding's
 * inflateInternal or bind with this layout id.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoad;

public abstract class ListItemLoadPostingDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBookItNowCall;
  @NonNull
  public final CardView cvLoadPosting;
  @NonNull
  public final ImageView ivFinishPos;
  @NonNull
  public final ImageView ivPath;
  @NonNull
  public final ImageView ivStartPos;
  @NonNull
  public final ConstraintLayout llPostingLocation;
  @NonNull
  public final ConstraintLayout searchCnstrInfo;
  @NonNull
  public final TextView tvDeadhead;
  @NonNull
  public final TextView tvDeadheadValue;
  @NonNull
  public final TextView tvDrop;
  @NonNull
  public final TextView tvDropDate;
  @NonNull
  public final TextView tvLoadDate;
  @NonNull
  public final TextView tvMiles;
  @NonNull
  public final TextView tvMilesValue;
  @NonNull
  public final TextView tvOrigin;
  @NonNull
  public final TextView tvStandardPostHeader;
  @NonNull
  public final TextView tvTrailer;
  @NonNull
  public final TextView tvTrailerType;
  @NonNull
  public final TextView tvWeight;
  @NonNull
  public final TextView tvWeightValue;
  /**
   * Holds the load last passed to setPostedLoad. It is null until a load is set, and getPostedLoad
   * returns it as it is.
   */
  @Bindable
  protected PostedLoad mPostedLoad;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass listens to. The
   * view arguments must arrive in exactly this order, since each is stored in the field of the
   * same name and a swap would silently mix up views of the same type.
   */
  public ListItemLoadPostingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBookItNowCall, CardView cvLoadPosting, ImageView ivFinishPos,
      ImageView ivPath, ImageView ivStartPos, ConstraintLayout llPostingLocation,
      ConstraintLayout searchCnstrInfo, TextView tvDeadhead, TextView tvDeadheadValue,
      TextView tvDrop, TextView tvDropDate, TextView tvLoadDate, TextView tvMiles,
      TextView tvMilesValue, TextView tvOrigin, TextView tvStandardPostHeader, TextView tvTrailer,
      TextView tvTrailerType, TextView tvWeight, TextView tvWeightValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookItNowCall = btnBookItNowCall;
    this.cvLoadPosting = cvLoadPosting;
    this.ivFinishPos = ivFinishPos;
    this.ivPath = ivPath;
    this.ivStartPos = ivStartPos;
    this.llPostingLocation = llPostingLocation;
    this.searchCnstrInfo = searchCnstrInfo;
    this.tvDeadhead = tvDeadhead;
    this.tvDeadheadValue = tvDeadheadValue;
    this.tvDrop = tvDrop;
    this.tvDropDate = tvDropDate;
    this.tvLoadDate = tvLoadDate;
    this.tvMiles = tvMiles;
    this.tvMilesValue = tvMilesValue;
    this.tvOrigin = tvOrigin;
    this.tvStandardPostHeader = tvStandardPostHeader;
    this.tvTrailer = tvTrailer;
    this.tvTrailerType = tvTrailerType;
    this.tvWeight = tvWeight;
    this.tvWeightValue = tvWeightValue;
  }

  /**
   * An implementation stores the load, marks the binding dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setPostedLoad(@Nullable PostedLoad postedLoad);

  @Nullable
  public PostedLoad getPostedLoad() {
    return mPostedLoad;
  }

  @NonNull
  public static ListItemLoadPostingDetailBinding inflate(
      @NonNull
      LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters for the inflated root element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemLoadPostingDetailBinding inflate(
      @NonNull
      LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters of the root element in the XML are ignored
    // until the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemLoadPostingDetailBinding bind(
      @NonNull
      View view) {
    // The view should be the root of an inflated list_item_load_posting_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLoadPostingDetailBinding inflate(
      @NonNull
      LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable
      Object component) {
    // inflateInternal inflates this layout and returns the binding created for it with the given
    // component.
    return ViewDataBinding.<ListItemLoadPostingDetailBinding>inflateInternal(inflater, R.layout.list_item_load_posting_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemLoadPostingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLoadPostingDetailBinding>inflateInternal(inflater, R.layout.list_item_load_posting_detail, null, false, component);
  }

  @Deprecated
  public static ListItemLoadPostingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind looks up or creates the binding for this layout id, and the result is
    // cast to this type.
    return (ListItemLoadPostingDetailBinding)bind(component, view, R.layout.list_item_load_posting_detail);
  }
}
