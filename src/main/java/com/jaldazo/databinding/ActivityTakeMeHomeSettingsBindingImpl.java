/*
 * Wires the take-me-home settings layout to three nested bindings. The view in slot 2 hosts one
 * lb_details and two lb_place includes, mapped into slots 3, 4 and 5, and each child is registered
 * as a contained binding and a watched local field. Invalidation, pending-binding checks and the
 * lifecycle owner are all passed down to the three children, and executeBindings runs each child's
 * pending bindings in turn. A child change with field id 0 sets that child's dirty bit. The
 * GenericDataBindingModel is stored but not forwarded to any child or view.
 */
package com.jaldazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;

public class ActivityTakeMeHomeSettingsBindingImpl extends ActivityTakeMeHomeSettingsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots in all. setIncludes says the view in slot 2 contains the includes,
        // given as parallel arrays of layout name, slot and layout resource. So lb_details goes to
        // slot 3 and the two lb_place copies go to slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"lb_details", "lb_place", "lb_place"},
            new int[] {3, 4, 5},
            new int[] {R.layout.lb_details,
                R.layout.lb_place,
                R.layout.lb_place});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the header and the save button are found by id, at slots 6 and 7.
        sViewsWithIds.put(R.id.tv_destination_header, 6);
        sViewsWithIds.put(R.id.fab_take_make_home_settings_save, 7);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout innerLayout;

    public ActivityTakeMeHomeSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityTakeMeHomeSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves local field ids 0 to 2 for the child bindings, matching the cases
        // in onFieldChange. Slot 4 becomes layoutOrigin and slot 5 layoutDestination, so the first
        // lb_place entry in sIncludes is the origin.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.jaldazo.databinding.LbPlaceBinding) bindings[5]
            , (com.jaldazo.databinding.LbDetailsBinding) bindings[3]
            , (com.jaldazo.databinding.LbPlaceBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.appbar.setTag(null);
        setContainedBinding(this.layoutDestination);
        setContainedBinding(this.layoutLoadDetails);
        setContainedBinding(this.layoutOrigin);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[2];
        this.innerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x10, a bit outside the three child bits 0x1, 0x2 and 0x4, and drops any
                // child bits still pending. It then invalidates each child so the nested layouts
                // also rebind from scratch.
                mDirtyFlags = 0x10L;
        }
        layoutLoadDetails.invalidateAll();
        layoutOrigin.invalidateAll();
        layoutDestination.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flags first, then each child in turn; a child with work pending makes
        // this binding report true even when its own flags are clear.
        if (layoutLoadDetails.hasPendingBindings()) {
            return true;
        }
        if (layoutOrigin.hasPendingBindings()) {
            return true;
        }
        if (layoutDestination.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 11; any other id returns false.
        if (11 == variableId) {
            setGenericDataBindingModel((com.jaldazo.models.GenericDataBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without marking anything dirty or requesting a rebind, and nothing passes
     * it on to the child bindings.
     */
    @Override
    public void setGenericDataBindingModel(@Nullable com.jaldazo.models.GenericDataBindingModel GenericDataBindingModel) {
        this.mGenericDataBindingModel = GenericDataBindingModel;
    }

    /**
     * Forwards the owner to all three children so each observes under the same owner as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutLoadDetails.setLifecycleOwner(lifecycleOwner);
        layoutOrigin.setLifecycleOwner(lifecycleOwner);
        layoutDestination.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 stand for destination, load details and origin; any other id
        // is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDestination((com.jaldazo.databinding.LbPlaceBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLoadDetails((com.jaldazo.databinding.LbDetailsBinding) object, fieldId);
            case 2 :
                return onChangeLayoutOrigin((com.jaldazo.databinding.LbPlaceBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutDestination(LbPlaceBinding LayoutDestination, int fieldId) {
        // Only field id 0 counts as a change and sets bit 0x1; other field ids return false and
        // leave the flags alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeLayoutLoadDetails(LbDetailsBinding LayoutLoadDetails, int fieldId) {
        // Same rule for the details child, using bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeLayoutOrigin(LbPlaceBinding LayoutOrigin, int fieldId) {
        // Same rule for the origin child, using bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every bit, including those set by child changes, then runs each child's pending
        // bindings in the order load details, origin, destination; no view of this layout itself
        // is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutLoadDetails);
        executeBindingsOn(layoutOrigin);
        executeBindingsOn(layoutDestination);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDestination
        flag 1 (0x2L): layoutLoadDetails
        flag 2 (0x4L): layoutOrigin
    flag mapping end*/
}
