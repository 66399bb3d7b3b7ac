/*
 * Shows a check call as three text fields: date, time and status. The constructor finds the root
 * and three text views by their layout tags alone, since viewIdMap is null, and then invalidates
 * everything. setCheckCall stores the value, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings reads the current check call once and writes its date,
 * time and status strings into the three text views whenever either bit is set.
 */
package com.jaldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemCheckCallBindingImpl extends ListItemCheckCallBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // With a null map, mapBindings finds every slot through its tag.
        viewIdMap = null;
    }

    /**
     * Bit 0x1 means a new check call and bit 0x2 a full refresh; both lead to the same text
     * update.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ListItemCheckCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    public ListItemCheckCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (5 == variableId) {
            setCheckCall((com.jaldazo.core.data.models.myLoads.CheckCall) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckCall(@Nullable com.jaldazo.core.data.models.myLoads.CheckCall CheckCall) {
        this.mCheckCall = CheckCall;
        synchronized(this) {
            // The field is assigned before the bit is set, so the pending pass reads the new
            // value.
            mDirtyFlags |= 0x1L;
        }
        // Id 5 is the same id setVariable uses for this variable.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, since the count passed up is 0, so there is
        // nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.jaldazo.core.data.models.myLoads.CheckCall checkCall = mCheckCall;
        java.lang.String checkCallTimeString = null;
        java.lang.String checkCallDateString = null;
        java.lang.String checkCallStatus = null;

        // Mask 0x3 covers both bits. Example: after setCheckCall alone the flags are 0x1, 0x1 &
        // 0x3 is 1, and all three views are rewritten; a pass with flags 0 touches nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                    // A null check call leaves all three strings null, so the views are given null
                    // text instead of keeping their old values.
                    if (checkCall != null) {
                        checkCallTimeString = checkCall.getTimeString();
                        checkCallDateString = checkCall.getDateString();
                        checkCallStatus = checkCall.getStatus();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // The date goes to the first text view, the time to the second and the status to
                // the third.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, checkCallDateString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, checkCallTimeString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, checkCallStatus);
            }
        }
    }
}
