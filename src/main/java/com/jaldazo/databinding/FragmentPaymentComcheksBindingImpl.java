/*
 * Concrete binding for the comcheks payment screen. It maps the inflated tree into three slots
 * (the root, the included progress layout and the list), links the progress layout as a contained
 * binding, and keeps one dirty-flag word. The model setter only stores the reference and sets no
 * flag. executeBindings therefore has no views of its own to update: it clears the flags and runs
 * the progress layout's bindings.
 */
package com.jaldazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPaymentComcheksBindingImpl extends FragmentPaymentComcheksBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root RelativeLayout in slot 0 holds the include placed in slot 1, and
        // slot 2 is the list found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"progressbar_message_layout"},
            new int[] {1},
            new int[] {com.jaldazo.R.layout.progressbar_message_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldazo.R.id.rv_comcheks, 2);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentPaymentComcheksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentPaymentComcheksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which onFieldChange treats as id 0 for the progress layout.
        super(bindingComponent, root, 1
            , (com.jaldazo.databinding.ProgressbarMessageLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included progress binding is re-executed from this binding's executeBindings.
        setContainedBinding(this.paymentDetailsProgressLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; assigning it discards a pending 0x1, which is
                // harmless because executeBindings treats every bit alike.
                mDirtyFlags = 0x4L;
        }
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
        // A pending progress layout counts as pending work even when this binding's own flags are
        // clear.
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
        // No flag is raised and no rebind is requested, so a new model does not by itself change
        // any view.
        this.mGenericDataBindingModel = GenericDataBindingModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        paymentDetailsProgressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePaymentDetailsProgressLayout((com.jaldazo.databinding.ProgressbarMessageLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePaymentDetailsProgressLayout(com.jaldazo.databinding.ProgressbarMessageLayoutBinding PaymentDetailsProgressLayout, int fieldId) {
        // Only fieldId 0 marks a change; for any other id the flags stay untouched and false is
        // returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work this binding does for itself; the child still
            // runs on every pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(paymentDetailsProgressLayout);
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
