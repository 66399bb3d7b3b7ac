/*
 * Gives typed access to the payments filter sheet's controls and holds one bindable model. The
 * controls are an apply Button, a cancel MaterialButton, paid and unpaid checkboxes, two
 * LinearLayout sections and an IndicatorSeekBar for the search date. The static inflate overloads
 * inflate the bottom_sheet_payments_filter layout through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view already inflated from it. Forms without an explicit component use
 * DataBindingUtil.getDefaultComponent(). Subclasses supply the concrete views via the constructor
 * and implement the model setter.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jaldazo.R;
import com.jaldazo.core.data.models.GenericDataBindingModel;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class BottomSheetPaymentsFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPaymentsFilterApply;

  /**
   * Declared as MaterialButton while apply is a plain Button, so Material-only methods are
   * available on cancel alone.
   */
  @NonNull
  public final MaterialButton btnPaymentsFilterCancel;

  @NonNull
  public final CheckBox checkboxPaid;

  @NonNull
  public final CheckBox checkboxUnpaid;

  /**
   * Container for the date controls; its child seek bar is exposed separately as
   * seekBarPaymentSearchDate.
   */
  @NonNull
  public final LinearLayout llFilterPaymentDate;

  @NonNull
  public final LinearLayout llFilterPaymentStatus;

  /**
   * Typed as IndicatorSeekBar, so callers read and set progress through that library's API rather
   * than SeekBar's.
   */
  @NonNull
  public final IndicatorSeekBar seekBarPaymentSearchDate;

  /**
   * Protected so the subclass setter assigns it directly; null until a model is set.
   */
  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;

  /**
   * Parameters are in field-name order; a subclass must map layout slots to them by name.
   */
  public BottomSheetPaymentsFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPaymentsFilterApply, MaterialButton btnPaymentsFilterCancel,
      CheckBox checkboxPaid, CheckBox checkboxUnpaid, LinearLayout llFilterPaymentDate,
      LinearLayout llFilterPaymentStatus, IndicatorSeekBar seekBarPaymentSearchDate) {
    // The parent tracks _localFieldCount observable fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPaymentsFilterApply = btnPaymentsFilterApply;
    this.btnPaymentsFilterCancel = btnPaymentsFilterCancel;
    this.checkboxPaid = checkboxPaid;
    this.checkboxUnpaid = checkboxUnpaid;
    this.llFilterPaymentDate = llFilterPaymentDate;
    this.llFilterPaymentStatus = llFilterPaymentStatus;
    this.seekBarPaymentSearchDate = seekBarPaymentSearchDate;
  }

  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static BottomSheetPaymentsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params; with true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetPaymentsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so container layout params are applied only once the view is
    // added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPaymentsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which views exist, so this type matches only
    // bottom_sheet_payments_filter.
    return ViewDataBinding.<BottomSheetPaymentsFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_payments_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetPaymentsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPaymentsFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_payments_filter, null, false, component);
  }

  public static BottomSheetPaymentsFilterBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPaymentsFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated bottom_sheet_payments_filter
    // layout.
    return (BottomSheetPaymentsFilterBinding)bind(component, view, R.layout.bottom_sheet_payments_filter);
  }
}
