/*
 * Binds the tracking fragment layout in the same way as the payments binding. Six view ids fill
 * slots 1 to 6 of a seven-slot array, with the root in slot 0. Those views are passed to the
 * parent constructor, and a dirty-flag long records pending work. Setting the model stores it
 * without marking anything dirty. executeBindings only clears the flags, so hasPendingBindings
 * turns false after the first pass.
 */
package com.jaldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;

public class FragmentTrackingBindingImpl extends FragmentTrackingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered from 1 because mapBindings puts the root LinearLayout in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tracking_filter, 1);
        sViewsWithIds.put(R.id.sg_tracking_filter_selector, 2);
        sViewsWithIds.put(R.id.btn_active_loads, 3);
        sViewsWithIds.put(R.id.btn_completed_loads, 4);
        sViewsWithIds.put(R.id.swipe_refresh_tracking_loads, 5);
        sViewsWithIds.put(R.id.rv_tracking_loads, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 7 entries: the root plus the six listed ids. This number must match the
        // highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. For example, the radio buttons in slots 3
        // and 4 come first, and the filter LinearLayout in slot 1 comes third. Passing 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (info.hoang8f.android.segmented.SegmentedGroup) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is set, and any previous flags are overwritten. The parent then
                // schedules a binding pass through requestRebind.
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
        // 11 is the variable id of genericDataBindingModel
        if (11 == variableId) {
            setGenericDataBindingModel((com.jaldazo.models.GenericDataBindingModel) variable);
        }
        else {
            // Ids other than 11 are rejected, so the method returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setGenericDataBindingModel(@Nullable com.jaldazo.models.GenericDataBindingModel GenericDataBindingModel) {
        // Storing the model sets no dirty bit and requests no rebind, so no view reflects it.
        this.mGenericDataBindingModel = GenericDataBindingModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock as hasPendingBindings keeps the two
            // consistent across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
