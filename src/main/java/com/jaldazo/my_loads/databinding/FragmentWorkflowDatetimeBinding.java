/*
 * Declares the typed view references and bindable variables for the `fragment_workflow_datetime`
 * layout, leaving the variable setters to a concrete subclass. The six final fields are handed in
 * through the constructor, and `mQuestion` and `mViewModel` are read back through plain getters.
 * The static `inflate` and `bind` overloads all funnel into `ViewDataBinding` with this layout's
 * id. The overloads without a component pass `DataBindingUtil.getDefaultComponent()`.
 */
package com.jaldazo.my_loads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion;
import com.jaldazo.my_loads.R;
import com.jaldazo.my_loads.ui.details.loadAutomation.LomatViewModel;

public abstract class FragmentWorkflowDatetimeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWorkflowDatetime;

  @NonNull
  public final ConstraintLayout clWorkflowDatetime;

  @NonNull
  public final SwitchCompat switchWorkflowDatetime;

  @NonNull
  public final TextView textWorkflowDatetimeHeader;

  @NonNull
  public final TextView textWorkflowDatetimeToggleTime;

  @NonNull
  public final TextView textWorkflowTimeEntered;

  /**
   * Written by the subclass's `setQuestion`; `getQuestion` returns it unchanged, so it is null
   * until a question is set.
   */
  @Bindable
  protected WorkflowQuestion mQuestion;

  @Bindable
  protected LomatViewModel mViewModel;

  public FragmentWorkflowDatetimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnWorkflowDatetime, ConstraintLayout clWorkflowDatetime,
      SwitchCompat switchWorkflowDatetime, TextView textWorkflowDatetimeHeader,
      TextView textWorkflowDatetimeToggleTime, TextView textWorkflowTimeEntered) {
    // The local field count is passed through to `ViewDataBinding`, which uses it to size its
    // tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWorkflowDatetime = btnWorkflowDatetime;
    this.clWorkflowDatetime = clWorkflowDatetime;
    this.switchWorkflowDatetime = switchWorkflowDatetime;
    this.textWorkflowDatetimeHeader = textWorkflowDatetimeHeader;
    this.textWorkflowDatetimeToggleTime = textWorkflowDatetimeToggleTime;
    this.textWorkflowTimeEntered = textWorkflowTimeEntered;
  }

  /**
   * The implementation decides whether setting a question marks the views for rebinding.
   */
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

  /**
   * Inflates with the default binding component; `attachToRoot` and `root` follow the usual
   * `LayoutInflater` meaning.
   */
  @NonNull
  public static FragmentWorkflowDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorkflowDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkflowDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through `inflateInternal` with the fixed layout id, which returns the binding
    // for the inflated view.
    return ViewDataBinding.<FragmentWorkflowDatetimeBinding>inflateInternal(inflater, R.layout.fragment_workflow_datetime, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWorkflowDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkflowDatetimeBinding>inflateInternal(inflater, R.layout.fragment_workflow_datetime, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentWorkflowDatetimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkflowDatetimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (FragmentWorkflowDatetimeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_workflow_datetime);
  }
}
