/*
 * Implements the payments filter binding by finding its seven controls by id and passing them to
 * the parent by name. A dirty flag guarded by the instance lock tracks pending work. It is set by
 * invalidateAll, which also schedules a rebind, and cleared by executeBindings. The bindable model
 * can be set through setVariable or its own setter, but no control is updated from it here.
 */
package com.jaldazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldazo.R;

public class BottomSheetPaymentsFilterBindingImpl extends BottomSheetPaymentsFilterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_filter_payment_status, 1);
        sViewsWithIds.put(R.id.checkbox_unpaid, 2);
        sViewsWithIds.put(R.id.checkbox_paid, 3);
        sViewsWithIds.put(R.id.ll_filter_payment_date, 4);
        sViewsWithIds.put(R.id.seekBar_payment_search_date, 5);
        sViewsWithIds.put(R.id.btn_payments_filter_cancel, 6);
        // Ids get slots 1 to 7 and the root keeps slot 0, so mapBindings below is asked for 8
        // entries.
        sViewsWithIds.put(R.id.btn_payments_filter_apply, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public BottomSheetPaymentsFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public BottomSheetPaymentsFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot and parameter orders differ: apply is slot 7, cancel slot 6, paid slot 3, unpaid
        // slot 2, the date section slot 4, the status section slot 1 and the seek bar slot 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root so bind on it
        // returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the scheduled rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; this one stays until executeBindings writes
                // 0.
                mDirtyFlags = 2L;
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
        // Id 9 is the only accepted variable; a wrong type for it throws ClassCastException, and
        // other ids return false.
        if (9 == variableId) {
            setGenericDataBindingModel((com.jaldazo.core.data.models.GenericDataBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenericDataBindingModel(@Nullable com.jaldazo.core.data.models.GenericDataBindingModel GenericDataBindingModel) {
        // Stores the model only, without changing the dirty flag or scheduling a rebind.
        this.mGenericDataBindingModel = GenericDataBindingModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
