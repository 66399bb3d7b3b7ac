/*
 * Gives typed access to the workflow fragment's layout, whose only referenced view is its root
 * LinearLayout, plus one bindable Workflow value. The concrete subclass implements setWorkflow,
 * and getWorkflow returns what it stored, or null before any set. Every static inflate and bind
 * overload resolves to R.layout.fragment_load_automation_workflow through ViewDataBinding, using
 * the default component unless one is given.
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

import com.jaldazo.core.data.models.myLoads.workflow.Workflow;
import com.jaldazo.my_loads.R;

public abstract class FragmentLoadAutomationWorkflowBinding extends ViewDataBinding {
  /**
   * Root of the layout, passed in by the subclass from slot 0 of its bindings array.
   */
  @NonNull
  public final LinearLayout llWorkflow;

  /**
   * Only the subclass setter writes it, so it stays null until setWorkflow is called.
   */
  @Bindable
  protected Workflow mWorkflow;

  public FragmentLoadAutomationWorkflowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llWorkflow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWorkflow = llWorkflow;
  }

  public abstract void setWorkflow(@Nullable Workflow workflow);

  @Nullable
  public Workflow getWorkflow() {
    return mWorkflow;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentLoadAutomationWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoadAutomationWorkflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadAutomationWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLoadAutomationWorkflowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_load_automation_workflow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoadAutomationWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLoadAutomationWorkflowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_load_automation_workflow, null, false, component);
  }

  /**
   * Binds a tree that was already inflated from this layout instead of inflating again.
   */
  public static FragmentLoadAutomationWorkflowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadAutomationWorkflowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLoadAutomationWorkflowBinding)ViewDataBinding.bind(component, view, R.layout.fragment_load_automation_workflow);
  }
}
