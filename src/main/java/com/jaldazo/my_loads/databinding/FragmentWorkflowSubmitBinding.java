/*
 * Declares the binding contract for fragment_workflow_submit: two bindable variables (a
 * WorkflowQuestion and a LomatViewModel), eight views exposed as final fields, and static
 * factories that inflate the layout or bind an existing view. Each variable has an abstract setter
 * for subclasses and a plain getter that returns whatever was last stored. The factories without a
 * component pass DataBindingUtil's default component to the deprecated overloads.
 */
package com.jaldazo.my_loads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentWorkflowSubmitBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Read back by getQuestion. It stays null until a subclass's setQuestion stores a value.
     */
    @androidx.databinding.Bindable
    protected com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion mQuestion;
    /**
     * Kept apart from the question, so each variable is set and read on its own. getViewModel
     * returns null until setViewModel stores one.
     */
    @androidx.databinding.Bindable
    protected com.jaldazo.my_loads.ui.details.loadAutomation.LomatViewModel mViewModel;

    /**
     * These views are taken from the layout by the subclass constructor and cannot be reassigned
     * afterwards.
     */
    @NonNull
    public final android.widget.Button btnCallBroker;
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clIssueCard;
    @NonNull
    public final android.widget.ImageView ivExclamationMark;
    @NonNull
    public final android.widget.ImageView ivTruckImage;
    @NonNull
    public final android.widget.LinearLayout llSubmit;
    @NonNull
    public final android.widget.TextView tvCallBrokerHeader;
    @NonNull
    public final android.widget.TextView tvCallBrokerSubText;

    /**
     * Stores the eight views in the order given. Two Buttons, two ImageViews and two TextViews
     * share types, so a caller that swaps same-typed arguments still compiles but wires the wrong
     * view to each field.
     */
    public FragmentWorkflowSubmitBinding(Object _bindingComponent, View _root, int localFieldCount
        , android.widget.Button btnCallBroker
        , android.widget.Button btnSubmit
        , androidx.constraintlayout.widget.ConstraintLayout clIssueCard
        , android.widget.ImageView ivExclamationMark
        , android.widget.ImageView ivTruckImage
        , android.widget.LinearLayout llSubmit
        , android.widget.TextView tvCallBrokerHeader
        , android.widget.TextView tvCallBrokerSubText
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.btnCallBroker = btnCallBroker;
        this.btnSubmit = btnSubmit;
        this.clIssueCard = clIssueCard;
        this.ivExclamationMark = ivExclamationMark;
        this.ivTruckImage = ivTruckImage;
        this.llSubmit = llSubmit;
        this.tvCallBrokerHeader = tvCallBrokerHeader;
        this.tvCallBrokerSubText = tvCallBrokerSubText;
    }
    /**
     * Both setters are abstract, so each subclass decides how a new question or view model reaches
     * the views.
     */
    public abstract void setQuestion(@Nullable com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion question);

    public abstract void setViewModel(@Nullable com.jaldazo.my_loads.ui.details.loadAutomation.LomatViewModel viewModel);


  @Nullable
  public com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion getQuestion() {
    return mQuestion;
  }

  @Nullable
  public com.jaldazo.my_loads.ui.details.loadAutomation.LomatViewModel getViewModel() {
    return mViewModel;
  }

    @NonNull
    public static FragmentWorkflowSubmitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWorkflowSubmitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return (FragmentWorkflowSubmitBinding)inflateInternal(inflater, com.jaldazo.my_loads.R.layout.fragment_workflow_submit, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWorkflowSubmitBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWorkflowSubmitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root view is detached.
        return (FragmentWorkflowSubmitBinding)inflateInternal(inflater, com.jaldazo.my_loads.R.layout.fragment_workflow_submit, null, false, component);
    }

    public static FragmentWorkflowSubmitBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWorkflowSubmitBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Returns the binding for a view inflated from fragment_workflow_submit, cast to this
        // type.
        return (FragmentWorkflowSubmitBinding)bind(component, view, com.jaldazo.my_loads.R.layout.fragment_workflow_submit);
    }
}
