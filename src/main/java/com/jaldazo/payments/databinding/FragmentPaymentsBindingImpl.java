/*
 * Implements the payments binding for a flat layout with no includes. mapBindings fills seven
 * slots: the root LinearLayout at 0 and six id-mapped views at 1 to 6, which the array constructor
 * casts into the superclass fields. With no included bindings and no observed fields, the dirty
 * flags are purely local. invalidateAll sets 0x2 and requests a rebind, hasPendingBindings reports
 * any set bit, and executeBindings only clears the flags.
 */
package com.jaldazo.payments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentPaymentsBindingImpl extends FragmentPaymentsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // Each id's slot must match the index cast for that field in the array constructor; for
        // example, swipe_refresh_payments at 5 becomes swipeRefreshPayments.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldazo.payments.R.id.card_post_truck_pick_date, 1);
        sViewsWithIds.put(com.jaldazo.payments.R.id.et_payments_search_bar, 2);
        sViewsWithIds.put(com.jaldazo.payments.R.id.tv_payment_contact_help, 3);
        sViewsWithIds.put(com.jaldazo.payments.R.id.btn_payment_contact_button, 4);
        sViewsWithIds.put(com.jaldazo.payments.R.id.swipe_refresh_payments, 5);
        sViewsWithIds.put(com.jaldazo.payments.R.id.rv_payments, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // dirty flags
    public long mDirtyFlags = -1L;

    public FragmentPaymentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentPaymentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag after mapping; setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no includes, 0x2 on its own marks a full invalidation.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because it holds no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted. Any other id returns false and changes nothing.
        if (7995393 == variableId) {
            setGenericDataBindingModel((com.jaldazo.core.data.models.GenericDataBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenericDataBindingModel(@Nullable com.jaldazo.core.data.models.GenericDataBindingModel GenericDataBindingModel) {
        this.mGenericDataBindingModel = GenericDataBindingModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every change notice is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound; clearing the flags is what makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
