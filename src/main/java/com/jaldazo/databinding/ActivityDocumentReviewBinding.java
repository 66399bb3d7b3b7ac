/*
 * Holds typed references to the views of the document review layout and to one bindable
 * GenericDataBindingModel, and offers static factories that inflate or bind that layout. Each
 * non-deprecated factory fills in DataBindingUtil's default component and forwards to a deprecated
 * overload, which passes the activity_document_review layout id to ViewDataBinding. A concrete
 * subclass supplies the views through the constructor and implements setGenericDataBindingModel.
 * getGenericDataBindingModel returns whatever that setter left in the field.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.kofigyan.stateprogressbar.StateProgressBar;
import com.jaldazo.R;
import com.jaldazo.core.data.models.GenericDataBindingModel;

public abstract class ActivityDocumentReviewBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor, so it refers to the same
   * view for the life of the binding.
   */
  @NonNull
  public final FloatingActionButton fabSessionSend;

  @NonNull
  public final RelativeLayout llCaptureOptions;

  @NonNull
  public final LinearProgressIndicator progressHorizontalDocument;

  @NonNull
  public final ProgressBar progressSendingDoc;

  @NonNull
  public final RecyclerView rvSessionDocuments;

  @NonNull
  public final StateProgressBar stateBarDocumentDetails;

  @NonNull
  public final TextView tvSessionListDate;

  @NonNull
  public final TextView tvSessionListStatus;

  /**
   * This is null until a subclass's setGenericDataBindingModel stores a value, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;

  /**
   * The view arguments are positional, so a subclass must pass them in exactly this order.
   * tvSessionListDate and tvSessionListStatus are adjacent TextViews, so swapping them would still
   * compile but would bind the date and status views the wrong way round.
   */
  public ActivityDocumentReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabSessionSend, RelativeLayout llCaptureOptions,
      LinearProgressIndicator progressHorizontalDocument, ProgressBar progressSendingDoc,
      RecyclerView rvSessionDocuments, StateProgressBar stateBarDocumentDetails,
      TextView tvSessionListDate, TextView tvSessionListStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabSessionSend = fabSessionSend;
    this.llCaptureOptions = llCaptureOptions;
    this.progressHorizontalDocument = progressHorizontalDocument;
    this.progressSendingDoc = progressSendingDoc;
    this.rvSessionDocuments = rvSessionDocuments;
    this.stateBarDocumentDetails = stateBarDocumentDetails;
    this.tvSessionListDate = tvSessionListDate;
    this.tvSessionListStatus = tvSessionListStatus;
  }

  public abstract void setGenericDataBindingModel(
      @Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static ActivityDocumentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDocumentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves like passing a null parent with attachToRoot false, so no parent layout
    // parameters are applied and the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDocumentReviewBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_document_review; it forwards with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocumentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDocumentReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_document_review, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDocumentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDocumentReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_document_review, null, false, component);
  }

  @Deprecated
  public static ActivityDocumentReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // This delegates to ViewDataBinding's protected bind with this layout id, and the cast assumes
    // the result belongs to this layout.
    return (ActivityDocumentReviewBinding)bind(component, view, R.layout.activity_document_review);
  }
}
