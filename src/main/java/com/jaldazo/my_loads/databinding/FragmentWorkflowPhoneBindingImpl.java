/*
 * Shows the phone question's header on a single button and lets the question's uiState decide
 * whether that button is enabled and visible. setQuestion marks bit 0x1 and invalidateAll marks
 * bit 0x2, and each requests a rebind. executeBindings takes those bits and, when either is set,
 * applies the text, the enabled state and the visibility together.
 */
package com.jaldazo.my_loads.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWorkflowPhoneBindingImpl extends FragmentWorkflowPhoneBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    public FragmentWorkflowPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one bound view, so the binding array has a single slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }
    public FragmentWorkflowPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the button. With localFieldCount 0, nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[0]
            );
        this.btnPhone.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x2, the full-rebind bit that executeBindings checks
                // together with the question bit 0x1.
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
        // Only the question id is accepted. Any other id returns false and changes nothing.
        if (8060929 == variableId) {
            setQuestion((com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8060929);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the same lock the setters use, so a concurrent
            // setQuestion is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion question = mQuestion;
        boolean androidBooleanQuestionUiStateEqualsActiveGetValue = false;
        java.lang.String questionUiState = null;
        int androidViewViewGONEAndroidViewViewVISIBLE = 0;
        java.lang.String questionUiStateActiveValue = null;
        java.lang.String questionHeader = null;

        // Example: uiState equal to ACTIVE gives an enabled, VISIBLE button. Any other value, a
        // null uiState or a null question gives a disabled, GONE button, and a null question also
        // leaves the header text null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read UIStates.ACTIVE.getValue()
                questionUiStateActiveValue = com.jaldazo.core.data.models.myLoads.workflow.UIStates.ACTIVE.getValue();

            if (question != null) {
                    // read question.uiState
                    questionUiState = question.getUiState();
                    // read question.header
                    questionHeader = question.getHeader();
            }

            if (questionUiState != null) {
                // read questionUiState.equals(UIStates.ACTIVE.getValue())
                androidBooleanQuestionUiStateEqualsActiveGetValue = questionUiState.equals(questionUiStateActiveValue);
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidBooleanQuestionUiStateEqualsActiveGetValue) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }
                // read questionUiState.equals(UIStates.ACTIVE.getValue()) ? View.VISIBLE : View.GONE
                androidViewViewGONEAndroidViewViewVISIBLE = ((androidBooleanQuestionUiStateEqualsActiveGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnPhone.setEnabled(androidBooleanQuestionUiStateEqualsActiveGetValue);
            this.btnPhone.setVisibility(androidViewViewGONEAndroidViewViewVISIBLE);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // rebinding the same header leaves the button text as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPhone, questionHeader);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
