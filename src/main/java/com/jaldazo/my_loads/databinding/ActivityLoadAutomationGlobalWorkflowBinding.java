/*
 * Gives typed access to the activity_load_automation_global_workflow layout. It holds final
 * references to the app bar, the root and inner linear layouts, the progress indicator and the
 * nested document-upload binding, plus one bindable WorkflowSection variable. Every static inflate
 * and bind overload ends in a ViewDataBinding call tied to this layout's id. The concrete subclass
 * implements setWorkflow and the view updates that follow from it.
 */
package com.jaldazo.my_loads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jaldazo.core.data.models.myLoads.workflow.WorkflowSection;
import com.jaldazo.my_loads.R;

public abstract class ActivityLoadAutomationGlobalWorkflowBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * This is a binding for the included fragment_workflow_document layout, not a plain view, so its
   * root view is reached through getRoot().
   */
  @NonNull
  public final FragmentWorkflowDocumentBinding inclUploadDocumentMyLoads;

  @NonNull
  public final LinearLayout llLm;

  @NonNull
  public final LinearLayout llWorkflow;

  @NonNull
  public final LinearLayout llWorkflow1;

  @NonNull
  public final LinearProgressIndicator progressHorizontal;

  /**
   * Backing field for the workflow variable. The subclass's setWorkflow is the only place that
   * writes it; getWorkflow reads it, and so does each executeBindings pass.
   */
  @Bindable
  protected WorkflowSection mWorkflow;

  /**
   * Each view argument arrives already located by the caller. _localFieldCount tells the base
   * class how many observed fields to track, and the subclass passes 1.
   */
  public ActivityLoadAutomationGlobalWorkflowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, FragmentWorkflowDocumentBinding inclUploadDocumentMyLoads,
      LinearLayout llLm, LinearLayout llWorkflow, LinearLayout llWorkflow1,
      LinearProgressIndicator progressHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.inclUploadDocumentMyLoads = inclUploadDocumentMyLoads;
    this.llLm = llLm;
    this.llWorkflow = llWorkflow;
    this.llWorkflow1 = llWorkflow1;
    this.progressHorizontal = progressHorizontal;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the title text and
   * the upload section's visibility follow it.
   */
  public abstract void setWorkflow(@Nullable WorkflowSection workflow);

  @Nullable
  public WorkflowSection getWorkflow() {
    return mWorkflow;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the inflated view stays detached.
   */
  @NonNull
  public static ActivityLoadAutomationGlobalWorkflowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoadAutomationGlobalWorkflowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated view has no parent and takes no layout
   * parameters from one.
   */
  @Deprecated
  @NonNull
  public static ActivityLoadAutomationGlobalWorkflowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoadAutomationGlobalWorkflowBinding>inflateInternal(inflater, R.layout.activity_load_automation_global_workflow, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoadAutomationGlobalWorkflowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoadAutomationGlobalWorkflowBinding>inflateInternal(inflater, R.layout.activity_load_automation_global_workflow, root, attachToRoot, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one, using the
   * default component.
   */
  public static ActivityLoadAutomationGlobalWorkflowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadAutomationGlobalWorkflowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind method returns a general ViewDataBinding.
    return (ActivityLoadAutomationGlobalWorkflowBinding)bind(component, view, R.layout.activity_load_automation_global_workflow);
  }
}
