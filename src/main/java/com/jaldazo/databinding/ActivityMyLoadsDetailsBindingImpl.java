/*
 * Concrete binding for the my-loads details layout. Static setup maps each view id to a slot
 * number. The constructor has the base mapBindings fill an 11-slot array and passes the slots to
 * the parent constructor in that class's argument order. Rebind state is one dirty-flag word
 * guarded by synchronized(this): invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings clears it. The model setter only stores the model, and no view is updated from
 * it.
 */
package com.jaldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jaldazo.R;
import com.jaldazo.models.GenericDataBindingModel;

public class ActivityMyLoadsDetailsBindingImpl extends ActivityMyLoadsDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its array slot. For example, btn_my_loads_details_call goes to slot
        // 6, which the constructor passes as the call button. Slots 0 and 1 have no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_my_loads_details_root, 2);
        sViewsWithIds.put(R.id.tabs_my_loads_details, 3);
        sViewsWithIds.put(R.id.pager_my_loads_details, 4);
        sViewsWithIds.put(R.id.my_loads_footer, 5);
        sViewsWithIds.put(R.id.btn_my_loads_details_call, 6);
        sViewsWithIds.put(R.id.btn_my_loads_details_email, 7);
        sViewsWithIds.put(R.id.btn_my_loads_details_checkcall, 8);
        sViewsWithIds.put(R.id.btn_my_loads_details_add_document, 9);
        sViewsWithIds.put(R.id.btn_my_loads_details_more, 10);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public ActivityMyLoadsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 equals the highest slot number (10) plus one. Shrinking it would leave the later
        // buttons without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivityMyLoadsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here has to follow the parent constructor's parameters, not the slot numbers.
        // For example, slot 9 comes second because the add-document button is the second view
        // parameter.
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.ImageButton) bindings[9]
                , (android.widget.ImageButton) bindings[6]
                , (android.widget.ImageButton) bindings[8]
                , (android.widget.ImageButton) bindings[7]
                , (android.widget.ImageButton) bindings[10]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
        );
        // Clears the tags on the two views taken from slots without an id entry, the app bar and
        // the root at slot 0.
        this.appbar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // the word to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings take to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 11 so that the caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 11 is the id of the genericDataBindingModel variable
        if (11 == variableId) {
            setGenericDataBindingModel((com.jaldazo.models.GenericDataBindingModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGenericDataBindingModel(@Nullable com.jaldazo.models.GenericDataBindingModel GenericDataBindingModel) {
        // Only stores the reference and leaves mDirtyFlags and rebind requests as they are.
        this.mGenericDataBindingModel = GenericDataBindingModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the parent was given a local field count of 0, so no
        // observed fields exist to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written from the model. Resetting the flags to 0 is the only effect, so
            // hasPendingBindings returns false afterward.
            mDirtyFlags = 0;
        }
    }

    // pending rebind flags; -1 until the first invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}
