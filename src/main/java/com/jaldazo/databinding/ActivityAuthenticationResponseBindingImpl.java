/*
 * Concrete binding for the authentication response layout: mapBindings fills a five-slot array,
 * with slot 0 the root LinearLayout and slots 1 to 4 from sViewsWithIds, and the constructor
 * passes the slots to the base fields. Nothing is observed or computed. So onFieldChange always
 * returns false, executeBindings only clears mDirtyFlags, and the model setter just stores the
 * value.
 */
package com.jaldazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.core.data.models.GenericDataBindingModel;

public class ActivityAuthenticationResponseBindingImpl extends ActivityAuthenticationResponseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_authenticating, 1);
        sViewsWithIds.put(R.id.loading_container, 2);
        sViewsWithIds.put(R.id.loading_description, 3);
        sViewsWithIds.put(R.id.pb_authenticating, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityAuthenticationResponseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, because the id map uses indices 1 to 4 and the root takes 0; a larger map
        // index would need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityAuthenticationResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow base constructor order: slot 2 is the container, 3 the description, 4
        // the progress bar and 1 the RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind and overwrites the all-ones start value when the
                // constructor runs this method.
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
        // Variable id 9 is the only one accepted; any other id returns false.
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
