/*
 * Concrete binding for the document review layout: it resolves the root LinearLayout and eight
 * id-mapped views into an array, passes them to the parent constructor, and marks itself dirty.
 * The dirty-flag methods follow the library's rebind cycle, but executeBindings only clears the
 * flags and writes nothing into any view. The model setter stores its argument without setting a
 * dirty bit, so the value is held only for the getter.
 */
package com.jaldazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;

public class ActivityDocumentReviewBindingImpl extends ActivityDocumentReviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids
     * take slots 1 to 8.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress_horizontal_document, 1);
        sViewsWithIds.put(R.id.progress_sending_doc, 2);
        sViewsWithIds.put(R.id.tv_session_list_status, 3);
        sViewsWithIds.put(R.id.state_bar_document_details, 4);
        sViewsWithIds.put(R.id.tv_session_list_date, 5);
        sViewsWithIds.put(R.id.rv_session_documents, 6);
        sViewsWithIds.put(R.id.ll_capture_options, 7);
        sViewsWithIds.put(R.id.fab_session_send, 8);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityDocumentReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 9 slots: the root plus the eight entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityDocumentReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange never tracking an observable. Each cast
        // reads the slot chosen in sViewsWithIds; for example, slot 8 is fab_session_send.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.kofigyan.stateprogressbar.StateProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set every dirty bit; this call narrows the flags to 0x2
        // and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings resets
                // it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted, and a value of another type throws ClassCastException. Any other
        // id returns false and changes nothing.
        if (9 == variableId) {
            setGenericDataBindingModel((com.jaldazo.core.data.models.GenericDataBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGenericDataBindingModel(@Nullable com.jaldazo.core.data.models.GenericDataBindingModel GenericDataBindingModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mGenericDataBindingModel = GenericDataBindingModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the same lock that hasPendingBindings reads them with.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
