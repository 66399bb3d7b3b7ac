/*
 * Concrete binding for the take-me-home settings layout, which also manages three nested bindings
 * included inside the LinearLayout in slot 2. The constructor passes the mapped slots to the
 * superclass, registers the nested bindings as contained and then invalidates everything.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan out to the
 * three children. mDirtyFlags holds bit 0x1 for destination, 0x2 for load details and 0x4 for
 * origin, plus 0x20, which invalidateAll sets.
 */
package com.jaldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTakeMeHomeSettingsBindingImpl extends FragmentTakeMeHomeSettingsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    static {
        // Sized to the 8 binding slots. setIncludes(2, ...) states that the view in slot 2
        // contains three includes: lb_details goes into slot 3 and lb_place into slots 4 and 5.
        // The name, slot and layout arrays must keep the same length and order.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"lb_details", "lb_place", "lb_place"},
            new int[] {3, 4, 5},
            new int[] {com.jaldazo.R.layout.lb_details,
                com.jaldazo.R.layout.lb_place,
                com.jaldazo.R.layout.lb_place});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaldazo.R.id.tv_destination_header, 6);
        sViewsWithIds.put(com.jaldazo.R.id.fab_take_make_home_settings_save, 7);
    }
    public FragmentTakeMeHomeSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentTakeMeHomeSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves local field ids 0 to 2, matching the cases in onFieldChange. Slot 5
        // becomes layoutDestination and slot 4 becomes layoutOrigin, so the second lb_place
        // include is the destination.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[7]
            , (com.jaldazo.databinding.LbPlaceBinding) bindings[5]
            , (com.jaldazo.databinding.LbDetailsBinding) bindings[3]
            , (com.jaldazo.databinding.LbPlaceBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // appbar, mboundView0 and mboundView2 have no entry in the id table, so they were found
        // through their binding tags, which are cleared here.
        this.appbar.setTag(null);
        // Marking each child as contained links it to this parent, so a rebind request from the
        // child is routed through the parent rather than scheduled alone.
        setContainedBinding(this.layoutDestination);
        setContainedBinding(this.layoutLoadDetails);
        setContainedBinding(this.layoutOrigin);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20 and then invalidates each child, so both levels report pending
                // work; requestRebind comes last so the scheduled pass sees all of it.
                mDirtyFlags = 0x20L;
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
        // The parent reports pending work if any child does, even when its own flags are 0. For
        // example, after only layoutDestination is invalidated, the third check returns true.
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
        // 9 and 24 are the binding variable ids of genericDataBindingModel and viewModel
        if (9 == variableId) {
            setGenericDataBindingModel((com.jaldazo.core.data.models.GenericDataBindingModel) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.jaldazo.ui.takeMeHome.TakeMeHomeSettingsViewModel) variable);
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
    public void setViewModel(@Nullable com.jaldazo.ui.takeMeHome.TakeMeHomeSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutLoadDetails.setLifecycleOwner(lifecycleOwner);
        layoutOrigin.setLifecycleOwner(lifecycleOwner);
        layoutDestination.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which child changed; any id outside 0 to 2 returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onLayoutDestinationChanged((com.jaldazo.databinding.LbPlaceBinding) object, fieldId);
            case 1 :
                return onLayoutLoadDetailsChanged((com.jaldazo.databinding.LbDetailsBinding) object, fieldId);
            case 2 :
                return onLayoutOriginChanged((com.jaldazo.databinding.LbPlaceBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true to request a rebind; every other field id
     * returns false. The load details and origin handlers below follow the same rule with 0x2 and
     * 0x4.
     */
    public final boolean onLayoutDestinationChanged(com.jaldazo.databinding.LbPlaceBinding LayoutDestination, int fieldId) {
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
    public final boolean onLayoutLoadDetailsChanged(com.jaldazo.databinding.LbDetailsBinding LayoutLoadDetails, int fieldId) {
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
    public final boolean onLayoutOriginChanged(com.jaldazo.databinding.LbPlaceBinding LayoutOrigin, int fieldId) {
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
        synchronized(this) {
            // Parent flags are cleared first, then executeBindingsOn gives each child its own
            // pending pass within this same call.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutLoadDetails);
        executeBindingsOn(layoutOrigin);
        executeBindingsOn(layoutDestination);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
