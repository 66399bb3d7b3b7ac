/*
 * Concrete binding for the bottom sheet layout: it locates the views, hands them to the parent
 * constructor and keeps whatever model the caller sets. The static table maps each view id to a
 * slot in the array that mapBindings fills, and slot 0 holds the root LinearLayout. Dirty flags
 * drive the rebind cycle: the constructor marks them through invalidateAll, which schedules a
 * rebind, and executeBindings only clears them, so no view receives a value from the model.
 */
package com.jaldazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldazo.R;

public class BottomSheetPostingSearchFilterBindingImpl extends BottomSheetPostingSearchFilterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings indices read in the constructor. For example,
        // btn_book_it_now goes to slot 7, and bindings[7] becomes btnBookItNow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_filter_pick_radius, 1);
        sViewsWithIds.put(R.id.seekBar_bs_filter_pick_radius, 2);
        sViewsWithIds.put(R.id.ll_filter_drop_radius, 3);
        sViewsWithIds.put(R.id.seekBar_bs_filter_drop_radius, 4);
        sViewsWithIds.put(R.id.tv_load_booking_header, 5);
        sViewsWithIds.put(R.id.layout_load_booking_filters, 6);
        sViewsWithIds.put(R.id.btn_book_it_now, 7);
        sViewsWithIds.put(R.id.btn_standard, 8);
        sViewsWithIds.put(R.id.btn_bs_posting_filter_cancel, 9);
        sViewsWithIds.put(R.id.btn_bs_posting_filter_apply, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Any nonzero value means a rebind is pending. The constructor's invalidateAll call replaces
     * this starting -1.
     */
    public long mDirtyFlags = -1L;

    public BottomSheetPostingSearchFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 is the root slot 0 plus the ten id slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public BottomSheetPostingSearchFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[4]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once the views are mapped. setRootTag then links this
        // binding to root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so hasPendingBindings and executeBindings, which read and clear the flags under
        // the same lock, see this write.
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
        // Only id 11 routes to the model setter. Any other id returns false, telling the caller
        // this layout has no such variable.
        if (11 == variableId) {
            setGenericDataBindingModel((com.jaldazo.models.GenericDataBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenericDataBindingModel(@Nullable com.jaldazo.models.GenericDataBindingModel GenericDataBindingModel) {
        // Stores the model without marking flags or requesting a rebind.
        this.mGenericDataBindingModel = GenericDataBindingModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, which matches the local field
        // count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
