/*
 * Styles the reefer temperature question from two of its values, completed and uiState. uiState,
 * compared with UIStates ACTIVE and INACTIVE, drives the section's visibility, the enabled state
 * of the container, the input and the input layout, and a black or gray color for the card stroke
 * and the texts. completed, together with the ACTIVE check, picks a white or translucent gray
 * background. setQuestion sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and
 * clears both, then sets the header to the question text and applies every style at once.
 */
package com.jaldazo.my_loads.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;

public class FragmentWorkflowReeferTemperatureBindingImpl extends FragmentWorkflowReeferTemperatureBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    public FragmentWorkflowReeferTemperatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views fill slots 0 through 4 of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public FragmentWorkflowReeferTemperatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in field order: the card is slot 2, the input slot 4, its layout slot
        // 3 and the header slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears each view's lookup tag, ties the root to this binding, and queues a first full
        // bind.
        this.clReeferTemperature.setTag(null);
        this.cvReeferTep.setTag(null);
        this.etReeferTemperature.setTag(null);
        this.tlReeferTemp.setTag(null);
        this.tvFacilityFeedbackHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2, the bit that executeBindings checks
                // alongside the question bit 0x1.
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
        // Returns false for any id other than the question's, leaving the binding unchanged.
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
            // Set under the lock that executeBindings also holds while it takes and clears the
            // flags.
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
            // Taking and clearing happen together, so a question set during this pass gets its own
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion question = mQuestion;
        java.lang.String questionQuestionText = null;
        int completedAndroidColorColorAndroidColorColorTransparentGray3 = 0;
        int androidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean completed = false;
        int androidColorColorUxBlackAndroidColorColorUxGray = 0;
        java.lang.String questionUiState = null;
        boolean questionUiStateEqualsActiveGetValue = false;
        boolean questionUiStateEqualsActiveGetValueAndroidEnabledBoolean0AndroidEnabledBoolean1 = false;
        boolean questionUiStateEqualsInactiveGetValue = false;
        java.lang.String questionUiStateActiveValue = null;
        java.lang.String questionUiStateInactiveValue = null;

        // Example: uiState equal to ACTIVE gives black stroke and text and enabled inputs.
        // INACTIVE hides the whole section. Any other value keeps it VISIBLE, but gray and
        // disabled.
        if ((dirtyFlags & 0x3L) != 0) {

                // read UIStates.ACTIVE.getValue()
                questionUiStateActiveValue = com.jaldazo.core.data.models.myLoads.workflow.UIStates.ACTIVE.getValue();
                // read UIStates.INACTIVE.getValue()
                questionUiStateInactiveValue = com.jaldazo.core.data.models.myLoads.workflow.UIStates.INACTIVE.getValue();

            // With a null question, completed stays false and the text and uiState stay null. The
            // header is cleared and the styles fall to the neither-active-nor-inactive case.
            if (question != null) {
                    // read question.completed
                    completed = question.getCompleted();
                    // read question.questionText
                    questionQuestionText = question.getQuestionText();
                    // read question.uiState
                    questionUiState = question.getUiState();
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(completed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // The checks call equals on the question's value, so a null uiState leaves both checks
            // false instead of throwing.
            if (questionUiState != null) {
                // read questionUiState.equals(UIStates.INACTIVE.getValue())
                questionUiStateEqualsInactiveGetValue = questionUiState.equals(questionUiStateInactiveValue);
                // read questionUiState.equals(UIStates.ACTIVE.getValue())
                questionUiStateEqualsActiveGetValue = questionUiState.equals(questionUiStateActiveValue);
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(questionUiStateEqualsInactiveGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(questionUiStateEqualsActiveGetValue) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }

                // read questionUiStateEqualsInactiveGetValue ? View.GONE : View.VISIBLE
                androidViewViewVISIBLEAndroidViewViewGONE = ((questionUiStateEqualsInactiveGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read questionUiState.equals(UIStates.ACTIVE.getValue()) ? R.color.ux_black : R.color.ux_gray
                androidColorColorUxBlackAndroidColorColorUxGray = ((questionUiStateEqualsActiveGetValue) ? (androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.ux_black)) : (androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.ux_gray)));

                // read questionUiState.equals(UIStates.ACTIVE.getValue()) ? true : false
                questionUiStateEqualsActiveGetValueAndroidEnabledBoolean0AndroidEnabledBoolean1 = ((questionUiStateEqualsActiveGetValue) ? (true) : (false));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the background is white once the question is completed or active
            boolean completedOrActive = completed || questionUiStateEqualsActiveGetValue;
            if((dirtyFlags & 0x3L) != 0) {
                if(completedOrActive) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // Example: completed true with uiState INACTIVE gives a white background even
                // though the section is GONE. Not completed, with a uiState that is neither value,
                // gives transparent_gray_3 on a VISIBLE, disabled, gray section.
                completedAndroidColorColorAndroidColorColorTransparentGray3 = ((completedOrActive) ? (androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.white)) : (androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.transparent_gray_3)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Converters.convertColorToDrawable wraps the resolved color in a ColorDrawable for
            // the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clReeferTemperature, androidx.databinding.adapters.Converters.convertColorToDrawable(completedAndroidColorColorAndroidColorColorTransparentGray3));
            this.clReeferTemperature.setVisibility(androidViewViewVISIBLEAndroidViewViewGONE);
            // The same ACTIVE check enables or disables the container, the EditText and its
            // TextInputLayout together.
            this.clReeferTemperature.setEnabled(questionUiStateEqualsActiveGetValueAndroidEnabledBoolean0AndroidEnabledBoolean1);
            this.cvReeferTep.setStrokeColor(androidColorColorUxBlackAndroidColorColorUxGray);
            this.etReeferTemperature.setEnabled(questionUiStateEqualsActiveGetValueAndroidEnabledBoolean0AndroidEnabledBoolean1);
            this.etReeferTemperature.setTextColor(androidColorColorUxBlackAndroidColorColorUxGray);
            this.tlReeferTemp.setEnabled(questionUiStateEqualsActiveGetValueAndroidEnabledBoolean0AndroidEnabledBoolean1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFacilityFeedbackHeader, questionQuestionText);
            this.tvFacilityFeedbackHeader.setTextColor(androidColorColorUxBlackAndroidColorColorUxGray);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
