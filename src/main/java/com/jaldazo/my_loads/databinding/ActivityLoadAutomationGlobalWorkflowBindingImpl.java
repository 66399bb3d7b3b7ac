/*
 * Concrete binding for the workflow layout. It locates views once through mapBindings, then keeps
 * a bit set, mDirtyFlags, recording what changed since the last pass. setWorkflow and
 * invalidateAll set bits and request a rebind. executeBindings later copies and clears those bits
 * under the object lock, reads the title and stop type from the WorkflowSection, sets the title
 * text, hides the included upload section for over-the-road stops, and then runs the included
 * binding's own pass. Changes inside the included binding arrive through onFieldChange.
 */
package com.jaldazo.my_loads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityLoadAutomationGlobalWorkflowBindingImpl extends ActivityLoadAutomationGlobalWorkflowBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven view slots in total. The included upload layout sits inside slot 2 and
        // is assigned slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"fragment_workflow_document"},
            new int[] {4},
            new int[] {com.jaldazo.my_loads.R.layout.fragment_workflow_document});
        // These views are found by resource id rather than by binding tag: the progress indicator
        // goes to slot 5 and the outer workflow layout to slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.progress_horizontal, 5);
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.ll_workflow, 6);
    }
    /**
     * This is the title TextView in slot 3; the parent class has no field for it, so it is kept
     * here.
     */
    @NonNull
    public final android.widget.TextView mboundView3;

    public ActivityLoadAutomationGlobalWorkflowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 7-entry array indexed by the slot
        // numbers above, which the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityLoadAutomationGlobalWorkflowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observed field, the included binding, tracked as local field 0.
        // The slots map as follows: 0 root layout, 1 app bar, 2 inner workflow layout, 4 included
        // binding, 5 progress indicator, 6 outer workflow layout.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.jaldazo.my_loads.databinding.FragmentWorkflowDocumentBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.appbar.setTag(null);
        // Registers the included binding so that its changes are reported to onFieldChange.
        setContainedBinding(this.inclUploadDocumentMyLoads);
        this.llLm.setTag(null);
        this.llWorkflow1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings writes the title and visibility, because invalidateAll
        // sets bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces whatever bits were set, including the all-ones starting value,
                // rather than ORing into them. Bit 0x4 alone is enough because executeBindings
                // tests the mask 0x6.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the nested binding so that its views are rewritten on the next pass.
        inclUploadDocumentMyLoads.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding also counts as pending here.
        if (inclUploadDocumentMyLoads.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only variable id the binding accepts. Any other id leaves the state
        // untouched and returns false, so callers can tell the value was not applied.
        if (8060936 == variableId) {
            setWorkflow((com.jaldazo.core.data.models.myLoads.workflow.WorkflowSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkflow(@Nullable com.jaldazo.core.data.models.myLoads.workflow.WorkflowSection Workflow) {
        this.mWorkflow = Workflow;
        synchronized(this) {
            // Bit 0x2 marks the workflow as changed. It is set under the lock because
            // executeBindings reads and clears the flags under that same lock.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers using the same id that setVariable checks; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(8060936);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inclUploadDocumentMyLoads.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding registered in the constructor.
                return onChangeInclUploadDocumentMyLoads((com.jaldazo.my_loads.databinding.FragmentWorkflowDocumentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInclUploadDocumentMyLoads(com.jaldazo.my_loads.databinding.FragmentWorkflowDocumentBinding InclUploadDocumentMyLoads, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1. Returning true tells the base class a rebind is
            // needed; any other id returns false and is ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workflowStopType = null;
        java.lang.String workflowTitle = null;
        int inclUploadDocumentMyLoadsVisibility = 0;
        java.lang.String overTheRoadValue = null;
        boolean workflowStopTypeIsOverTheRoad = false;
        // Reads the field once so the whole pass works on one reference even if setWorkflow runs
        // meanwhile.
        com.jaldazo.core.data.models.myLoads.workflow.WorkflowSection workflow = mWorkflow;

        // 0x6 combines the workflow bit 0x2 and the invalidate-all bit 0x4. A change that set only
        // 0x1 skips the title and visibility work.
        if ((dirtyFlags & 0x6L) != 0) {
                // read com.jaldazo.core.data.models.myLoads.workflow.StopType.OVER_THE_ROAD.getValue()
                overTheRoadValue = com.jaldazo.core.data.models.myLoads.workflow.StopType.OVER_THE_ROAD.getValue();

                // With a null workflow, both title and stop type stay null, so the title is set to
                // null and the upload section stays visible.
                if (workflow != null) {
                    // read workflow.workflowTitle
                    workflowTitle = workflow.getWorkflowTitle();
                    // read workflow.stopType
                    workflowStopType = workflow.getStopType();
                }

                if (workflowStopType != null) {
                    // Example: a stop type equal to OVER_THE_ROAD.getValue() makes this true and
                    // the section GONE. Any other string leaves visibility at 0, which is
                    // View.VISIBLE.
                    workflowStopTypeIsOverTheRoad = workflowStopType.equals(overTheRoadValue);
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(workflowStopTypeIsOverTheRoad) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // the document upload section is hidden for over-the-road stops
                if (workflowStopTypeIsOverTheRoad) {
                    inclUploadDocumentMyLoadsVisibility = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Visibility is applied to the included layout's root view, because the field holds a
            // binding rather than a view.
            this.inclUploadDocumentMyLoads.getRoot().setVisibility(inclUploadDocumentMyLoadsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, workflowTitle);
        }
        // The included binding's pending updates run on every pass, whichever bits were set here.
        executeBindingsOn(inclUploadDocumentMyLoads);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inclUploadDocumentMyLoads
        flag 1 (0x2L): workflow
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): workflow stop type is not over the road
        flag 4 (0x10L): workflow stop type is over the road
    flag mapping end*/
}
