/*
 * Gives typed access to the views of the posting search filter bottom sheet layout and holds one
 * bindable model. Each static inflate or bind call resolves through ViewDataBinding helpers keyed
 * by R.layout.bottom_sheet_posting_search_filter. Those helpers return the concrete binding for
 * that layout, whose constructor passes the views it found to this constructor. The model is read
 * here but written only through the abstract setter, so the subclass decides what storing it
 * triggers.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.models.GenericDataBindingModel;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class BottomSheetPostingSearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBookItNow;

  @NonNull
  public final Button btnBsPostingFilterApply;

  @NonNull
  public final Button btnBsPostingFilterCancel;

  @NonNull
  public final Button btnStandard;

  @NonNull
  public final LinearLayout layoutLoadBookingFilters;

  @NonNull
  public final LinearLayout llFilterDropRadius;

  @NonNull
  public final LinearLayout llFilterPickRadius;

  @NonNull
  public final IndicatorSeekBar seekBarBsFilterDropRadius;

  @NonNull
  public final IndicatorSeekBar seekBarBsFilterPickRadius;

  @NonNull
  public final TextView tvLoadBookingHeader;

  /**
   * Holds the last model passed to the setter. It is null until one is set, and the getter returns
   * it as is.
   */
  @Bindable
  public GenericDataBindingModel mGenericDataBindingModel;

  /**
   * Views arrive in parameter order, not layout order. Each argument must be the view with the
   * matching id, because every field is final and is assigned only here.
   */
  public BottomSheetPostingSearchFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBookItNow, Button btnBsPostingFilterApply,
      Button btnBsPostingFilterCancel, Button btnStandard, LinearLayout layoutLoadBookingFilters,
      LinearLayout llFilterDropRadius, LinearLayout llFilterPickRadius,
      IndicatorSeekBar seekBarBsFilterDropRadius, IndicatorSeekBar seekBarBsFilterPickRadius,
      TextView tvLoadBookingHeader) {
    // The base class records the root view and how many local fields it observes. The subclass
    // passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookItNow = btnBookItNow;
    this.btnBsPostingFilterApply = btnBsPostingFilterApply;
    this.btnBsPostingFilterCancel = btnBsPostingFilterCancel;
    this.btnStandard = btnStandard;
    this.layoutLoadBookingFilters = layoutLoadBookingFilters;
    this.llFilterDropRadius = llFilterDropRadius;
    this.llFilterPickRadius = llFilterPickRadius;
    this.seekBarBsFilterDropRadius = seekBarBsFilterDropRadius;
    this.seekBarBsFilterPickRadius = seekBarBsFilterPickRadius;
    this.tvLoadBookingHeader = tvLoadBookingHeader;
  }

  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new view is added to root;
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static BottomSheetPostingSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPostingSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPostingSearchFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_posting_search_filter, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPostingSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPostingSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPostingSearchFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_posting_search_filter, null, false, component);
  }

  /**
   * The view must be the root of an inflated bottom_sheet_posting_search_filter layout, since the
   * lookup is keyed by that layout id.
   */
  public static BottomSheetPostingSearchFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPostingSearchFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetPostingSearchFilterBinding)bind(component, view, R.layout.bottom_sheet_posting_search_filter);
  }
}
