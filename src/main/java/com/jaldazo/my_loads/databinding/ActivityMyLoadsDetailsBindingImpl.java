/*
 * Concrete binding for the loads details layout. It resolves eight view slots once through
 * mapBindings and tracks pending work in mDirtyFlags. executeBindings reads no variable, so each
 * pass only clears the flags and forwards to the included bottom-sheet navigation binding.
 * Invalidation, pending-binding checks and the lifecycle owner are likewise passed on to that
 * child.
 */
package com.jaldazo.my_loads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityMyLoadsDetailsBindingImpl extends ActivityMyLoadsDetailsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots. The bottom-sheet include sits inside slot 2 and takes slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"layout_bottomsheet_navigation"},
            new int[] {3},
            new int[] {com.jaldazo.my_loads.R.layout.layout_bottomsheet_navigation});
        // These views are located by resource id: compose view in slot 4, progress indicator 5,
        // details root layout 6, pager 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.compose_view, 4);
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.progress_horizontal, 5);
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.ll_my_loads_details_root, 6);
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.pager_my_loads_details, 7);
    }
    /**
     * The root view in slot 0 and the include's parent in slot 2 are kept here because neither has
     * a field in the parent class.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivityMyLoadsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityMyLoadsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed to the parent is 1 app bar, 3 included binding, 4 compose view, 6
        // details root, 7 pager, 5 progress indicator. The 1 declares one observed field, the
        // included binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.jaldazo.my_loads.databinding.LayoutBottomsheetNavigationBinding) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.appbar.setTag(null);
        // Registers the included binding so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.bottomSheetNavigation);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4. With no local views to write, its effect is that
                // hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        // Forwards the invalidation so the nested binding rewrites its own views.
        bottomSheetNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nested binding also counts as pending here.
        if (bottomSheetNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only accepted variable id; any other id returns false and changes nothing.
        if (8060932 == variableId) {
            setGenericDataBindingModel((com.jaldazo.core.data.models.GenericDataBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenericDataBindingModel(@Nullable com.jaldazo.core.data.models.GenericDataBindingModel GenericDataBindingModel) {
        // Stores the model only, with no dirty bit, no notification and no rebind, so assigning it
        // changes no view here.
        this.mGenericDataBindingModel = GenericDataBindingModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the nested binding so its lifecycle-aware observations follow
        // it too.
        bottomSheetNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheetNavigation((com.jaldazo.my_loads.databinding.LayoutBottomsheetNavigationBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBottomSheetNavigation(com.jaldazo.my_loads.databinding.LayoutBottomsheetNavigationBinding BottomSheetNavigation, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and asks for a rebind; any other id returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Discards every bit without inspecting it, since no view bound here depends on them.
            mDirtyFlags = 0;
        }
        // The included binding still runs its own pending updates on every pass.
        executeBindingsOn(bottomSheetNavigation);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheetNavigation
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
