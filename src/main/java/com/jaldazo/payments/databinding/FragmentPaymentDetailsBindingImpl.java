/*
 * Implements the payment-details binding. Its root LinearLayout includes the invoice card layout,
 * and a nested RelativeLayout includes the progress-bar layout; a header TextView and a
 * RecyclerView sit beside them. mapBindings fills a six-slot array, and the array constructor
 * casts it into the superclass fields and the two container views. Both includes are registered as
 * contained bindings and observed as local fields 0 and 1. A change from either include sets its
 * own dirty bit, while invalidateAll sets 0x8 and invalidates both includes. executeBindings
 * clears every bit under the lock and then runs the card's bindings and then the progress
 * include's.
 */
package com.jaldazo.payments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentPaymentDetailsBindingImpl extends FragmentPaymentDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot map for the six slots: 0 is the root LinearLayout, 1 the RelativeLayout, 2 the card
        // include, 3 the progress include, 4 the header and 5 the RecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The invoice card is included directly in the root view, slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"list_item_invoice"},
            new int[] {2},
            new int[] {com.jaldazo.payments.R.layout.list_item_invoice});
        // The progress layout is included inside the RelativeLayout at slot 1, not in the root.
        sIncludes.setIncludes(1, 
            new String[] {"progressbar_loading_layout"},
            new int[] {3},
            new int[] {com.jaldazo.payments.R.layout.progressbar_loading_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id only, and slots 4 and 5 must match the casts in the array
        // constructor.
        sViewsWithIds.put(com.jaldazo.payments.R.id.tv_se_header, 4);
        sViewsWithIds.put(com.jaldazo.payments.R.id.rv_invoice_transactions, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // dirty flags
    public long mDirtyFlags = -1L;

    public FragmentPaymentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentPaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 means field 0 is the card include and field 1 is the progress
        // include, which is how onFieldChange dispatches.
        super(bindingComponent, root, 2
            , (com.jaldazo.payments.databinding.ListItemInvoiceBinding) bindings[2]
            , (com.jaldazo.payments.databinding.ProgressbarLoadingLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Linking the include routes its rebind requests and change notices through this binding.
        setContainedBinding(this.layoutPaymentDetailsCard);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on both container views are cleared once mapBindings has read them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.paymentDetailsProgressLayout);
        setRootTag(root);
        // Schedules the first bind of this layout and both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. It sits above the per-include bits 0x1 for the
                // card and 0x2 for the progress layout.
                mDirtyFlags = 0x8L;
        }
        // Both includes are invalidated, so a single executeBindings refreshes all three bindings.
        layoutPaymentDetailsCard.invalidateAll();
        paymentDetailsProgressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks run in order: own flags, then the card, then the progress include. The first
        // pending one returns true at once.
        if (layoutPaymentDetailsCard.hasPendingBindings()) {
            return true;
        }
        if (paymentDetailsProgressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses the same single variable id as the other payment bindings. Any other id returns
        // false and leaves state untouched.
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
        // Unknown local field ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPaymentDetailsCard((com.jaldazo.payments.databinding.ListItemInvoiceBinding) object, fieldId);
            case 1 :
                return onChangePaymentDetailsProgressLayout((com.jaldazo.payments.databinding.ProgressbarLoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutPaymentDetailsCard(com.jaldazo.payments.databinding.ListItemInvoiceBinding LayoutPaymentDetailsCard, int fieldId) {
        // For example, when the card reports field 0, 0x1 is ORed into the flags, 0x0 becomes 0x1,
        // and hasPendingBindings turns true. A non-zero fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePaymentDetailsProgressLayout(com.jaldazo.payments.databinding.ProgressbarLoadingLayoutBinding PaymentDetailsProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The progress include uses bit 0x2, so if both includes report a change the
                    // flags become 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as this binding.
        layoutPaymentDetailsCard.setLifecycleOwner(lifecycleOwner);
        paymentDetailsProgressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the includes rebind, so a change arriving during
            // binding sets a new bit.
            mDirtyFlags = 0;
        }
        // The card's bindings run before the progress include's. This layout has no expressions of
        // its own to evaluate.
        executeBindingsOn(layoutPaymentDetailsCard);
        executeBindingsOn(paymentDetailsProgressLayout);
    }
}
