/*
 * Binds a workflow question to the feedback views. The question text fills the subtext, and the
 * question's UI state decides the text colour, whether the container is enabled and whether the
 * rating bar accepts input. Completion or activity decides the background colour. Only setQuestion
 * marks the binding dirty and schedules a rebind; the other setters just store their values.
 * executeBindings reads the question once, derives these values and writes them to the views
 * whenever bit 0x4 or 0x10 is set.
 */
package com.jaldazo.my_loads.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jaldazo.core.data.models.myLoads.workflow.UIStates;
import com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion;
import com.jaldazo.my_loads.R;

public class FragmentWorkflowFeedbackBindingImpl extends FragmentWorkflowFeedbackBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the linear layout is found by id, at slot 4. Slot 0 is the root, and slots 1 to 3
        // are views that mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.ll_facility_feedback, 4);
    }

    public FragmentWorkflowFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentWorkflowFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used on each bound view, once the array has been built.
        this.clFacilityFeedback.setTag(null);
        this.facilityFeedbackRatingBar.setTag(null);
        this.tvFacilityFeedbackHeader.setTag(null);
        this.tvFacilityFeedbackSubtext.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so the views get their colours and text even before any
        // question is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // An unknown id returns false; a value of the wrong type for a known id fails its cast.
        boolean variableSet = true;
        if (8060928 == variableId) {
            setLoadStop((com.jaldazo.core.data.models.myLoads.LoadStop) variable);
        }
        else if (8060930 == variableId) {
            setWorkflow((com.jaldazo.core.data.models.myLoads.workflow.Workflow) variable);
        }
        else if (8060929 == variableId) {
            setQuestion((com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion) variable);
        }
        else if (8060935 == variableId) {
            setViewModel((com.jaldazo.my_loads.ui.details.loadAutomation.LomatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoadStop(@Nullable com.jaldazo.core.data.models.myLoads.LoadStop LoadStop) {
        this.mLoadStop = LoadStop;
    }
    @Override
    public void setQuestion(@Nullable com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion Question) {
        this.mQuestion = Question;
        // Sets bit 0x4 so that the next executeBindings recomputes every view value, announces the
        // change for this variable id, then schedules the rebind.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8060929);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jaldazo.my_loads.ui.details.loadAutomation.LomatViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setWorkflow(@Nullable com.jaldazo.core.data.models.myLoads.workflow.Workflow Workflow) {
        this.mWorkflow = Workflow;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags together under the lock, so a setQuestion during the pass
        // sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every value below comes from the same question even if it is
        // replaced mid-pass.
        WorkflowQuestion question = mQuestion;
        int backgroundColor = 0;
        String questionText;
        boolean isActive;
        boolean notActive;
        boolean completed;
        int textColor;
        boolean enabled;

        // 0x4 is set by setQuestion, 0x10 by invalidateAll
        if ((dirtyFlags & 0x14L) != 0) {
            String activeValue = UIStates.ACTIVE.getValue();
            String uiState;
            // A null question acts like an inactive, incomplete question with no text.
            if (question != null) {
                completed = question.getCompleted();
                questionText = question.getQuestionText();
                uiState = question.getUiState();
            }
            else {
                uiState = null;
                questionText = null;
                completed = false;
            }

            if ((dirtyFlags & 0x14L) != 0) {
                if (completed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // The question is active only when its UI state string equals the value of
            // UIStates.ACTIVE; a null state counts as inactive.
            if (uiState != null) {
                isActive = uiState.equals(activeValue);
            }
            else {
                isActive = false;
            }

            if ((dirtyFlags & 0x14L) != 0) {
                if (isActive) {
                        dirtyFlags |= 0x40L | 0x100L | 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x80L | 0x200L;
                }
            }

            // Worked example: state ACTIVE gives black text, an enabled container and a rating bar
            // that takes input. Any other state gives gray text, a disabled container and an
            // indicator-only rating bar.
            textColor = ContextCompat.getColor(getRoot().getContext(),
                    isActive ? com.jaldazo.R.color.ux_black : com.jaldazo.R.color.ux_gray);
            notActive = !isActive;
            enabled = isActive;
        }
        else {
            // With neither bit set, every local takes a default and the writes below are skipped,
            // so the views keep what they show.
            questionText = null;
            isActive = false;
            enabled = false;
            textColor = 0;
            completed = false;
            notActive = false;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // Completion switches only the background choice to white. The enabled, indicator and
            // text colour values were fixed above and stay as set. For example, a completed
            // question in a non-ACTIVE state shows a white background with gray text and a
            // read-only rating bar.
            if (completed) {
                isActive = true;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (isActive) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            Context context = getRoot().getContext();
            backgroundColor = ContextCompat.getColor(context,
                    isActive ? com.jaldazo.R.color.white : com.jaldazo.R.color.bg_facility_feedback);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // All the view writes happen in one block, so the views show values from a single
            // question.
            ViewBindingAdapter.setBackground(this.clFacilityFeedback, Converters.convertColorToDrawable(backgroundColor));
            this.clFacilityFeedback.setEnabled(enabled);
            this.facilityFeedbackRatingBar.setIsIndicator(notActive);
            this.tvFacilityFeedbackHeader.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.tvFacilityFeedbackSubtext, questionText);
            this.tvFacilityFeedbackSubtext.setTextColor(textColor);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
