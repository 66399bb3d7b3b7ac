/*
 * Binds a workflow question to a submit screen: the submit button's text, visibility and enabled
 * state, an issue card's visibility and a truck image's visibility. Setting the question or
 * invalidating everything raises a dirty bit and schedules a rebind. executeBindings later takes
 * and clears those bits under the object's lock, reads the question's header, UI state and style,
 * and turns string comparisons into visibility and enabled values. The view model can be set
 * through setVariable, but executeBindings never reads it.
 */
package com.jaldazo.my_loads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldazo.my_loads.R;

public class FragmentWorkflowSubmitBindingImpl extends FragmentWorkflowSubmitBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array. Only views without binding expressions
     * are looked up here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4–7 are found by id. Slots 0–3 are the views whose properties this class sets, and
        // mapBindings fills them from the layout's own tagging.
        sViewsWithIds.put(R.id.iv_exclamation_mark, 4);
        sViewsWithIds.put(R.id.tv_call_broker_header, 5);
        sViewsWithIds.put(R.id.tv_call_broker_sub_text, 6);
        sViewsWithIds.put(R.id.btn_call_broker, 7);
    }

    public FragmentWorkflowSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 through 7, one for each view handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentWorkflowSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange is never given a real field to track. The
        // casts must follow the base constructor's parameter order, for example slot 7 is the
        // call-broker button and slot 1 is the submit button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags used to find these views, now that they are held in fields.
        this.btnSubmit.setTag(null);
        this.clIssueCard.setTag(null);
        this.ivTruckImage.setTag(null);
        this.llSubmit.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views reflect a null question until one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "everything" bit. Because executeBindings tests the mask 0x5, this
                // bit alone forces every view update, just as a changed question (0x1) does.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 8060929: question variable id, 8060935: viewModel variable id
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Known ids are dispatched to their typed setters. A wrong object type for a known id
        // fails with a ClassCastException at the cast.
        if (8060929 == variableId) {
            setQuestion((com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion) variable);
        }
        else if (8060935 == variableId) {
            setViewModel((com.jaldazo.my_loads.ui.details.loadAutomation.LomatViewModel) variable);
        }
        else {
            // An unknown id returns false so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // Marks the question as changed. The views update later, when executeBindings runs
            // after requestRebind, not during this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8060929);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jaldazo.my_loads.ui.details.loadAutomation.LomatViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, every change notification is reported as not affecting the
        // bindings.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means a setQuestion arriving
        // mid-pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so one pass uses a single question even if the field is replaced
        // meanwhile.
        com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion question = mQuestion;
        java.lang.String workflowQuestionHeader = null;
        int viewVISIBLEViewGONE = 0;
        int viewGONEViewVISIBLE = 0;
        int buttonGONEButtonVISIBLE = 0;
        java.lang.String questionUiState = null;
        java.lang.String workflowQuestionStyle = null;
        java.lang.String UIStatesACTIVEValue = null;
        com.jaldazo.core.data.models.myLoads.workflow.UIStates uIStatesACTIVE = null;
        com.jaldazo.core.data.models.myLoads.workflow.UIStates uIStatesINACTIVE = null;
        java.lang.String UIStatesINACTIVEValue = null;
        boolean isWorkflowQuestionHeaderHeaderEqualsTempValidationFail = false;
        boolean isQuestionUiStateEqualsUIStatesINACTIVEGetValue = false;
        boolean isQuestionUiStateEqualsUIStatesACTIVEGetValue = false;
        boolean isWorkflowQuestionStyleEqualsSadPath = false;
        boolean isQuestionInactiveOrStyleSadPath = false;

        // 0x5 covers both the question bit (0x1) and the invalidate-all bit (0x4); with neither
        // set, no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {

                // read UIStates.ACTIVE.getValue()
                uIStatesACTIVE = com.jaldazo.core.data.models.myLoads.workflow.UIStates.ACTIVE;
                // The ACTIVE and INACTIVE string values are compared against the question's
                // uiState below.
                UIStatesACTIVEValue = uIStatesACTIVE.getValue();
                // read UIStates.INACTIVE.getValue()
                uIStatesINACTIVE = com.jaldazo.core.data.models.myLoads.workflow.UIStates.INACTIVE;
                UIStatesINACTIVEValue = uIStatesINACTIVE.getValue();

                // With a null question the header, state and style stay null, so every comparison
                // below stays false.
                if (question != null) {
                    // read question.header
                    workflowQuestionHeader = question.getHeader();
                    // read question.uiState
                    questionUiState = question.getUiState();
                    // read question.style
                    workflowQuestionStyle = question.getStyle();
                }
                // A case-sensitive exact match. For example, a header of "TempValidationFail"
                // makes the truck image GONE, while any other header, including null, leaves it
                // VISIBLE.
                if (workflowQuestionHeader != null) {
                    // read question.header.equals("TempValidationFail")
                    isWorkflowQuestionHeaderHeaderEqualsTempValidationFail = workflowQuestionHeader.equals("TempValidationFail");
                }
            // This block and the similar blocks below record which branch each condition took, as
            // extra bits in the local copy only.
            if((dirtyFlags & 0x5L) != 0) {
                if(isWorkflowQuestionHeaderHeaderEqualsTempValidationFail) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // A uiState matching neither value leaves both flags false, so the button stays
                // visible but disabled.
                if (questionUiState != null) {
                    // read question.uiState.equals(UIStates.INACTIVE.getValue())
                    isQuestionUiStateEqualsUIStatesINACTIVEGetValue = questionUiState.equals(UIStatesINACTIVEValue);
                    // read question.uiState.equals(UIStates.ACTIVE.getValue())
                    isQuestionUiStateEqualsUIStatesACTIVEGetValue = questionUiState.equals(UIStatesACTIVEValue);
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isQuestionUiStateEqualsUIStatesINACTIVEGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isQuestionUiStateEqualsUIStatesACTIVEGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Only an exact "sadPath" style shows the issue card; null or any other style
                // hides it.
                if (workflowQuestionStyle != null) {
                    // read question.style.equals("sadPath")
                    isWorkflowQuestionStyleEqualsSadPath = workflowQuestionStyle.equals("sadPath");
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isWorkflowQuestionStyleEqualsSadPath) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read isWorkflowQuestionHeaderHeaderEqualsTempValidationFail ? View.GONE : View.VISIBLE
            viewGONEViewVISIBLE = ((isWorkflowQuestionHeaderHeaderEqualsTempValidationFail) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read isWorkflowQuestionStyleEqualsSadPath ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONE = ((isWorkflowQuestionStyleEqualsSadPath) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: style "sadPath" with uiState ACTIVE gives true here, so the button is GONE even
        // though it would be enabled. uiState INACTIVE with a normal style also hides it.
        if ((dirtyFlags & 0x5L) != 0) {

            // an inactive question or a sad-path style hides the submit button
            isQuestionInactiveOrStyleSadPath = isQuestionUiStateEqualsUIStatesINACTIVEGetValue || isWorkflowQuestionStyleEqualsSadPath;
            if((dirtyFlags & 0x5L) != 0) {
                if(isQuestionInactiveOrStyleSadPath) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            buttonGONEButtonVISIBLE = ((isQuestionInactiveOrStyleSadPath) ? (android.widget.Button.GONE) : (android.widget.Button.VISIBLE));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The header doubles as the button label. A null question passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, workflowQuestionHeader);
            this.btnSubmit.setVisibility(buttonGONEButtonVISIBLE);
            // Enabled only when the state equals the ACTIVE value, independent of the visibility
            // computed above.
            this.btnSubmit.setEnabled(isQuestionUiStateEqualsUIStatesACTIVEGetValue);
            this.clIssueCard.setVisibility(viewVISIBLEViewGONE);
            this.ivTruckImage.setVisibility(viewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
