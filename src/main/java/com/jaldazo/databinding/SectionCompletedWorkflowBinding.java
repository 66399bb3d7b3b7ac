/*
 * Abstract binding for the completed-workflow section layout, exposing its single TextView. The
 * static inflate and bind overloads all resolve through ViewDataBinding with
 * R.layout.section_completed_workflow. The shorter ones supply DataBindingUtil's default
 * component, and the one-argument inflate creates the view with no parent and does not attach it.
 * It declares no bindable variables.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;

public abstract class SectionCompletedWorkflowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCompletedWorkflow;

  /**
   * Takes the TextView found by the subclass's mapping; _localFieldCount is forwarded for
   * observable-field tracking.
   */
  public SectionCompletedWorkflowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCompletedWorkflow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCompletedWorkflow = tvCompletedWorkflow;
  }

  /**
   * Preferred factory when a parent is known; attachToRoot decides whether the inflated view is
   * added to root.
   */
  @NonNull
  public static SectionCompletedWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SectionCompletedWorkflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionCompletedWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionCompletedWorkflowBinding>inflateInternal(inflater, R.layout.section_completed_workflow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SectionCompletedWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SectionCompletedWorkflowBinding>inflateInternal(inflater, R.layout.section_completed_workflow, null, false, component);
  }

  /**
   * Expects a view inflated from this layout; the result of ViewDataBinding.bind is cast to this
   * type.
   */
  public static SectionCompletedWorkflowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionCompletedWorkflowBinding bind(@NonNull View view, @Nullable Object component) {
    return (SectionCompletedWorkflowBinding)bind(component, view, R.layout.section_completed_workflow);
  }
}
