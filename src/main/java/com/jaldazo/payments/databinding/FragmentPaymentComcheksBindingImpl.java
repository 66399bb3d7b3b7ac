/*
 * Binds a layout whose root RelativeLayout includes the progress-bar loading layout and also holds
 * a RecyclerView, and exposes both through superclass fields. The two-argument constructor maps
 * the inflated tree into a three-slot array: the root at 0, the include at 1 and the RecyclerView
 * at 2. The array constructor then wires the include and calls invalidateAll. All the methods
 * share mDirtyFlags under the object's lock. invalidateAll and changes reported by the include set
 * bits, hasPendingBindings reads them, and executeBindings clears them before it forwards the
 * rebind to the include.
 */
package com.jaldazo.payments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentPaymentComcheksBindingImpl extends FragmentPaymentComcheksBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes progressbar_loading_layout, and its binding lands in
        // bindings[1]. The size 3 matches the total passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"progressbar_loading_layout"},
            new int[] {1},
            new int[] {com.jaldazo.payments.R.layout.progressbar_loading_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by its id and stored at bindings[2], which is the index the
        // array constructor casts.
        sViewsWithIds.put(com.jaldazo.payments.R.id.rv_comcheks, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // dirty flags
    public long mDirtyFlags = -1L;

    public FragmentPaymentComcheksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentPaymentComcheksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included progress-layout
        // binding, and onFieldChange dispatches on that slot.
        super(bindingComponent, root, 1
            , (com.jaldazo.payments.databinding.ProgressbarLoadingLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag after mapBindings has read it; setRootTag below then attaches
        // this binding to root.
        this.mboundView0.setTag(null);
        // Links the include as a contained binding, so its rebind requests and change notices go
        // through this binding.
        setContainedBinding(this.paymentDetailsProgressLayout);
        setRootTag(root);
        // Schedules the first bind of both this layout and the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation and is separate from the 0x1 bit that is set when
                // the included layout reports a change.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so one executeBindings call refreshes both bindings.
        paymentDetailsProgressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include also counts, even when this binding's own flags are 0.
        if (paymentDetailsProgressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted. Any other id leaves state unchanged and returns
        // false, so a caller can tell the variable does not belong to this layout.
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
        // Local field 0 is the included progress layout, which matches the count of 1 passed to
        // the superclass. Any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentDetailsProgressLayout((com.jaldazo.payments.databinding.ProgressbarLoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePaymentDetailsProgressLayout(com.jaldazo.payments.databinding.ProgressbarLoadingLayoutBinding PaymentDetailsProgressLayout, int fieldId) {
        // Only field id 0 from the include ORs in bit 0x1 and returns true. Other field ids change
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes the same lifecycle as this binding.
        paymentDetailsProgressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding, so a change reported while the
            // include rebinds sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so running the include's bindings is the
        // whole of the work.
        executeBindingsOn(paymentDetailsProgressLayout);
    }
}
