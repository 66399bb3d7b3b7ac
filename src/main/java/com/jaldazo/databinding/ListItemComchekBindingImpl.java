/*
 * Fills five TextViews of a ComChek list row from the model's display getters. The views come from
 * an array that mapBindings builds from the root, and the constructor then marks everything stale.
 * Setting the model, or calling invalidateAll, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, reads the five strings once and writes them
 * to their views. mDirtyFlags is the only mutable state shared by the setter side and the binding
 * pass, which is why every access to it is synchronized.
 */
package com.jaldazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemComchekBindingImpl extends ListItemComchekBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView advanceAmountText;
    @NonNull
    public final android.widget.TextView reasonText;
    @NonNull
    public final android.widget.TextView companyText;
    @NonNull
    public final android.widget.TextView nameText;

    public ListItemComchekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates six slots, one for the root layout and one for each of the five TextViews. The
        // next constructor reads them in that fixed order, indexes 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ListItemComchekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable part of the model is watched, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured in its field.
        this.rootLayout.setTag(null);
        this.dateText = (android.widget.TextView) bindings[1];
        this.dateText.setTag(null);
        this.advanceAmountText = (android.widget.TextView) bindings[2];
        this.advanceAmountText.setTag(null);
        this.reasonText = (android.widget.TextView) bindings[3];
        this.reasonText.setTag(null);
        this.companyText = (android.widget.TextView) bindings[4];
        this.companyText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[5];
        this.nameText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the single invalidate bit, so the first pass
        // refreshes every view even before a ComChek is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 on its own still passes the 0x3 mask in
                // executeBindings, so an earlier pending setter bit does not need to be kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted, the same id that setComChek reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing. A non-null value
        // of the wrong type throws ClassCastException at the cast.
        if (6 == variableId) {
            setComChek((com.jaldazo.core.data.models.payments.ComChek) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComChek(@Nullable com.jaldazo.core.data.models.payments.ComChek ComChek) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x1 reads the
        // new model.
        this.mComChek = ComChek;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // The snapshot and the clear happen under one lock. A setter that runs after this
            // point sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldazo.core.data.models.payments.ComChek comChek = mComChek;
        java.lang.String comChekNameDisplay = null;
        java.lang.String comChekDateDisplay = null;
        java.lang.String comChekCompanyDisplay = null;
        java.lang.String comChekAdvanceAmountDisplay = null;
        java.lang.String comChekReasonDisplay = null;

        // Mask 0x3 covers both the setter bit and the invalidate bit, so either one reloads all
        // five strings. For example, after invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2,
        // which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null, and each TextView is given null text.
                if (comChek != null) {
                    // read comChek.nameDisplay
                    comChekNameDisplay = comChek.getNameDisplay();
                    // read comChek.dateDisplay
                    comChekDateDisplay = comChek.getDateDisplay();
                    // read comChek.companyDisplay
                    comChekCompanyDisplay = comChek.getCompanyDisplay();
                    // read comChek.advanceAmountDisplay
                    comChekAdvanceAmountDisplay = comChek.getAdvanceAmountDisplay();
                    // read comChek.reasonDisplay
                    comChekReasonDisplay = comChek.getReasonDisplay();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, comChekDateDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.advanceAmountText, comChekAdvanceAmountDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonText, comChekReasonDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyText, comChekCompanyDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, comChekNameDisplay);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comChek
        flag 1 (0x2L): null
    flag mapping end*/
}
