/*
 * Binds one workflow question to a comments screen made of a container and a text field. Only
 * `setQuestion` marks the binding dirty and requests a rebind; the other three variables are just
 * stored. `executeBindings` takes the dirty bits and reads the question's completed flag, UI state
 * and selected answer. From those it sets the container's background and enabled state and the
 * text field's content and color. The dirty bits are shared between setters and binding under
 * `synchronized(this)`.
 */
package com.jaldazo.my_loads.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jaldazo.R;
import com.jaldazo.core.data.models.myLoads.LoadStop;
import com.jaldazo.core.data.models.myLoads.workflow.UIStates;
import com.jaldazo.core.data.models.myLoads.workflow.Workflow;
import com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion;
import com.jaldazo.my_loads.ui.details.loadAutomation.LomatViewModel;

public class FragmentWorkflowCommentsBindingImpl extends FragmentWorkflowCommentsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits, read and written only under `synchronized(this)`: `0x4` means the
     * question changed and `0x10` means refresh everything. `executeBindings` acts on either bit
     * through the `0x14` mask.
     */
    public long mDirtyFlags = -1L;

    public FragmentWorkflowCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: the root container and the comments field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragmentWorkflowCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // `bindings[0]` is the container and `bindings[1]` the `EditText`. The local field count
        // is 0, so no observable fields are tracked; this matches `onFieldChange` always returning
        // false.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (EditText) bindings[1]);
        this.clFacilityFeedback.setTag(null);
        this.etComments.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value rather than OR-ing it in, so any earlier partial bits are replaced
            // by the full-refresh bit, which the `0x14` mask covers.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. An id not listed here returns false so the
        // caller knows this layout does not hold that variable.
        if (8060928 == variableId) {
            setLoadStop((LoadStop) variable);
        } else if (8060930 == variableId) {
            setWorkflow((Workflow) variable);
        } else if (8060929 == variableId) {
            setQuestion((WorkflowQuestion) variable);
        } else if (8060935 == variableId) {
            setViewModel((LomatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoadStop(@Nullable LoadStop LoadStop) {
        // Load stop, workflow and view model are only stored: they set no dirty bit, request no
        // rebind, and `executeBindings` never reads them.
        this.mLoadStop = LoadStop;
    }

    @Override
    public void setWorkflow(@Nullable Workflow Workflow) {
        this.mWorkflow = Workflow;
    }

    @Override
    public void setQuestion(@Nullable WorkflowQuestion Question) {
        this.mQuestion = Question;
        synchronized (this) {
            // Marks the question bit before notifying and requesting a rebind, so the scheduled
            // pass finds the change.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8060929);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LomatViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the bits under the lock. A setter called while binding runs then
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkflowQuestion Question = mQuestion;
        long questionDirtyFlags = dirtyFlags & 0x14L;
        int backgroundColor = 0;
        boolean questionCompleted;
        boolean questionActive;
        int textColor;
        String questionSelectedAnswer;
        boolean feedbackEnabled;

        if (questionDirtyFlags != 0) {
            String activeValue = UIStates.ACTIVE.getValue();
            String questionUiState;
            // With a null question the answer text is null and the question counts as neither
            // completed nor active, so it is drawn in the inactive style.
            if (Question != null) {
                questionCompleted = Question.getCompleted();
                questionUiState = Question.getUiState();
                questionSelectedAnswer = Question.getSelectedAnswer();
            } else {
                questionSelectedAnswer = null;
                questionUiState = null;
                questionCompleted = false;
            }
            if (questionDirtyFlags != 0) {
                dirtyFlags |= questionCompleted ? 0x400L : 0x200L;
            }
            if (questionUiState != null) {
                // Active only when the UI state string equals `UIStates.ACTIVE`'s value; a null or
                // any other state counts as inactive.
                questionActive = questionUiState.equals(activeValue);
            } else {
                questionActive = false;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (questionActive) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            // Text is `ux_black` for an active question and `ux_gray` otherwise; the container is
            // enabled only when active.
            textColor = ContextCompat.getColor(getRoot().getContext(), questionActive ? R.color.ux_black : R.color.ux_gray);
            feedbackEnabled = questionActive;
        } else {
            // Fallback values when no relevant bit is set; the final view writes are skipped under
            // the same mask, so these values never reach the views.
            questionSelectedAnswer = null;
            feedbackEnabled = false;
            questionActive = false;
            questionCompleted = false;
            textColor = 0;
        }

        long backgroundDirtyFlags = dirtyFlags & 0x14L;
        if (backgroundDirtyFlags != 0) {
            // completed questions get the same white background as the active one
            if (questionCompleted) {
                // From here `questionActive` means "use the white background" rather than "is
                // active". Text color and enabled state were already taken from the real active
                // state above, so they are unaffected.
                questionActive = true;
            }
            if (backgroundDirtyFlags != 0) {
                dirtyFlags |= questionActive ? 0x1000L : 0x800L;
            }
            Context context;
            int colorRes;
            if (questionActive) {
                context = getRoot().getContext();
                colorRes = R.color.white;
            } else {
                context = getRoot().getContext();
                colorRes = R.color.bg_facility_feedback;
            }
            // Example: a completed question whose state is not `ACTIVE` gets a white background
            // but gray text and a disabled container. A null question gets `bg_facility_feedback`.
            backgroundColor = ContextCompat.getColor(context, colorRes);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // Every rebind with a dirty question writes the selected answer into the comments
            // field, so the field shows the model's answer after each question change.
            ViewBindingAdapter.setBackground(this.clFacilityFeedback, Converters.convertColorToDrawable(backgroundColor));
            this.clFacilityFeedback.setEnabled(feedbackEnabled);
            TextViewBindingAdapter.setText(this.etComments, questionSelectedAnswer);
            this.etComments.setTextColor(textColor);
        }
    }
}
