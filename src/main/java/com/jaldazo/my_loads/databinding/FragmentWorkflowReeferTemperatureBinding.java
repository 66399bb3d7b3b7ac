/*
 * Declares the binding contract for fragment_workflow_reefer_temperature: a bindable
 * WorkflowQuestion slot, five views exposed as final fields, and static factories that inflate the
 * layout or bind an existing view. The overloads without a component delegate using
 * DataBindingUtil's default component. Subclasses must supply setQuestion, which is how the
 * question reaches the views.
 */
package com.jaldazo.my_loads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentWorkflowReeferTemperatureBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Holds the last question that a subclass's setQuestion stored, and getQuestion returns it.
     */
    @androidx.databinding.Bindable
    protected com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion mQuestion;

    /**
     * These views are taken from the layout by the subclass constructor and stay fixed for the
     * binding's lifetime.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clReeferTemperature;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvReeferTep;
    @NonNull
    public final android.widget.EditText etReeferTemperature;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tlReeferTemp;
    @NonNull
    public final android.widget.TextView tvFacilityFeedbackHeader;

    /**
     * Stores the five views in parameter order. Three share no type, but a subclass must still
     * keep the slot-to-parameter order consistent.
     */
    public FragmentWorkflowReeferTemperatureBinding(Object _bindingComponent, View _root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clReeferTemperature
        , com.google.android.material.card.MaterialCardView cvReeferTep
        , android.widget.EditText etReeferTemperature
        , com.google.android.material.textfield.TextInputLayout tlReeferTemp
        , android.widget.TextView tvFacilityFeedbackHeader
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.clReeferTemperature = clReeferTemperature;
        this.cvReeferTep = cvReeferTep;
        this.etReeferTemperature = etReeferTemperature;
        this.tlReeferTemp = tlReeferTemp;
        this.tvFacilityFeedbackHeader = tvFacilityFeedbackHeader;
    }
    /**
     * Implementations store the question and schedule the views to be restyled from it.
     */
    public abstract void setQuestion(@Nullable com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion question);


  @Nullable
  public com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion getQuestion() {
    return mQuestion;
  }

    @NonNull
    public static FragmentWorkflowReeferTemperatureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWorkflowReeferTemperatureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentWorkflowReeferTemperatureBinding)inflateInternal(inflater, com.jaldazo.my_loads.R.layout.fragment_workflow_reefer_temperature, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWorkflowReeferTemperatureBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWorkflowReeferTemperatureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root view is detached.
        return (FragmentWorkflowReeferTemperatureBinding)inflateInternal(inflater, com.jaldazo.my_loads.R.layout.fragment_workflow_reefer_temperature, null, false, component);
    }

    public static FragmentWorkflowReeferTemperatureBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWorkflowReeferTemperatureBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Returns the binding for a view inflated from fragment_workflow_reefer_temperature, cast
        // to this type.
        return (FragmentWorkflowReeferTemperatureBinding)bind(component, view, com.jaldazo.my_loads.R.layout.fragment_workflow_reefer_temperature);
    }
}
