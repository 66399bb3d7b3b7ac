/*
 * Gives typed access to the views of the fragment_workflow_document layout and holds four bindable
 * values: a load stop, a workflow question, a view model and a workflow section. Callers get an
 * instance through one of the static inflate or bind methods. These pass this layout resource to
 * the ViewDataBinding base, which returns the concrete subclass that implements the setters. The
 * view fields are final and set once in the constructor. The bindable values start null and change
 * only through the subclass setters.
 */
package com.jaldazo.my_loads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jaldazo.core.data.models.myLoads.LoadStop;
import com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion;
import com.jaldazo.core.data.models.myLoads.workflow.WorkflowSection;
import com.jaldazo.my_loads.R;
import com.jaldazo.my_loads.ui.details.loadAutomation.LomatViewModel;

public abstract class FragmentWorkflowDocumentBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the matching view of the inflated
   * layout and is never reassigned.
   */
  @NonNull
  public final MaterialButton btnUploadBol;

  @NonNull
  public final MaterialButton btnUploadLumperReceipt;

  @NonNull
  public final TextView btnViewAll;

  @NonNull
  public final ConstraintLayout clSectionUpload;

  @NonNull
  public final LinearLayout llDocumentButtons;

  @NonNull
  public final LinearLayout llDocumentHeader;

  @NonNull
  public final TextView textUpload;

  /**
   * The bindable values are protected so that the subclass setters can write them; the getters
   * below only read them back and return null until a setter has run.
   */
  @Bindable
  protected LoadStop mLoadStop;

  @Bindable
  protected WorkflowQuestion mQuestion;

  @Bindable
  protected LomatViewModel mViewModel;

  @Bindable
  protected WorkflowSection mWorkflow;

  /**
   * The local field count goes straight to the base class, and the seven views must arrive in this
   * parameter order to land in the matching fields below.
   */
  public FragmentWorkflowDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnUploadBol, MaterialButton btnUploadLumperReceipt, TextView btnViewAll,
      ConstraintLayout clSectionUpload, LinearLayout llDocumentButtons, LinearLayout llDocumentHeader,
      TextView textUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadBol = btnUploadBol;
    this.btnUploadLumperReceipt = btnUploadLumperReceipt;
    this.btnViewAll = btnViewAll;
    this.clSectionUpload = clSectionUpload;
    this.llDocumentButtons = llDocumentButtons;
    this.llDocumentHeader = llDocumentHeader;
    this.textUpload = textUpload;
  }

  /**
   * Implemented by the subclass; each abstract setter pairs with the getter that follows it.
   */
  public abstract void setLoadStop(@Nullable LoadStop loadStop);

  @Nullable
  public LoadStop getLoadStop() {
    return mLoadStop;
  }

  public abstract void setQuestion(@Nullable WorkflowQuestion question);

  @Nullable
  public WorkflowQuestion getQuestion() {
    return mQuestion;
  }

  public abstract void setViewModel(@Nullable LomatViewModel viewModel);

  @Nullable
  public LomatViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setWorkflow(@Nullable WorkflowSection workflow);

  @Nullable
  public WorkflowSection getWorkflow() {
    return mWorkflow;
  }

  /**
   * Uses the default binding component; with attachToRoot true and a non-null root, the new view
   * is added to root.
   */
  @NonNull
  public static FragmentWorkflowDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorkflowDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkflowDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkflowDocumentBinding>inflateInternal(inflater, R.layout.fragment_workflow_document, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWorkflowDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkflowDocumentBinding>inflateInternal(inflater, R.layout.fragment_workflow_document, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component, and resolves it against
   * fragment_workflow_document through the base bind call.
   */
  public static FragmentWorkflowDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkflowDocumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWorkflowDocumentBinding)bind(component, view, R.layout.fragment_workflow_document);
  }
}
