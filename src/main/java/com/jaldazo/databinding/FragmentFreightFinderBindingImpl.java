/*
 * Concrete binding for the freight-finder layout. It locates 16 slots, three of which are included
 * sub-layout bindings, and links those three as contained children. The only state is the
 * mDirtyFlags bitmask: bits 0 to 2 record changes reported by the children, and bit 5 (0x20) marks
 * a full refresh. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass through to all three children, so the children refresh together with the parent. The two
 * variables are only stored, because no view expression here reads them.
 */
package com.jaldazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldazo.R;

public class FragmentFreightFinderBindingImpl extends FragmentFreightFinderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 slots in total. The includes sit under the view in slot 1 (the ConstraintLayout):
        // lb_details goes to slot 2 and lb_place to slots 3 and 4. The name, index and layout
        // arrays are parallel, so they must keep the same length and order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"lb_details", "lb_place", "lb_place"},
            new int[] {2, 3, 4},
            new int[] {com.jaldazo.R.layout.lb_details, com.jaldazo.R.layout.lb_place, com.jaldazo.R.layout.lb_place});
        // ID-mapped views fill slots 5 to 15. Slot 0, the root LinearLayout, and slot 1, the
        // ConstraintLayout, have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_loading_ff, 5);
        sViewsWithIds.put(R.id.floating_action_button_search_ff, 6);
        sViewsWithIds.put(R.id.tv_ff_details_header, 7);
        sViewsWithIds.put(R.id.ll_pick_header, 8);
        sViewsWithIds.put(R.id.tv_ff_pick_header, 9);
        sViewsWithIds.put(R.id.sg_pickup_selector, 10);
        sViewsWithIds.put(R.id.btn_pickup_city_state, 11);
        sViewsWithIds.put(R.id.btn_pickup_any, 12);
        sViewsWithIds.put(R.id.ll_drop_header, 13);
        sViewsWithIds.put(R.id.tv_ff_drop_header, 14);
        sViewsWithIds.put(R.id.sg_destination_selector, 15);
    }
    @NonNull
    public final android.widget.LinearLayout rootLinearLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public FragmentFreightFinderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot (15) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentFreightFinderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 3 gives local fields 0, 1 and 2, which onFieldChange reads as
        // destination, origin and load details. Slots 2 to 4 hold binding objects rather than
        // views, so they are cast to the binding types.
        super(bindingComponent, root, 3
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6]
            , (com.jaldazo.databinding.LbPlaceBinding) bindings[4]
            , (com.jaldazo.databinding.LbDetailsBinding) bindings[2]
            , (com.jaldazo.databinding.LbPlaceBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (info.hoang8f.android.segmented.SegmentedGroup) bindings[15]
            , (info.hoang8f.android.segmented.SegmentedGroup) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        // Links each included binding to this one as its container, so that changes inside it
        // reach onFieldChange.
        setContainedBinding(this.layoutDestination);
        setContainedBinding(this.layoutLoadDetails);
        setContainedBinding(this.layoutOrigin);
        // The two layout roots have no field in the parent class, so they are kept here.
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootConstraintLayout.setTag(null);
        // Tags the root view with this binding so later lookups on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, the full-refresh bit. Assigning it replaces the all-ones
                // starting value.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so their own bindings rerun on the next pass.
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
        // The parent counts as pending while any child is pending, even when its own mask is zero.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so observation in the children follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutLoadDetails.setLifecycleOwner(lifecycleOwner);
        layoutOrigin.setLifecycleOwner(lifecycleOwner);
        layoutDestination.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // IDs 9 and 24 select the two variables. Any other ID returns false.
        if (9 == variableId) {
            setGenericDataBindingModel((com.jaldazo.core.data.models.GenericDataBindingModel) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.jaldazo.ui.eventBindings.LoadBuilderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenericDataBindingModel(@Nullable com.jaldazo.core.data.models.GenericDataBindingModel GenericDataBindingModel) {
        // Only stores the value. It sets no flag and sends no notification, so a new value does
        // not trigger a rebind.
        this.mGenericDataBindingModel = GenericDataBindingModel;
    }

    @Override
    public void setViewModel(@Nullable com.jaldazo.ui.eventBindings.LoadBuilderViewModel ViewModel) {
        // Same as the other setter: the view model is kept, but nothing is refreshed.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index: 0 is destination, 1 is origin, 2 is load details. Any
        // other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDestination((com.jaldazo.databinding.LbPlaceBinding) object, fieldId);
            case 1 :
                return onChangeLayoutOrigin((com.jaldazo.databinding.LbPlaceBinding) object, fieldId);
            case 2 :
                return onChangeLayoutLoadDetails((com.jaldazo.databinding.LbDetailsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutDestination(com.jaldazo.databinding.LbPlaceBinding LayoutDestination, int fieldId) {
        // fieldId 0 is data binding's all-properties ID. Any other fieldId from the child is
        // ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the framework the change was handled and that a rebind should
            // be requested.
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutOrigin(com.jaldazo.databinding.LbPlaceBinding LayoutOrigin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 records that the origin child reported a change.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutLoadDetails(com.jaldazo.databinding.LbDetailsBinding LayoutLoadDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 records that the load-details child reported a change.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no expression in this layout
            // depends on them. The work of a pass is running the children.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings, in the order load details, origin,
        // destination.
        executeBindingsOn(layoutLoadDetails);
        executeBindingsOn(layoutOrigin);
        executeBindingsOn(layoutDestination);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDestination
        flag 1 (0x2L): layoutOrigin
        flag 2 (0x4L): layoutLoadDetails
        flag 5 (0x20L): null
    flag mapping end*/
}
