/*
 * Declares the binding type for the workflow comments layout: four bindable variables (stop,
 * question, view model, workflow) plus references to its container and comment field. Static
 * factories either inflate R.layout.fragment_workflow_comments or attach to an existing view, and
 * they cast the result to this type. Setters are left abstract, so a subclass decides how a new
 * value marks views for rebinding.
 */
package com.jaldazo.my_loads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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

public abstract class FragmentWorkflowCommentsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected LoadStop mLoadStop;
    @Bindable
    protected WorkflowQuestion mQuestion;
    @Bindable
    protected LomatViewModel mViewModel;
    @Bindable
    protected Workflow mWorkflow;

    /**
     * Stores the views found by the subclass's layout mapping. Both are declared non-null and
     * final, so they are fixed for the life of the binding.
     */
    public FragmentWorkflowCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clFacilityFeedback
        , EditText etComments
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFacilityFeedback = clFacilityFeedback;
        this.etComments = etComments;
    }

    /**
     * Each getter returns whatever its subclass setter last stored, or null before any set.
     */
    public abstract void setLoadStop(@Nullable LoadStop LoadStop);
    @Nullable
    public LoadStop getLoadStop(){
        return mLoadStop;
    }

    public abstract void setQuestion(@Nullable WorkflowQuestion Question);
    @Nullable
    public WorkflowQuestion getQuestion(){
        return mQuestion;
    }

    public abstract void setViewModel(@Nullable LomatViewModel ViewModel);
    @Nullable
    public LomatViewModel getViewModel(){
        return mViewModel;
    }

    public abstract void setWorkflow(@Nullable Workflow Workflow);
    @Nullable
    public Workflow getWorkflow(){
        return mWorkflow;
    }

    @NonNull
    public final ConstraintLayout clFacilityFeedback;
    @NonNull
    public final EditText etComments;

    @NonNull
    public static FragmentWorkflowCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so custom binding adapters registered
        // there apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWorkflowCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding registered for that layout
        // id, which is why the cast to this type holds.
        return (FragmentWorkflowCommentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_workflow_comments, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentWorkflowCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied.
        return (FragmentWorkflowCommentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_workflow_comments, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentWorkflowCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWorkflowCommentsBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWorkflowCommentsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentWorkflowCommentsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_workflow_comments);
    }
}
