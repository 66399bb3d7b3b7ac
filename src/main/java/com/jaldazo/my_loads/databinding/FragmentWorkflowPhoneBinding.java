/*
 * Declares the binding contract for fragment_workflow_phone: a bindable WorkflowQuestion slot, the
 * one Button the layout exposes, and static factories that inflate the layout or attach to a view
 * already inflated from it. The non-deprecated factories pass DataBindingUtil's default component
 * to their deprecated counterparts, which do the work.
 */
package com.jaldazo.my_loads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentWorkflowPhoneBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Kept here so getQuestion can read it. Subclasses assign it in setQuestion.
     */
    @androidx.databinding.Bindable
    protected com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion mQuestion;

    @NonNull
    public final android.widget.Button btnPhone;

    /**
     * Hands localFieldCount to ViewDataBinding and keeps the button that the subclass took from
     * the layout.
     */
    public FragmentWorkflowPhoneBinding(Object _bindingComponent, View _root, int localFieldCount
        , android.widget.Button btnPhone
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.btnPhone = btnPhone;
    }
    public abstract void setQuestion(@Nullable com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion question);


  @Nullable
  public com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion getQuestion() {
    return mQuestion;
  }

    @NonNull
    public static FragmentWorkflowPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWorkflowPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentWorkflowPhoneBinding)inflateInternal(inflater, com.jaldazo.my_loads.R.layout.fragment_workflow_phone, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWorkflowPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWorkflowPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated detached and gets no parent layout params.
        return (FragmentWorkflowPhoneBinding)inflateInternal(inflater, com.jaldazo.my_loads.R.layout.fragment_workflow_phone, null, false, component);
    }

    public static FragmentWorkflowPhoneBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWorkflowPhoneBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Returns the binding for a view inflated from fragment_workflow_phone, cast to this type.
        return (FragmentWorkflowPhoneBinding)bind(component, view, com.jaldazo.my_loads.R.layout.fragment_workflow_phone);
    }
}
