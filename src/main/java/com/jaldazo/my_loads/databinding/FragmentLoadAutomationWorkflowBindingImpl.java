/*
 * Binds the workflow layout, which has no binding expressions: the Workflow variable is stored but
 * drives no view. With no id or include tables, mapBindings fills its single slot with the root,
 * which becomes llWorkflow. The dirty flag only records that a pass is owed, and executeBindings
 * simply clears it.
 */
package com.jaldazo.my_loads.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLoadAutomationWorkflowBindingImpl extends FragmentLoadAutomationWorkflowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null tables mean no extra views by id and no includes, so only tagged views are mapped,
        // here just the root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentLoadAutomationWorkflowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public FragmentLoadAutomationWorkflowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed objects, so no field changes are reported and onFieldChange always
        // answers false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llWorkflow.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything dirty, so hasPendingBindings stays true until the next
                // pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8060936 is accepted; any other id returns false.
        if (8060936 == variableId) {
            setWorkflow((com.jaldazo.core.data.models.myLoads.workflow.Workflow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value for getWorkflow. No bit is set and no rebind is queued, and
     * executeBindings reads nothing from it.
     */
    @Override
    public void setWorkflow(@Nullable com.jaldazo.core.data.models.myLoads.workflow.Workflow Workflow) {
        this.mWorkflow = Workflow;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has nothing to write; clearing the bits under the lock is what lets hasPendingBindings
     * return false afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
