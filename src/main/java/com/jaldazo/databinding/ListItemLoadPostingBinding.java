/*
 * Holds typed references to the 31 views of a load posting list item layout together with one
 * bindable PostedLoad, and offers static factories that inflate or bind list_item_load_posting.
 * Non-deprecated factories supply DataBindingUtil's default component and forward to deprecated
 * overloads, which pass the layout id to ViewDataBinding. A concrete subclass supplies every view
 * through the constructor and implements setPostedLoad. getPostedLoad returns mPostedLoad, which
 * stays null unless a subclass assigns it.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.jaldazo.R;
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoad;

public abstract class ListItemLoadPostingBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned once by the constructor, so it never points to a
   * different view after creation.
   */
  @NonNull
  public final Button btnBookItNowCall;

  @NonNull
  public final ConstraintLayout btnCnstr;

  /**
   * Three ExtendedFloatingActionButton fields share one type and sit next to each other in the
   * constructor, so their parameter order alone decides which layout view each one receives.
   */
  @NonNull
  public final ExtendedFloatingActionButton btnPostingBook;

  @NonNull
  public final ExtendedFloatingActionButton btnPostingCall;

  @NonNull
  public final ExtendedFloatingActionButton btnPostingCallRate;

  @NonNull
  public final ImageButton btnPostingFavorite;

  @NonNull
  public final ConstraintLayout clRate;

  @NonNull
  public final CardView cvLoadPosting;

  @NonNull
  public final ImageView ivFinishPos;

  @NonNull
  public final ImageView ivPath;

  @NonNull
  public final ImageView ivStartPos;

  @NonNull
  public final LinearLayout llExpandedResults;

  @NonNull
  public final ConstraintLayout llPostingLocation;

  @NonNull
  public final ConstraintLayout searchCnstrInfo;

  @NonNull
  public final TextView tvBookItNowRate;

  @NonNull
  public final TextView tvDeadhead;

  @NonNull
  public final TextView tvDeadheadValue;

  @NonNull
  public final TextView tvDrop;

  @NonNull
  public final TextView tvDropDate;

  @NonNull
  public final TextView tvFlatRate;

  @NonNull
  public final TextView tvLoadDate;

  @NonNull
  public final TextView tvMiles;

  @NonNull
  public final TextView tvMilesValue;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPostingBrokerName;

  @NonNull
  public final TextView tvPostingCallNumber;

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
   * This is null until a subclass assigns it, and getPostedLoad returns it unchanged.
   */
  @Bindable
  protected PostedLoad mPostedLoad;

  /**
   * With 31 positional view parameters, including 17 consecutive TextViews, the compiler cannot
   * catch a misordered argument. Swapping tvMiles and tvMilesValue, for example, would compile but
   * would bind the label and value views the other way round, so a subclass must keep this exact
   * order.
   */
  public ListItemLoadPostingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBookItNowCall, ConstraintLayout btnCnstr, ExtendedFloatingActionButton btnPostingBook,
      ExtendedFloatingActionButton btnPostingCall, ExtendedFloatingActionButton btnPostingCallRate,
      ImageButton btnPostingFavorite, ConstraintLayout clRate, CardView cvLoadPosting,
      ImageView ivFinishPos, ImageView ivPath, ImageView ivStartPos, LinearLayout llExpandedResults,
      ConstraintLayout llPostingLocation, ConstraintLayout searchCnstrInfo,
      TextView tvBookItNowRate, TextView tvDeadhead, TextView tvDeadheadValue, TextView tvDrop,
      TextView tvDropDate, TextView tvFlatRate, TextView tvLoadDate, TextView tvMiles,
      TextView tvMilesValue, TextView tvOrigin, TextView tvPostingBrokerName,
      TextView tvPostingCallNumber, TextView tvStandardPostHeader, TextView tvTrailer,
      TextView tvTrailerType, TextView tvWeight, TextView tvWeightValue) {
    // _localFieldCount tells the parent how many observable fields it may track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookItNowCall = btnBookItNowCall;
    this.btnCnstr = btnCnstr;
    this.btnPostingBook = btnPostingBook;
    this.btnPostingCall = btnPostingCall;
    this.btnPostingCallRate = btnPostingCallRate;
    this.btnPostingFavorite = btnPostingFavorite;
    this.clRate = clRate;
    this.cvLoadPosting = cvLoadPosting;
    this.ivFinishPos = ivFinishPos;
    this.ivPath = ivPath;
    this.ivStartPos = ivStartPos;
    this.llExpandedResults = llExpandedResults;
    this.llPostingLocation = llPostingLocation;
    this.searchCnstrInfo = searchCnstrInfo;
    this.tvBookItNowRate = tvBookItNowRate;
    this.tvDeadhead = tvDeadhead;
    this.tvDeadheadValue = tvDeadheadValue;
    this.tvDrop = tvDrop;
    this.tvDropDate = tvDropDate;
    this.tvFlatRate = tvFlatRate;
    this.tvLoadDate = tvLoadDate;
    this.tvMiles = tvMiles;
    this.tvMilesValue = tvMilesValue;
    this.tvOrigin = tvOrigin;
    this.tvPostingBrokerName = tvPostingBrokerName;
    this.tvPostingCallNumber = tvPostingCallNumber;
    this.tvStandardPostHeader = tvStandardPostHeader;
    this.tvTrailer = tvTrailer;
    this.tvTrailerType = tvTrailerType;
    this.tvWeight = tvWeight;
    this.tvWeightValue = tvWeightValue;
  }

  /**
   * Abstract, so the concrete binding decides how a new PostedLoad is stored and whether storing
   * it schedules a rebind.
   */
  public abstract void setPostedLoad(@Nullable PostedLoad postedLoad);

  @Nullable
  public PostedLoad getPostedLoad() {
    return mPostedLoad;
  }

  @NonNull
  public static ListItemLoadPostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemLoadPostingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the item view carries no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemLoadPostingBinding bind(@NonNull View view) {
    // Use this for a view already inflated from list_item_load_posting, such as a recycled item
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLoadPostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the inflated layout yields a binding of this type.
    return (ListItemLoadPostingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_load_posting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemLoadPostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return (ListItemLoadPostingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_load_posting, null, false, component);
  }

  @Deprecated
  public static ListItemLoadPostingBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's protected bind with this layout id, and the cast assumes the
    // view came from that layout.
    return (ListItemLoadPostingBinding)bind(component, view, R.layout.list_item_load_posting);
  }
}
