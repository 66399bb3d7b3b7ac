/*
 * Binds the check-calls screen, whose root RelativeLayout holds an included progress and message
 * layout, a SwipeRefreshLayout and a RecyclerView. The constructor maps the inflated views into a
 * four-slot array, hands the typed ones to the parent class and links the included binding to this
 * one. One dirty-flag word, guarded by this object's lock, is the shared state: invalidateAll and
 * onChangeProgressLayout set bits, hasPendingBindings reads them, and executeBindings clears them.
 * The lifecycle owner and full invalidations are passed on to the included binding.
 */
package com.jaldazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class FragmentMyLoadsCheckCallsBindingImpl extends FragmentMyLoadsCheckCallsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes progressbar_message_layout, and that binding is stored in
        // slot 1 of the four-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"progressbar_message_layout"},
            new int[] {1},
            new int[] {com.jaldazo.R.layout.progressbar_message_layout});
        // These views have ids but no bound expressions: the swipe refresh layout goes to slot 2
        // and the recycler view to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldazo.R.id.swipe_refresh_my_loads_check_calls, 2);
        sViewsWithIds.put(com.jaldazo.R.id.rv_my_loads_check_calls, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * Bit 0x1 marks a change in the included progress layout and bit 0x4 a full invalidation. The
     * start value -1 sets every bit until the constructor's invalidateAll writes 0x4.
     */
    public long mDirtyFlags = -1L;

    public FragmentMyLoadsCheckCallsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentMyLoadsCheckCallsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included progress layout, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (com.jaldazo.databinding.ProgressbarMessageLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so rebind requests from it go through this
        // binding.
        setContainedBinding(this.myLoadsCheckCallsProgressLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are replaced by the
                // full-invalidation bit before the child is invalidated and a rebind is queued.
                mDirtyFlags = 0x4L;
        }
        myLoadsCheckCallsProgressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here, so a caller that
        // flushes this binding covers the child too.
        if (myLoadsCheckCallsProgressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is the only id this binding accepts. Any other id returns false so the
        // caller knows nothing was set, and a value of the wrong type throws ClassCastException at
        // the cast.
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
        this.mGenericDataBindingModel = GenericDataBindingModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressLayout((com.jaldazo.databinding.ProgressbarMessageLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProgressLayout(com.jaldazo.databinding.ProgressbarMessageLayoutBinding ProgressLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the included binding sets bit 0x1 and reports the
            // change as handled. Any other field id returns false.
            case com.jaldazo.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this binding.
        myLoadsCheckCallsProgressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This layout binds no views of its own, so after the flags are cleared the pass only
            // runs the included layout's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(myLoadsCheckCallsProgressLayout);
    }
}
