/*
 * Binds a WorkflowQuestion and a LoadStop onto a yes/no workflow layout. It shows one of three
 * input styles (checkbox, radio pair, or radio pair without sad path), enables the inputs only
 * when the question's UI state is active, and colours the texts by active, completed and selected
 * state. It also fills in the stop address, date and time. Setters store a variable, set a bit in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes a snapshot
 * of the bits, clears them, and redoes only the question group (mask 0x5) or the stop group (mask
 * 0x6).
 */
package com.jaldazo.my_loads.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jaldazo.core.data.models.myLoads.LoadStop;
import com.jaldazo.core.data.models.myLoads.workflow.AvailableResponse;
import com.jaldazo.core.data.models.myLoads.workflow.Style;
import com.jaldazo.core.data.models.myLoads.workflow.UIStates;
import com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion;
import com.jaldazo.my_loads.R;

import java.util.ArrayList;

public class FragmentWorkflowBooleanBindingImpl extends FragmentWorkflowBooleanBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to array slots 23 to 26, so
     * mapBindings puts them into the slots the constructor below reads.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_workflow_confirm_stop, 23);
        sViewsWithIds.put(R.id.cl_radio_button, 24);
        sViewsWithIds.put(R.id.ll_rb_sad, 25);
        sViewsWithIds.put(R.id.ll_rb_happy, 26);
    }

    public FragmentWorkflowBooleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 27-slot array, using layout tags for
        // bound views and sViewsWithIds for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FragmentWorkflowBooleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array slot is cast and passed in the exact parameter order of the superclass
        // constructor, so a slot mix-up would bind the wrong view or throw ClassCastException. The
        // local field count of 0 matches onFieldChange never reacting to anything.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[22]
            , (AppCompatCheckBox) bindings[3]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[23]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[25]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[16]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[18]
            , (RadioGroup) bindings[9]
            , (RadioGroup) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[21]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // The tags that mapBindings used to locate these views are cleared once the views are held
        // in fields.
        this.cbConfirmContinuousTemperature.setTag(null);
        this.cbWorkflowConfirmStop.setTag(null);
        this.clRadioNoSadPath.setTag(null);
        this.clWorkflowBoolean.setTag(null);
        this.clWorkflowConfirmContinuousTemperature.setTag(null);
        this.rbWorkflowCondition1.setTag(null);
        this.rbWorkflowCondition1NoSadPath.setTag(null);
        this.rbWorkflowCondition2.setTag(null);
        this.rbWorkflowCondition2NoSadPath.setTag(null);
        this.rgWorkflow.setTag(null);
        this.rgWorkflowNoSadPath.setTag(null);
        this.textWorkflowBooleanHeader.setTag(null);
        this.textWorkflowStopDate.setTag(null);
        this.textWorkflowStopTime.setTag(null);
        this.tvCheckboxSubtext.setTag(null);
        this.tvWorkflowCommodities.setTag(null);
        this.tvWorkflowDisplay1.setTag(null);
        this.tvWorkflowDisplay1NoSadPath.setTag(null);
        this.tvWorkflowDisplay2.setTag(null);
        this.tvWorkflowDisplay2NoSadPath.setTag(null);
        this.tvWorkflowStopAddress.setTag(null);
        this.tvWorkflowStopDate.setTag(null);
        this.tvWorkflowStopTime.setTag(null);
        // Links this binding to the root view so a later lookup from that view finds the same
        // binding.
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings fills both the question and
        // the stop views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x4 lies in both masks 0x5 and 0x6, so every view
                // group is redone and the individual variable bits are unnecessary.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the variable bits, means a rebind is still owed.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8060929 == variableId) {
            setQuestion((WorkflowQuestion) variable);
        }
        else if (8060928 == variableId) {
            setLoadStop((LoadStop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable WorkflowQuestion Question) {
        // The field is written before the bit is set, so a bind pass that sees bit 0x1 reads the
        // new question. requestRebind schedules executeBindings instead of running it at once.
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8060929);
        super.requestRebind();
    }
    @Override
    public void setLoadStop(@Nullable LoadStop LoadStop) {
        // Same pattern as setQuestion, but with bit 0x2, which only the stop-text block (mask 0x6)
        // reacts to.
        this.mLoadStop = LoadStop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8060928);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the question or stop objects are
        // only shown after a setter or invalidateAll call.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter called during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkflowQuestion question = mQuestion;
        LoadStop loadStop = mLoadStop;
        boolean questionCompleted = false;
        boolean questionActive = false;
        AvailableResponse questionAvailableResponsesGet0 = null;
        AvailableResponse questionAvailableResponsesGet1 = null;
        String questionAvailableResponsesGet0Display = null;
        String questionAvailableResponsesGet1Display = null;
        String questionText = null;
        String questionHeader = null;
        int textColor = 0;
        int checkboxVisibility = 0;
        int radioNoSadPathVisibility = 0;
        int radioVisibility = 0;
        int inactiveVisibility = 0;
        // Runs when the question changed or on a full invalidate. A null question leaves every
        // flag false and every string null: all three style containers GONE, the card VISIBLE, and
        // the text grey.
        if ((dirtyFlags & 0x5L) != 0) {
            String styleRadio = Style.RADIO.getValue();
            String styleCheckbox = Style.CHECKBOX.getValue();
            String uiStateActive = UIStates.ACTIVE.getValue();
            String styleRadioNoSadPath = Style.RADIO_NO_SAD_PATH.getValue();
            String uiStateInactive = UIStates.INACTIVE.getValue();
            String questionStyle = null;
            ArrayList<AvailableResponse> questionAvailableResponses = null;
            String questionUiState = null;
            if (question != null) {
                questionCompleted = question.getCompleted();
                questionStyle = question.getStyle();
                questionText = question.getQuestionText();
                questionHeader = question.getHeader();
                questionAvailableResponses = question.getAvailableResponses();
                questionUiState = question.getUiState();
            }
            if((dirtyFlags & 0x5L) != 0) {
                // These branch bits record which side of each condition was taken. Later blocks
                // test only some of them (0x20, 0x40, 0x2000, 0x4000, 0x200000000, 0x400000000,
                // 0x8000000000, 0x10000000000) to choose which colour to compute.
                dirtyFlags |= questionCompleted ? 0x100L : 0x80L;
            }

            boolean styleIsCheckbox = false;
            boolean styleIsRadioNoSadPath = false;
            boolean styleIsRadio = false;
            // The style string is compared with the enum values. A style matching none of them
            // hides all three input containers.
            if (questionStyle != null) {
                styleIsCheckbox = questionStyle.equals(styleCheckbox);
                styleIsRadioNoSadPath = questionStyle.equals(styleRadioNoSadPath);
                styleIsRadio = questionStyle.equals(styleRadio);
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= styleIsCheckbox ? 0x1000000000L : 0x800000000L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= styleIsRadioNoSadPath ? 0x4000000L : 0x2000000L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= styleIsRadio ? 0x100000L : 0x80000L;
            }

            if (questionAvailableResponses != null) {
                // getFromList returns null for an index past the list's end, so a one-response
                // list leaves the second display text null instead of throwing.
                questionAvailableResponsesGet0 = getFromList(questionAvailableResponses, 0);
                questionAvailableResponsesGet1 = getFromList(questionAvailableResponses, 1);
            }

            boolean uiStateIsInactive = false;
            // A UI state that is neither active nor inactive keeps the card visible but disabled
            // and grey.
            if (questionUiState != null) {
                uiStateIsInactive = questionUiState.equals(uiStateInactive);
                questionActive = questionUiState.equals(uiStateActive);
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= uiStateIsInactive ? 0x40000000L : 0x20000000L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                // Active sets bit 0x40, which drives the TarpsCondition colour, plus the active
                // colour bits. Any other state sets the inactive colour bits instead. This makes
                // each later colour block compute only the variant that will be used.
                if(questionActive) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x8000000000L;
                }
            }

            // For example, style equal to Style.RADIO gives rgWorkflow VISIBLE and leaves the
            // checkbox and no-sad-path groups GONE.
            checkboxVisibility = styleIsCheckbox ? View.VISIBLE : View.GONE;
            radioNoSadPathVisibility = styleIsRadioNoSadPath ? View.VISIBLE : View.GONE;
            radioVisibility = styleIsRadio ? View.VISIBLE : View.GONE;
            inactiveVisibility = uiStateIsInactive ? View.GONE : View.VISIBLE;
            textColor = ContextCompat.getColor(getRoot().getContext(),
                    questionActive ? com.jaldazo.R.color.ux_black : com.jaldazo.R.color.ux_gray);
            questionAvailableResponsesGet0Display = questionAvailableResponsesGet0 != null ? questionAvailableResponsesGet0.getDisplay() : null;
            questionAvailableResponsesGet1Display = questionAvailableResponsesGet1 != null ? questionAvailableResponsesGet1.getDisplay() : null;
        }

        String loadStopWorkflowAddressDisplay = null;
        String loadStopFormattedStopDateString = null;
        String loadStopStopTimeDisplay = null;
        // With the stop bits set but a null stop, the three stop texts are set to null.
        if((dirtyFlags & 0x6L) != 0 && loadStop != null) {
                loadStopWorkflowAddressDisplay = loadStop.getWorkflowAddressDisplay();
                loadStopFormattedStopDateString = loadStop.getFormattedStopDateString();
                loadStopStopTimeDisplay = loadStop.getStopTimeDisplay();
        }

        // completed or active questions get a white background
        int backgroundColor = 0;
        if((dirtyFlags & 0x5L) != 0) {
            boolean highlighted = questionCompleted || questionActive;
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= highlighted ? 0x100000000L : 0x80000000L;
            }
            backgroundColor = ContextCompat.getColor(getRoot().getContext(),
                    highlighted ? com.jaldazo.R.color.white : com.jaldazo.R.color.transparent_gray_3);
        }

        int display2NoSadPathColor = 0;
        // Bit 0x40 is only set when the question is active. In that case the second no-sad-path
        // label is blue for the question named "TarpsCondition" and black otherwise, whatever
        // answer is selected.
        if((dirtyFlags & 0x40L) != 0) {
            String questionQuestionName = question != null ? question.getQuestionName() : null;
            boolean isTarpsCondition = questionQuestionName != null && questionQuestionName.equals("TarpsCondition");
            if((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= isTarpsCondition ? 0x400L : 0x200L;
            }
            display2NoSadPathColor = ContextCompat.getColor(getRoot().getContext(),
                    isTarpsCondition ? com.jaldazo.R.color.ux_blue : com.jaldazo.R.color.ux_black);
        }

        // selection colors for the first response
        long firstResponseDirty = dirtyFlags & 0x18000006000L;
        String questionAvailableResponsesGet0Value = firstResponseDirty != 0 && questionAvailableResponsesGet0 != null
                ? questionAvailableResponsesGet0.getValue() : null;
        String questionSelectedAnswer = null;
        int display1NoSadPathActiveColor = 0;
        int display1NoSadPathColor = 0;
        int display1Color = 0;
        int display1InactiveColor = 0;
        // Mask 0x18600006020 also includes the second-response bits, so the selected answer is
        // read for the second-response block below as well.
        if ((dirtyFlags & 0x18600006020L) != 0) {
            questionSelectedAnswer = question != null ? question.getSelectedAnswer() : null;
            if (firstResponseDirty != 0) {
                // Compares the selected answer with the first response's value as strings. A null
                // selection counts as not selected.
                boolean firstSelected = questionSelectedAnswer != null && questionSelectedAnswer.equals(questionAvailableResponsesGet0Value);
                if ((dirtyFlags & 0x4000L) != 0) {
                    dirtyFlags |= firstSelected ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    dirtyFlags |= firstSelected ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x10000000000L) != 0) {
                    dirtyFlags |= firstSelected ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x8000000000L) != 0) {
                    dirtyFlags |= firstSelected ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    // Active question with the first response selected: the no-sad-path label is
                    // blue and the radio label (set at 327) is red. When not selected they are
                    // black.
                    display1NoSadPathActiveColor = ContextCompat.getColor(getRoot().getContext(),
                            firstSelected ? com.jaldazo.R.color.ux_blue : com.jaldazo.R.color.ux_black);
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    // Inactive question: selected gives blue (no-sad-path) or red (radio, at 331).
                    // Unselected gives grey for both.
                    display1NoSadPathColor = ContextCompat.getColor(getRoot().getContext(),
                            firstSelected ? com.jaldazo.R.color.ux_blue : com.jaldazo.R.color.ux_gray);
                }
                if ((dirtyFlags & 0x10000000000L) != 0) {
                    display1Color = ContextCompat.getColor(getRoot().getContext(),
                            firstSelected ? com.jaldazo.R.color.ux_red : com.jaldazo.R.color.ux_black);
                }
                if ((dirtyFlags & 0x8000000000L) != 0) {
                    display1InactiveColor = ContextCompat.getColor(getRoot().getContext(),
                            firstSelected ? com.jaldazo.R.color.ux_red : com.jaldazo.R.color.ux_gray);
                }
            }
        }

        // selection colors for the second response
        int display2Color = 0;
        int display2ActiveColor = 0;
        // Mask 0x600000020 holds the active and inactive second-response bits. It reuses
        // questionSelectedAnswer, which was read in the block above.
        if ((dirtyFlags & 0x600000020L) != 0) {
            String questionAvailableResponsesGet1Value = questionAvailableResponsesGet1 != null ? questionAvailableResponsesGet1.getValue() : null;
            boolean secondSelected = questionSelectedAnswer != null && questionSelectedAnswer.equals(questionAvailableResponsesGet1Value);
            if ((dirtyFlags & 0x200000020L) != 0) {
                dirtyFlags |= secondSelected ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                dirtyFlags |= secondSelected ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x200000020L) != 0) {
                // Inactive variant, blue when the second response is selected and grey otherwise.
                // Bit 0x200000000 and bit 0x20 are always set together by the inactive branch.
                display2Color = ContextCompat.getColor(getRoot().getContext(),
                        secondSelected ? com.jaldazo.R.color.ux_blue : com.jaldazo.R.color.ux_gray);
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                // Active variant, blue when selected and black otherwise.
                display2ActiveColor = ContextCompat.getColor(getRoot().getContext(),
                        secondSelected ? com.jaldazo.R.color.ux_blue : com.jaldazo.R.color.ux_black);
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Merges the computed variants into the four colours applied below. When inactive, the
            // second no-sad-path label takes the blue/grey colour. When active, it keeps the
            // TarpsCondition colour set earlier.
            if (!questionActive) {
                display2NoSadPathColor = display2Color;
            }
            if (questionActive) {
                display1NoSadPathColor = display1NoSadPathActiveColor;
            }
            if (questionActive) {
                display2Color = display2ActiveColor;
            }
            if (!questionActive) {
                display1Color = display1InactiveColor;
            }
        }
        else {
            // These zeroes are never applied, because the colours are only written to views inside
            // the 0x5 block below.
            display1NoSadPathColor = 0;
            display1Color = 0;
            display2NoSadPathColor = 0;
            display2Color = 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Every input follows questionActive, so a completed but no-longer-active question
            // shows its answer without letting it change.
            this.cbConfirmContinuousTemperature.setEnabled(questionActive);
            this.cbConfirmContinuousTemperature.setVisibility(checkboxVisibility);
            this.cbWorkflowConfirmStop.setEnabled(questionActive);
            this.clRadioNoSadPath.setVisibility(radioNoSadPathVisibility);
            // The colour int is wrapped as a ColorDrawable to serve as the card background.
            ViewBindingAdapter.setBackground(this.clWorkflowBoolean, Converters.convertColorToDrawable(backgroundColor));
            this.clWorkflowBoolean.setVisibility(inactiveVisibility);
            this.clWorkflowConfirmContinuousTemperature.setVisibility(checkboxVisibility);
            this.rbWorkflowCondition1.setEnabled(questionActive);
            this.rbWorkflowCondition1NoSadPath.setEnabled(questionActive);
            this.rbWorkflowCondition2.setEnabled(questionActive);
            this.rbWorkflowCondition2NoSadPath.setEnabled(questionActive);
            this.rgWorkflow.setVisibility(radioVisibility);
            this.rgWorkflowNoSadPath.setVisibility(radioNoSadPathVisibility);
            // The stop-related text views get their colour here, but their text is set in the 0x6
            // block, so a stop-only change keeps the previous colour.
            TextViewBindingAdapter.setText(this.textWorkflowBooleanHeader, questionHeader);
            this.textWorkflowBooleanHeader.setTextColor(textColor);
            this.textWorkflowStopDate.setTextColor(textColor);
            this.textWorkflowStopTime.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.tvCheckboxSubtext, questionText);
            this.tvCheckboxSubtext.setTextColor(textColor);
            this.tvWorkflowCommodities.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.tvWorkflowDisplay1, questionAvailableResponsesGet0Display);
            this.tvWorkflowDisplay1.setTextColor(display1Color);
            TextViewBindingAdapter.setText(this.tvWorkflowDisplay1NoSadPath, questionAvailableResponsesGet0Display);
            this.tvWorkflowDisplay1NoSadPath.setTextColor(display1NoSadPathColor);
            TextViewBindingAdapter.setText(this.tvWorkflowDisplay2, questionAvailableResponsesGet1Display);
            this.tvWorkflowDisplay2.setTextColor(display2Color);
            TextViewBindingAdapter.setText(this.tvWorkflowDisplay2NoSadPath, questionAvailableResponsesGet1Display);
            this.tvWorkflowDisplay2NoSadPath.setTextColor(display2NoSadPathColor);
            this.tvWorkflowStopAddress.setTextColor(textColor);
            this.tvWorkflowStopDate.setTextColor(textColor);
            this.tvWorkflowStopTime.setTextColor(textColor);
        }
        // Runs on a stop change or full invalidate, independent of the question block.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvWorkflowStopAddress, loadStopWorkflowAddressDisplay);
            TextViewBindingAdapter.setText(this.tvWorkflowStopDate, loadStopFormattedStopDateString);
            TextViewBindingAdapter.setText(this.tvWorkflowStopTime, loadStopStopTimeDisplay);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): loadStop
        flag 2 (0x4L): null
    flag mapping end*/
}
