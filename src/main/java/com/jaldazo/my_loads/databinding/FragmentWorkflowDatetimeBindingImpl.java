/*
 * Binds one date/time workflow question to a screen with a header, a switch, a button, a
 * toggle-time label and an entered-time label inside a container. `setQuestion` sets the question
 * dirty bit and requests a rebind; `setViewModel` only stores its value. `executeBindings` reads
 * the question's completed flag, UI state, style, selected answer, header, question text and
 * displayed date/time. It derives visibility, colors, drawables and enabled state from these and
 * writes all views at once when the question or full-refresh bit is set. Many intermediate bits
 * are OR-ed only into a local copy to steer which branches run inside that single pass.
 */
package com.jaldazo.my_loads.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jaldazo.R;
import com.jaldazo.core.data.models.myLoads.workflow.Style;
import com.jaldazo.core.data.models.myLoads.workflow.UIStates;
import com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion;
import com.jaldazo.my_loads.ui.details.loadAutomation.LomatViewModel;

public class FragmentWorkflowDatetimeBindingImpl extends FragmentWorkflowDatetimeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Shared pending bits under `synchronized(this)`: `0x1` is the question changed and `0x4` is
     * full refresh; the mask `0x5` covers both.
     */
    public long mDirtyFlags = -1L;

    public FragmentWorkflowDatetimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six binding slots, one for each view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentWorkflowDatetimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 container, 1 header, 2 switch, 3 button, 4 toggle-time label, 5
        // entered-time label.
        super(bindingComponent, root, 0, (Button) bindings[3], (ConstraintLayout) bindings[0], (SwitchCompat) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[5]);
        this.btnWorkflowDatetime.setTag(null);
        this.clWorkflowDatetime.setTag(null);
        this.switchWorkflowDatetime.setTag(null);
        this.textWorkflowDatetimeHeader.setTag(null);
        this.textWorkflowDatetimeToggleTime.setTag(null);
        this.textWorkflowTimeEntered.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with the full-refresh bit, which the `0x5` mask covers.
            mDirtyFlags = 0x4L;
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
        // Only the question and view model ids are accepted here; any other id returns false.
        if (8060929 == variableId) {
            setQuestion((WorkflowQuestion) variable);
        } else if (8060935 == variableId) {
            setViewModel((LomatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuestion(@Nullable WorkflowQuestion Question) {
        this.mQuestion = Question;
        synchronized (this) {
            // Sets the bit before notifying and requesting a rebind, so the next pass sees the
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8060929);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LomatViewModel ViewModel) {
        // Stored only: no dirty bit is set and no rebind is requested, and binding does not read
        // it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the pending bits atomically, so a change made during binding is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        WorkflowQuestion Question = mQuestion;
        long questionDirtyFlags = dirtyFlags & 0x5L;
        int goneVisibility = 8;
        String questionSelectedAnswer;
        boolean questionCompleted;
        String questionHeader;
        int completedFlag;
        int hasAnswerFlag;
        boolean questionActive;
        boolean styleButton;
        int containerVisibility;
        int timeEnteredColor;
        int textColor;
        int switchVisibility;
        boolean viewsEnabled;
        String questionDisplayedDateTime;
        boolean styleToggle;
        String questionQuestionText;
        int timeEnteredVisibility;

        if (questionDirtyFlags != 0) {
            String activeValue = UIStates.ACTIVE.getValue();
            String toggleValue = Style.TOGGLE.getValue();
            String buttonValue = Style.BUTTON.getValue();
            String inactiveValue = UIStates.INACTIVE.getValue();
            String questionUiState;
            String questionStyle;
            // A null question yields null texts and false flags. Its UI state is then neither
            // `ACTIVE` nor `INACTIVE`, so the container stays visible while all views are gray and
            // disabled.
            if (Question != null) {
                questionCompleted = Question.getCompleted();
                questionQuestionText = Question.getQuestionText();
                questionHeader = Question.getHeader();
                questionUiState = Question.getUiState();
                questionSelectedAnswer = Question.getSelectedAnswer();
                questionStyle = Question.getStyle();
                questionDisplayedDateTime = Question.displayedDateTime();
            } else {
                questionCompleted = false;
                questionHeader = null;
                questionQuestionText = null;
                questionSelectedAnswer = null;
                questionDisplayedDateTime = null;
                questionUiState = null;
                questionStyle = null;
            }
            if (questionDirtyFlags != 0) {
                dirtyFlags |= questionCompleted ? 0x100L : 0x80L;
            }
            // Integer copies of "completed" and "has an answer" steer the bit setting below and
            // the switch and toggle-time choices later.
            if (questionCompleted) {
                completedFlag = 1;
            } else {
                completedFlag = 0;
            }
            if (questionSelectedAnswer != null) {
                hasAnswerFlag = 1;
            } else {
                hasAnswerFlag = 0;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (completedFlag != 0) {
                    // Completed questions get the `0x100000000`/`0x1000000000` bits; others get
                    // `0x80000000`/`0x800000000`. Only the latter bits let the switch-drawable
                    // block run.
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasAnswerFlag != 0) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x200000000L;
                }
            }
            boolean questionInactive;
            // Both comparisons use the raw UI state string. A state equal to neither value leaves
            // the container visible but the controls disabled.
            if (questionUiState != null) {
                questionInactive = questionUiState.equals(inactiveValue);
                questionActive = questionUiState.equals(activeValue);
            } else {
                questionInactive = false;
                questionActive = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= questionInactive ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (questionActive) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x20000000L;
                }
            }
            // Sets `0x4000000` only when the question is not completed and is active. This gates
            // re-checking the answer in the button block.
            if ((dirtyFlags & 0x880000000L) != 0) {
                if (questionActive) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            // Style picks the control: `TOGGLE` shows the switch and `BUTTON` may show the button.
            // Any other or null style shows neither.
            if (questionStyle != null) {
                styleToggle = questionStyle.equals(toggleValue);
                styleButton = questionStyle.equals(buttonValue);
            } else {
                styleButton = false;
                styleToggle = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= styleToggle ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (styleButton) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            // Visibility constants are `View` values: 0 is `VISIBLE` and 8 is `GONE`. The
            // entered-time label shows as soon as any answer is selected.
            if (hasAnswerFlag != 0) {
                timeEnteredVisibility = 0;
            } else {
                timeEnteredVisibility = 8;
            }
            // An `INACTIVE` question hides the whole container.
            containerVisibility = questionInactive ? 8 : 0;
            // The entered time is blue and other texts black only while active; otherwise all are
            // gray.
            timeEnteredColor = questionActive ? ContextCompat.getColor(getRoot().getContext(), R.color.ux_blue)
                    : ContextCompat.getColor(getRoot().getContext(), R.color.ux_gray);
            textColor = ContextCompat.getColor(getRoot().getContext(), questionActive ? R.color.ux_black : R.color.ux_gray);
            switchVisibility = styleToggle ? 0 : 8;
            viewsEnabled = questionActive;
        } else {
            timeEnteredColor = 0;
            textColor = 0;
            switchVisibility = 0;
            viewsEnabled = false;
            completedFlag = 0;
            styleButton = false;
            containerVisibility = 0;
            questionCompleted = false;
            questionActive = false;
            timeEnteredVisibility = 0;
            hasAnswerFlag = 0;
            styleToggle = false;
            questionHeader = null;
            questionQuestionText = null;
            questionSelectedAnswer = null;
            questionDisplayedDateTime = null;
        }

        int showButtonFlag;
        // `0x400000` was set only for `BUTTON` style, so `showButtonFlag` is 1 only for a
        // button-style question with no selected answer yet.
        if ((dirtyFlags & 0x4400000L) != 0) {
            if (Question != null) {
                questionSelectedAnswer = Question.getSelectedAnswer();
            }
            if ((dirtyFlags & 0x400000L) != 0 && questionSelectedAnswer == null) {
                showButtonFlag = 1;
            } else {
                showButtonFlag = 0;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (questionSelectedAnswer != null) {
                    hasAnswerFlag = 1;
                } else {
                    hasAnswerFlag = 0;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (hasAnswerFlag != 0) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000000L;
                    }
                }
            }
        } else {
            showButtonFlag = 0;
        }

        long backgroundDirtyFlags = dirtyFlags & 0x5L;
        int backgroundColor;
        if (backgroundDirtyFlags != 0) {
            boolean whiteBackground;
            // A white background is used for completed or active questions; anything else gets
            // `transparent_gray_3`.
            if (questionCompleted) {
                whiteBackground = true;
            } else {
                whiteBackground = questionActive;
            }
            if (backgroundDirtyFlags != 0) {
                dirtyFlags |= whiteBackground ? 0x4000L : 0x2000L;
            }
            if (whiteBackground) {
                backgroundColor = ContextCompat.getColor(getRoot().getContext(), R.color.white);
            } else {
                backgroundColor = ContextCompat.getColor(getRoot().getContext(), R.color.transparent_gray_3);
            }
        } else {
            backgroundColor = 0;
        }

        long buttonDirtyFlags = dirtyFlags & 0x5L;
        int buttonVisibility;
        if (buttonDirtyFlags != 0) {
            // Forces the button hidden for any non-button style. Example: `BUTTON` style, active,
            // no answer gives a visible button; once an answer is set the button is hidden and the
            // entered-time label appears.
            if (!styleButton) {
                showButtonFlag = 0;
            }
            if (buttonDirtyFlags != 0) {
                dirtyFlags |= showButtonFlag != 0 ? 0x40L : 0x20L;
            }
            if (showButtonFlag == 0) {
                buttonVisibility = 8;
            } else {
                buttonVisibility = 0;
            }
        } else {
            buttonVisibility = 0;
        }

        Drawable switchTrackDrawable;
        Drawable switchThumbDrawable;
        // Runs only for questions that are not completed. The switch looks "on" (enabled
        // drawables) only when the question is active and has an answer; otherwise disabled
        // drawables are used.
        if ((dirtyFlags & 0x880000000L) != 0) {
            int switchOnFlag;
            if (questionActive) {
                switchOnFlag = hasAnswerFlag;
            } else {
                switchOnFlag = 0;
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                dirtyFlags |= switchOnFlag != 0 ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x800000000L) != 0) {
                dirtyFlags |= switchOnFlag != 0 ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                Context context;
                int drawableRes;
                if (switchOnFlag != 0) {
                    context = getRoot().getContext();
                    drawableRes = R.drawable.switch_thumb_enabled;
                } else {
                    context = getRoot().getContext();
                    drawableRes = R.drawable.switch_thumb_disabled;
                }
                switchThumbDrawable = ContextCompat.getDrawable(context, drawableRes);
            } else {
                switchThumbDrawable = null;
            }
            if ((dirtyFlags & 0x800000000L) != 0) {
                Context context;
                int drawableRes;
                if (switchOnFlag != 0) {
                    context = getRoot().getContext();
                    drawableRes = R.drawable.switch_track_enabled;
                } else {
                    context = getRoot().getContext();
                    drawableRes = R.drawable.switch_track_disabled;
                }
                switchTrackDrawable = ContextCompat.getDrawable(context, drawableRes);
            } else {
                switchTrackDrawable = null;
            }
        } else {
            switchTrackDrawable = null;
            switchThumbDrawable = null;
        }

        long switchDirtyFlags = dirtyFlags & 0x5L;
        Drawable finalTrackDrawable;
        if (switchDirtyFlags != 0) {
            // completed questions show a transparent switch
            if (completedFlag != 0) {
                switchThumbDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.drawable.switch_thumb_transparent);
            }
            // For a non-completed question the track comes from the step above. Example: active
            // with an answer gives `switch_track_enabled`, and active without an answer gives
            // `switch_track_disabled`.
            finalTrackDrawable = completedFlag != 0 ? ContextCompat.getDrawable(getRoot().getContext(), R.drawable.switch_track_transparent)
                    : switchTrackDrawable;
        } else {
            finalTrackDrawable = null;
            switchThumbDrawable = null;
        }

        int toggleTimeVisibility;
        if (switchDirtyFlags != 0) {
            // The toggle-time label shows only for `TOGGLE` style with a selected answer. Example:
            // a toggle with no answer keeps it hidden while the switch itself is visible.
            if (hasAnswerFlag == 0) {
                styleToggle = false;
            }
            if (switchDirtyFlags != 0) {
                dirtyFlags |= styleToggle ? 0x10000000L : 0x8000000L;
            }
            toggleTimeVisibility = styleToggle ? 0 : goneVisibility;
        } else {
            toggleTimeVisibility = 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Every view is written together under the same mask. The button and the switch both
            // show the question text, and their clickable and enabled states follow the active
            // state.
            this.btnWorkflowDatetime.setEnabled(viewsEnabled);
            TextViewBindingAdapter.setText(this.btnWorkflowDatetime, questionQuestionText);
            this.btnWorkflowDatetime.setVisibility(buttonVisibility);
            ViewBindingAdapter.setBackground(this.clWorkflowDatetime, Converters.convertColorToDrawable(backgroundColor));
            this.clWorkflowDatetime.setVisibility(containerVisibility);
            this.switchWorkflowDatetime.setThumbDrawable(switchThumbDrawable);
            this.switchWorkflowDatetime.setVisibility(switchVisibility);
            TextViewBindingAdapter.setText(this.switchWorkflowDatetime, questionQuestionText);
            this.switchWorkflowDatetime.setClickable(viewsEnabled);
            this.switchWorkflowDatetime.setEnabled(viewsEnabled);
            this.switchWorkflowDatetime.setTrackDrawable(finalTrackDrawable);
            TextViewBindingAdapter.setText(this.textWorkflowDatetimeHeader, questionHeader);
            this.textWorkflowDatetimeHeader.setTextColor(textColor);
            this.textWorkflowDatetimeToggleTime.setClickable(viewsEnabled);
            this.textWorkflowDatetimeToggleTime.setVisibility(toggleTimeVisibility);
            this.textWorkflowDatetimeToggleTime.setTextColor(textColor);
            this.textWorkflowTimeEntered.setClickable(viewsEnabled);
            this.textWorkflowTimeEntered.setTextColor(timeEnteredColor);
            this.textWorkflowTimeEntered.setVisibility(timeEnteredVisibility);
            // The label shows the question's displayed date/time string, but its visibility
            // depends only on whether a selected answer exists.
            TextViewBindingAdapter.setText(this.textWorkflowTimeEntered, questionDisplayedDateTime);
        }
    }
}
