/*
 * Holds typed references to the views and included-layout bindings of the load posting details
 * layout, plus one bindable PostedLoad. The constructor only copies its arguments into final
 * fields; a concrete subclass supplies setPostedLoad. The static inflate and bind methods all end
 * in ViewDataBinding.inflateInternal or the base bind call for
 * R.layout.activity_load_posting_details, and fill in DataBindingUtil's default component when
 * none is given.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.jaldazo.R;
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoad;

public abstract class ActivityLoadPostingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ExtendedFloatingActionButton btnPosting;

  @NonNull
  public final ExtendedFloatingActionButton btnPostingQuote;

  /**
   * A Compose host inside this view-based layout; this class only stores the reference and gives
   * it no content.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout footer;

  /**
   * This field and the next three hold bindings for included layouts rather than views;
   * FragmentStopsInformationBinding and ProgressbarMessageLayoutBinding are the same types the
   * book-it-now binding embeds.
   */
  @NonNull
  public final FragmentAdditionalDetailsBinding layoutFragmentAdditionalDetails;

  @NonNull
  public final FragmentStopsInformationBinding layoutFragmentStopsInformation;

  @NonNull
  public final ListItemLoadPostingDetailBinding layoutListItemPostingDetail;

  @NonNull
  public final ProgressbarMessageLayoutBinding loadPostingProgressLayout;

  @NonNull
  public final LinearLayout postingDetailsBottomSheet;

  @NonNull
  public final TextView tvBookItNowRate;

  @NonNull
  public final TextView tvFlatRate;

  @NonNull
  public final TextView tvPostingBrokerName;

  @NonNull
  public final TextView tvPostingCallNumber;

  /**
   * Null until setPostedLoad runs; getPostedLoad returns whatever was last stored, including null.
   */
  @Bindable
  protected PostedLoad mPostedLoad;

  /**
   * _localFieldCount is forwarded unchanged to the base class, which sizes its observed-field
   * table from it; the value comes from the concrete subclass.
   */
  public ActivityLoadPostingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ExtendedFloatingActionButton btnPosting,
      ExtendedFloatingActionButton btnPostingQuote, ComposeView composeView,
      ConstraintLayout footer,
      FragmentAdditionalDetailsBinding layoutFragmentAdditionalDetails,
      FragmentStopsInformationBinding layoutFragmentStopsInformation,
      ListItemLoadPostingDetailBinding layoutListItemPostingDetail,
      ProgressbarMessageLayoutBinding loadPostingProgressLayout, LinearLayout postingDetailsBottomSheet,
      TextView tvBookItNowRate, TextView tvFlatRate, TextView tvPostingBrokerName,
      TextView tvPostingCallNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnPosting = btnPosting;
    this.btnPostingQuote = btnPostingQuote;
    this.composeView = composeView;
    this.footer = footer;
    this.layoutFragmentAdditionalDetails = layoutFragmentAdditionalDetails;
    this.layoutFragmentStopsInformation = layoutFragmentStopsInformation;
    this.layoutListItemPostingDetail = layoutListItemPostingDetail;
    this.loadPostingProgressLayout = loadPostingProgressLayout;
    this.postingDetailsBottomSheet = postingDetailsBottomSheet;
    this.tvBookItNowRate = tvBookItNowRate;
    this.tvFlatRate = tvFlatRate;
    this.tvPostingBrokerName = tvPostingBrokerName;
    this.tvPostingCallNumber = tvPostingCallNumber;
  }

  public abstract void setPostedLoad(@Nullable PostedLoad postedLoad);

  @Nullable
  public PostedLoad getPostedLoad() {
    return mPostedLoad;
  }

  @NonNull
  public static ActivityLoadPostingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload below, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoadPostingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoadPostingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when root is null, the
    // layout params from the XML root element are not applied.
    return ViewDataBinding.<ActivityLoadPostingDetailsBinding>inflateInternal(inflater, R.layout.activity_load_posting_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoadPostingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoadPostingDetailsBinding>inflateInternal(inflater, R.layout.activity_load_posting_details, null, false, component);
  }

  public static ActivityLoadPostingDetailsBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout rather than inflating a new one; the
    // cast in the overload below assumes the base bind returns this type for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadPostingDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoadPostingDetailsBinding)bind(component, view, R.layout.activity_load_posting_details);
  }
}
