/*
 * Concrete binding for fragment_workflow_document that finds its seven views, stores the four
 * bindable values and tracks pending work in a dirty-flag word. Construction maps the views, tags
 * the root and schedules a first rebind through invalidateAll. executeBindings only clears the
 * flags, so no view is updated from the bound values. Values given to setVariable or to the
 * setters are stored in the base class fields and read back through its getters.
 */
package com.jaldazo.my_loads.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldazo.my_loads.R;

public class FragmentWorkflowDocumentBindingImpl extends FragmentWorkflowDocumentBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root view,
        // which is why mapBindings below builds seven entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_document_header, 1);
        sViewsWithIds.put(R.id.text_upload, 2);
        sViewsWithIds.put(R.id.btn_view_all, 3);
        sViewsWithIds.put(R.id.ll_document_buttons, 4);
        sViewsWithIds.put(R.id.btn_upload_bol, 5);
        sViewsWithIds.put(R.id.btn_upload_lumper_receipt, 6);
    }

    public FragmentWorkflowDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of seven views: index 0 is the root ConstraintLayout and
        // indices 1 to 6 follow the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentWorkflowDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag once mapping is done, then registers this binding on the root view
        // so the binding can be found from that view later.
        this.clSectionUpload.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with the single 0x10 bit, then requests the rebind
                // outside the lock.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings resets the word to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Compares the id against the four variable ids by equality; an unknown id leaves
        // variableSet false, so the caller learns this layout has no such variable.
        boolean variableSet = true;
        if (8060928 == variableId) {
            setLoadStop((com.jaldazo.core.data.models.myLoads.LoadStop) variable);
        }
        else if (8060929 == variableId) {
            setQuestion((com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion) variable);
        }
        else if (8060935 == variableId) {
            setViewModel((com.jaldazo.my_loads.ui.details.loadAutomation.LomatViewModel) variable);
        }
        else if (8060936 == variableId) {
            setWorkflow((com.jaldazo.core.data.models.myLoads.workflow.WorkflowSection) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoadStop(@Nullable com.jaldazo.core.data.models.myLoads.LoadStop LoadStop) {
        // Stores the value only; these setters set no dirty bit and request no rebind.
        this.mLoadStop = LoadStop;
    }
    @Override
    public void setQuestion(@Nullable com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion Question) {
        this.mQuestion = Question;
    }
    @Override
    public void setViewModel(@Nullable com.jaldazo.my_loads.ui.details.loadAutomation.LomatViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setWorkflow(@Nullable com.jaldazo.core.data.models.myLoads.workflow.WorkflowSection Workflow) {
        this.mWorkflow = Workflow;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and no change is ever
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state under the lock; there are no view writes to perform.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's final invalidateAll replaces it with 0x10,
     * because field initializers run before the constructor body.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
