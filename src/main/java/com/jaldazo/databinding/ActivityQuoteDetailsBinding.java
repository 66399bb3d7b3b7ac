/*
 * Defines the typed view holder for R.layout.activity_quote_details: one final reference per named
 * view in that layout, plus a nullable ActiveLoadQuote layout variable. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id, and the data binding library returns the concrete subclass, ActivityQuoteDetailsBindingImpl.
 * That subclass implements setActiveLoadQuote, which writes mActiveLoadQuote and schedules a
 * rebind, while getActiveLoadQuote just reads the field back.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaldazo.R;
import com.jaldazo.core.data.models.loadQuote.ActiveLoadQuote;

public abstract class ActivityQuoteDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FloatingActionButton fabActiveQuoteCall;

  @NonNull
  public final TextView tvBrokerDetails;

  /**
   * Each plain-named view like this one gets its text from the quote in
   * ActivityQuoteDetailsBindingImpl.executeBindings. Its ...Info partner, tvDeliveryDateQuoteInfo
   * just below, is only looked up by id, and no binding writes to it.
   */
  @NonNull
  public final TextView tvDeliveryDateQuote;

  @NonNull
  public final TextView tvDeliveryDateQuoteInfo;

  @NonNull
  public final TextView tvDestinationLocationQuote;

  @NonNull
  public final TextView tvDestinationLocationQuoteInfo;

  @NonNull
  public final TextView tvLoadDateQuote;

  @NonNull
  public final TextView tvLoadDateQuoteInfo;

  @NonNull
  public final TextView tvMilesQuote;

  @NonNull
  public final TextView tvMilesQuoteInfo;

  @NonNull
  public final TextView tvOriginLocationQuote;

  @NonNull
  public final TextView tvOriginLocationQuoteInfo;

  /**
   * tvPhoneNumberDetails has no plain counterpart and, like fabActiveQuoteCall, is found by id
   * only, so no binding ever sets its text.
   */
  @NonNull
  public final TextView tvPhoneNumberDetails;

  @NonNull
  public final TextView tvQuoteComments;

  @NonNull
  public final TextView tvQuoteCommentsInfo;

  @NonNull
  public final TextView tvQuoteMode;

  @NonNull
  public final TextView tvQuoteModeInfo;

  @NonNull
  public final TextView tvRateQuote;

  @NonNull
  public final TextView tvRateQuoteInfo;

  @NonNull
  public final TextView tvTrailerSizeQuote;

  @NonNull
  public final TextView tvTrailerSizeQuoteInfo;

  @NonNull
  public final TextView tvTrailerTypeQuote;

  @NonNull
  public final TextView tvTrailerTypeQuoteInfo;

  @NonNull
  public final TextView tvWeightQuote;

  @NonNull
  public final TextView tvWeightQuoteInfo;

  /**
   * Backing field for the layout variable; it stays null until setActiveLoadQuote runs, and a null
   * value makes every bound text in the Impl resolve to null.
   */
  @Bindable
  protected ActiveLoadQuote mActiveLoadQuote;

  /**
   * Receives views already resolved from the layout and only stores them. _localFieldCount is how
   * many observable objects the subclass watches; ActivityQuoteDetailsBindingImpl passes 0 because
   * it observes none.
   */
  public ActivityQuoteDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FloatingActionButton fabActiveQuoteCall, TextView tvBrokerDetails,
      TextView tvDeliveryDateQuote, TextView tvDeliveryDateQuoteInfo,
      TextView tvDestinationLocationQuote, TextView tvDestinationLocationQuoteInfo,
      TextView tvLoadDateQuote, TextView tvLoadDateQuoteInfo, TextView tvMilesQuote,
      TextView tvMilesQuoteInfo, TextView tvOriginLocationQuote, TextView tvOriginLocationQuoteInfo,
      TextView tvPhoneNumberDetails, TextView tvQuoteComments, TextView tvQuoteCommentsInfo,
      TextView tvQuoteMode, TextView tvQuoteModeInfo, TextView tvRateQuote, TextView tvRateQuoteInfo,
      TextView tvTrailerSizeQuote, TextView tvTrailerSizeQuoteInfo, TextView tvTrailerTypeQuote,
      TextView tvTrailerTypeQuoteInfo, TextView tvWeightQuote, TextView tvWeightQuoteInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fabActiveQuoteCall = fabActiveQuoteCall;
    this.tvBrokerDetails = tvBrokerDetails;
    this.tvDeliveryDateQuote = tvDeliveryDateQuote;
    this.tvDeliveryDateQuoteInfo = tvDeliveryDateQuoteInfo;
    this.tvDestinationLocationQuote = tvDestinationLocationQuote;
    this.tvDestinationLocationQuoteInfo = tvDestinationLocationQuoteInfo;
    this.tvLoadDateQuote = tvLoadDateQuote;
    this.tvLoadDateQuoteInfo = tvLoadDateQuoteInfo;
    this.tvMilesQuote = tvMilesQuote;
    this.tvMilesQuoteInfo = tvMilesQuoteInfo;
    this.tvOriginLocationQuote = tvOriginLocationQuote;
    this.tvOriginLocationQuoteInfo = tvOriginLocationQuoteInfo;
    this.tvPhoneNumberDetails = tvPhoneNumberDetails;
    this.tvQuoteComments = tvQuoteComments;
    this.tvQuoteCommentsInfo = tvQuoteCommentsInfo;
    this.tvQuoteMode = tvQuoteMode;
    this.tvQuoteModeInfo = tvQuoteModeInfo;
    this.tvRateQuote = tvRateQuote;
    this.tvRateQuoteInfo = tvRateQuoteInfo;
    this.tvTrailerSizeQuote = tvTrailerSizeQuote;
    this.tvTrailerSizeQuoteInfo = tvTrailerSizeQuoteInfo;
    this.tvTrailerTypeQuote = tvTrailerTypeQuote;
    this.tvTrailerTypeQuoteInfo = tvTrailerTypeQuoteInfo;
    this.tvWeightQuote = tvWeightQuote;
    this.tvWeightQuoteInfo = tvWeightQuoteInfo;
  }

  /**
   * The subclass also marks the binding dirty and requests a rebind, so the views update later
   * rather than inside this call; executePendingBindings forces the update immediately.
   */
  public abstract void setActiveLoadQuote(@Nullable ActiveLoadQuote activeLoadQuote);

  @Nullable
  public ActiveLoadQuote getActiveLoadQuote() {
    return mActiveLoadQuote;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app set one; attachToRoot
   * true adds the inflated root to root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityQuoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to a null parent with attachToRoot false, so the caller must place getRoot()
   * itself, for example with setContentView.
   */
  @NonNull
  public static ActivityQuoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own DataBindingComponent; inflateInternal inflates the fixed layout
   * id and returns the binding for it.
   */
  @Deprecated
  @NonNull
  public static ActivityQuoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuoteDetailsBinding>inflateInternal(inflater, R.layout.activity_quote_details, root, attachToRoot, component);
  }

  /**
   * Parentless variant of the overload above, using the same null parent and false attach as the
   * one-argument inflate.
   */
  @Deprecated
  @NonNull
  public static ActivityQuoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuoteDetailsBinding>inflateInternal(inflater, R.layout.activity_quote_details, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_quote_details, using the default
   * component.
   */
  public static ActivityQuoteDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuoteDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base ViewDataBinding type.
    return (ActivityQuoteDetailsBinding)bind(component, view, R.layout.activity_quote_details);
  }
}
