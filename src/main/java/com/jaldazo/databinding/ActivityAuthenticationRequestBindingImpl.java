/*
 * Concrete binding for the authentication request layout: mapBindings fills a seven-slot array
 * from sViewsWithIds, the constructor passes slots 1 to 6 to the base fields, and mDirtyFlags
 * records pending work. There is no include and no observed field. So onFieldChange always returns
 * false, executeBindings only clears the flags, and the model setter stores the value without
 * triggering a rebind.
 */
package com.jaldazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.core.data.models.GenericDataBindingModel;

public class ActivityAuthenticationRequestBindingImpl extends ActivityAuthenticationRequestBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; slot 0 is the root LinearLayout, and slots 1 to 6 come
        // from the id map below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_auth_header, 1);
        sViewsWithIds.put(R.id.tv_feature_requires_login, 2);
        sViewsWithIds.put(R.id.loading_container, 3);
        sViewsWithIds.put(R.id.loading_description, 4);
        sViewsWithIds.put(R.id.btn_auth_cancel, 5);
        sViewsWithIds.put(R.id.btn_auth_login, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityAuthenticationRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityAuthenticationRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Arguments follow the base
        // constructor order, not slot order: for example, slot 5 is the cancel button and slot 1
        // is the header.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; it replaces the all-ones start value when the
                // constructor calls this method.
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
        // Only variable id 9 is handled; other ids return false, so callers can tell the variable
        // does not belong to this binding.
        if (9 == variableId) {
            setGenericDataBindingModel((GenericDataBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenericDataBindingModel(@Nullable GenericDataBindingModel GenericDataBindingModel) {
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
    // 0x2L: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
