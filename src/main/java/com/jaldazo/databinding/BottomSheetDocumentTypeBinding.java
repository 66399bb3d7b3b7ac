/*
 * Gives typed access to the views of the document-type bottom sheet: three buttons, an icon, a
 * divider and two text views. It also holds one bindable model. Each static inflate overload ends
 * in ViewDataBinding.inflateInternal with the bottom_sheet_document_type layout. The bind
 * overloads attach to a view already inflated from that layout instead. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), which is whatever default was
 * last set and may be null. The concrete subclass supplies the view instances through the
 * constructor and implements how the model is stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.core.data.models.GenericDataBindingModel;

public abstract class BottomSheetDocumentTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBsBol;

  @NonNull
  public final Button btnBsFinalPayment;

  @NonNull
  public final Button btnBsLumper;

  @NonNull
  public final ImageView ivDocumentIcon;

  /**
   * Typed as plain View, so only View methods are available on the divider.
   */
  @NonNull
  public final View llDivider;

  @NonNull
  public final TextView tvDocumentSubtitle;

  @NonNull
  public final TextView tvDocuments;

  /**
   * Protected so the subclass setter can write it directly; the getter returns null until a model
   * is set.
   */
  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;

  /**
   * Parameters follow field-name order, so a subclass must map its view slots to them by name, not
   * by layout position.
   */
  public BottomSheetDocumentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBsBol, Button btnBsFinalPayment, Button btnBsLumper, ImageView ivDocumentIcon,
      View llDivider, TextView tvDocumentSubtitle, TextView tvDocuments) {
    // _localFieldCount tells the parent how many observable fields to track; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBsBol = btnBsBol;
    this.btnBsFinalPayment = btnBsFinalPayment;
    this.btnBsLumper = btnBsLumper;
    this.ivDocumentIcon = ivDocumentIcon;
    this.llDivider = llDivider;
    this.tvDocumentSubtitle = tvDocumentSubtitle;
    this.tvDocuments = tvDocuments;
  }

  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static BottomSheetDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetDocumentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDocumentTypeBinding>inflateInternal(inflater, R.layout.bottom_sheet_document_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDocumentTypeBinding>inflateInternal(inflater, R.layout.bottom_sheet_document_type, null, false, component);
  }

  public static BottomSheetDocumentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDocumentTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated bottom_sheet_document_type layout for the cast to this
    // type to hold.
    return (BottomSheetDocumentTypeBinding)bind(component, view, R.layout.bottom_sheet_document_type);
  }
}
