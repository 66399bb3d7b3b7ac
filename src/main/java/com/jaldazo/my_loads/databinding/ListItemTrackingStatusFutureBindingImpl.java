/*
 * Sets up the future-status tracking binding from an inflated view tree: mapBindings puts the root
 * LinearLayout in slot 0 and the tv_tracking_future TextView in slot 1. Dirty state lives in
 * mDirtyFlags and is guarded by the instance lock. invalidateAll sets it and requests a rebind,
 * and executeBindings only clears it, writing nothing to the views. The model setter stores its
 * argument without marking anything dirty.
 */
package com.jaldazo.my_loads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldazo.my_loads.R;

public class ListItemTrackingStatusFutureBindingImpl extends ListItemTrackingStatusFutureBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2L.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sViewsWithIds.put(R.id.tv_tracking_future, 1);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ListItemTrackingStatusFutureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the bindings array size: slot 0 for the root, slot 1 for the text view mapped by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListItemTrackingStatusFutureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is kept as mboundView0 and its tag cleared before setRootTag ties the root to
        // this binding.
        this.mboundView0.setTag(null);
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
        // Only this id is accepted; anything else returns false and the value is ignored.
        if (8060932 == variableId) {
            setGenericDataBindingModel((com.jaldazo.core.data.models.GenericDataBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenericDataBindingModel(@Nullable com.jaldazo.core.data.models.GenericDataBindingModel GenericDataBindingModel) {
        // Only stores the reference; no dirty bit or rebind follows, and executeBindings reads
        // nothing from this field.
        this.mGenericDataBindingModel = GenericDataBindingModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings returns false once it
            // has run.
            mDirtyFlags = 0;
        }
    }
}
