/*
 * Gives typed access to the views of the fragment_workflow_feedback layout and holds four bindable
 * values: load stop, workflow question, view model and workflow. The views are a container, a
 * rating bar, a linear layout and two text views. The static inflate and bind methods pass this
 * layout resource to the ViewDataBinding base and return the concrete subclass. View fields are
 * set once in the constructor, and the bindable values stay null until a subclass setter stores
 * them.
 */
package com.jaldazo.my_loads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.core.data.models.myLoads.LoadStop;
import com.jaldazo.core.data.models.myLoads.workflow.Workflow;
import com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion;
import com.jaldazo.my_loads.R;
import com.jaldazo.my_loads.ui.details.loadAutomation.LomatViewModel;

public abstract class FragmentWorkflowFeedbackBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is never reassigned.
   */
  @NonNull
  public final ConstraintLayout clFacilityFeedback;

  @NonNull
  public final RatingBar facilityFeedbackRatingBar;

  @NonNull
  public final LinearLayout llFacilityFeedback;

  @NonNull
  public final TextView tvFacilityFeedbackHeader;

  @NonNull
  public final TextView tvFacilityFeedbackSubtext;

  @Bindable
  protected LoadStop mLoadStop;

  @Bindable
  protected WorkflowQuestion mQuestion;

  @Bindable
  protected LomatViewModel mViewModel;

  /**
   * This value is typed as Workflow, so setVariable in the subclass casts the workflow variable to
   * that type.
   */
  @Bindable
  protected Workflow mWorkflow;

  /**
   * The views must be passed in this order; the subclass picks them out of its mapped bindings
   * array to build the call.
   */
  public FragmentWorkflowFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFacilityFeedback, RatingBar facilityFeedbackRatingBar,
      LinearLayout llFacilityFeedback, TextView tvFacilityFeedbackHeader,
      TextView tvFacilityFeedbackSubtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFacilityFeedback = clFacilityFeedback;
    this.facilityFeedbackRatingBar = facilityFeedbackRatingBar;
    this.llFacilityFeedback = llFacilityFeedback;
    this.tvFacilityFeedbackHeader = tvFacilityFeedbackHeader;
    this.tvFacilityFeedbackSubtext = tvFacilityFeedbackSubtext;
  }

  /**
   * Implemented by the subclass; only the question setter there schedules a rebind.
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

  public abstract void setWorkflow(@Nullable Workflow workflow);

  @Nullable
  public Workflow getWorkflow() {
    return mWorkflow;
  }

  /**
   * Uses the default binding component; with attachToRoot true and a non-null root, the new view
   * is added to root.
   */
  @NonNull
  public static FragmentWorkflowFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorkflowFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkflowFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component, which may be null.
    return ViewDataBinding.<FragmentWorkflowFeedbackBinding>inflateInternal(inflater, R.layout.fragment_workflow_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWorkflowFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkflowFeedbackBinding>inflateInternal(inflater, R.layout.fragment_workflow_feedback, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, using the default component.
   */
  public static FragmentWorkflowFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkflowFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWorkflowFeedbackBinding)bind(component, view, R.layout.fragment_workflow_feedback);
  }
}
