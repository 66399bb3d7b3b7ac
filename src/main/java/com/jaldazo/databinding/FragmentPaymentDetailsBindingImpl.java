/*
 * Concrete binding for the payment details screen. It maps six slots from the inflated tree, links
 * the included invoice card and progress layouts as contained bindings, and tracks their changes
 * in mDirtyFlags, using bit 0x1 for the card, 0x2 for the progress layout and 0x8 for
 * invalidate-all. The model setter only stores the reference. executeBindings therefore just
 * clears the flags and runs the card's bindings, then the progress layout's, so this binding
 * updates none of its own views.
 */
package com.jaldazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPaymentDetailsBindingImpl extends FragmentPaymentDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root LinearLayout in slot 0 holds the invoice card include placed in slot
        // 2, the RelativeLayout in slot 1 holds the progress include in slot 3, and slots 4 and 5
        // are the header and list found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_invoice"},
            new int[] {2},
            new int[] {com.jaldazo.R.layout.list_item_invoice});
        sIncludes.setIncludes(1, 
            new String[] {"progressbar_message_layout"},
            new int[] {3},
            new int[] {com.jaldazo.R.layout.progressbar_message_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldazo.R.id.tv_se_header, 4);
        sViewsWithIds.put(com.jaldazo.R.id.rv_invoice_transactions, 5);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public FragmentPaymentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentPaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, handled in onFieldChange as 0 for the card and 1 for the progress
        // layout.
        super(bindingComponent, root, 2
            , (com.jaldazo.databinding.ListItemInvoiceBinding) bindings[2]
            , (com.jaldazo.databinding.ProgressbarMessageLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The card is linked here and the progress layout a few steps below; both are later
        // re-executed from executeBindings.
        setContainedBinding(this.layoutPaymentDetailsCard);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the two container views are cleared once mapping has used them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.paymentDetailsProgressLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending 0x1 or 0x2 bits.
                mDirtyFlags = 0x8L;
        }
        // Each child keeps its own flags, so both are invalidated as well.
        layoutPaymentDetailsCard.invalidateAll();
        paymentDetailsProgressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any own bit is set or if either child still has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // 11 is the model variable's id; any other id returns false.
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
        // No flag is set and no rebind is requested, so the views only change when something else
        // triggers a pass.
        this.mGenericDataBindingModel = GenericDataBindingModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutPaymentDetailsCard.setLifecycleOwner(lifecycleOwner);
        paymentDetailsProgressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPaymentDetailsCard((com.jaldazo.databinding.ListItemInvoiceBinding) object, fieldId);
            case 1 :
                return onChangePaymentDetailsProgressLayout((com.jaldazo.databinding.ProgressbarMessageLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutPaymentDetailsCard(com.jaldazo.databinding.ListItemInvoiceBinding LayoutPaymentDetailsCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records a card change, and only for fieldId 0; any other id returns
                    // false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePaymentDetailsProgressLayout(com.jaldazo.databinding.ProgressbarMessageLayoutBinding PaymentDetailsProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 records a progress layout change, under the same fieldId 0 rule.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared; the card then the progress layout run on every pass,
            // whichever bit started it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutPaymentDetailsCard);
        executeBindingsOn(paymentDetailsProgressLayout);
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
