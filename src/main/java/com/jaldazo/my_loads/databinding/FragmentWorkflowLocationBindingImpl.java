/*
 * Binds a WorkflowQuestion to four location views. The question's uiState, compared with the
 * ACTIVE and INACTIVE values of UIStates, decides whether btnLocation is clickable, whether
 * cityStateSection shows, and whether etLocation and txtLocation are black or gray. Setters mark a
 * bit in mDirtyFlags under the object's lock and request a rebind. executeBindings then takes and
 * clears those bits, and it updates the views only when bit 0x1 (question) or 0x4 (full
 * invalidation) is set. A LoadStop can be set, but it is only stored.
 */
package com.jaldazo.my_loads.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;

public class FragmentWorkflowLocationBindingImpl extends FragmentWorkflowLocationBinding  {

    /**
     * Both are null, so mapBindings gets no table of included layouts and no id-to-index table for
     * this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    public FragmentWorkflowLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the bound views into a four-slot array, and the second constructor reads slots
        // 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    public FragmentWorkflowLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable fields are watched and onFieldChange can simply
        // return false. Each slot is cast to the view type the parent constructor takes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag each view carried for lookup. setRootTag then ties the root view to this
        // binding, and invalidateAll queues the first full bind.
        this.btnLocation.setTag(null);
        this.cityStateSection.setTag(null);
        this.etLocation.setTag(null);
        this.txtLocation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the all-ones start value and any question
                // bit. 0x4 alone is enough because executeBindings tests the mask 0x5.
                mDirtyFlags = 0x4L;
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
        // Maps each known variable id to its typed setter and returns false for any other id. An
        // object of the wrong type for a known id fails the cast.
        if (8060929 == variableId) {
            setQuestion((com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion) variable);
        }
        else if (8060933 == variableId) {
            setLoadStop((com.jaldazo.core.data.models.myLoads.LoadStop) variable);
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
    public void setLoadStop(@Nullable com.jaldazo.core.data.models.myLoads.LoadStop LoadStop) {
        // Only stores the value: it sets no dirty bit and requests no rebind, so this call alone
        // does not refresh any view.
        this.mLoadStop = LoadStop;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion question = mQuestion;
        boolean androidBooleanQuestionUiStateEqualsActiveGetValue = false;
        boolean androidBooleanQuestionUiStateEqualsInactiveGetValue = false;
        java.lang.String questionUiState = null;
        int androidViewViewVISIBLEAndroidViewViewGONE = 0;
        int androidColorColorUxBlackAndroidColorColorUxGray = 0;
        boolean androidBooleanQuestionUiStateEqualsActiveGetValueAndroidClickableBoolean0AndroidClickableBoolean1 = false;
        java.lang.String questionUiStateActiveValue = null;
        java.lang.String questionUiStateInactiveValue = null;

        // Example: uiState equal to ACTIVE gives a clickable btnLocation, black text and a visible
        // section. INACTIVE gives no clicks, gray text and a GONE section. A null question or null
        // uiState leaves both checks false, so the section stays VISIBLE, with gray text and no
        // clicks.
        if ((dirtyFlags & 0x5L) != 0) {

                // read UIStates.ACTIVE.getValue()
                questionUiStateActiveValue = com.jaldazo.core.data.models.myLoads.workflow.UIStates.ACTIVE.getValue();
                // read UIStates.INACTIVE.getValue()
                questionUiStateInactiveValue = com.jaldazo.core.data.models.myLoads.workflow.UIStates.INACTIVE.getValue();

            if (question != null) {
                    // read question.uiState
                    questionUiState = question.getUiState();
            }

            if (questionUiState != null) {
                // read questionUiState.equals(UIStates.INACTIVE.getValue())
                androidBooleanQuestionUiStateEqualsInactiveGetValue = questionUiState.equals(questionUiStateInactiveValue);
                // read questionUiState.equals(UIStates.ACTIVE.getValue())
                androidBooleanQuestionUiStateEqualsActiveGetValue = questionUiState.equals(questionUiStateActiveValue);
            }

            if((dirtyFlags & 0x5L) != 0) {
                if(androidBooleanQuestionUiStateEqualsInactiveGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidBooleanQuestionUiStateEqualsActiveGetValue) {
                        dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L;
                }
            }

            // Colors are resolved through the root view's context, so they follow that context's
            // resources. Clickable simply mirrors the ACTIVE check.
            androidBooleanQuestionUiStateEqualsActiveGetValueAndroidClickableBoolean0AndroidClickableBoolean1 = ((androidBooleanQuestionUiStateEqualsActiveGetValue) ? (true) : (false));
            // read questionUiStateEqualsInactiveGetValue ? View.GONE : View.VISIBLE
            androidViewViewVISIBLEAndroidViewViewGONE = ((androidBooleanQuestionUiStateEqualsInactiveGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read questionUiStateEqualsActiveGetValue ? R.color.ux_black : R.color.ux_gray
            androidColorColorUxBlackAndroidColorColorUxGray = ((androidBooleanQuestionUiStateEqualsActiveGetValue) ? (androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.ux_black)) : (androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.ux_gray)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnLocation.setClickable(androidBooleanQuestionUiStateEqualsActiveGetValueAndroidClickableBoolean0AndroidClickableBoolean1);
            this.cityStateSection.setVisibility(androidViewViewVISIBLEAndroidViewViewGONE);
            this.etLocation.setTextColor(androidColorColorUxBlackAndroidColorColorUxGray);
            this.txtLocation.setTextColor(androidColorColorUxBlackAndroidColorColorUxGray);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces that with 0x4, and
     * setQuestion ORs in 0x1. Each method here reads and writes it under this object's lock.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
