/*
 * Implements the main activity binding with no included layouts and no observed fields. Views are
 * mapped into six slots and the model setter only stores its value. executeBindings clears the
 * dirty flags without writing to any view.
 */
package com.jaldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.jaldazo.R;
import com.jaldazo.core.data.models.GenericDataBindingModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // bit set of pending binding updates
    public long mDirtyFlags = -1L;

    static {
        // There are no included layouts. Slots 0 and 1, the drawer root and the app bar, are found
        // by their tags, and the four ids below fill slots 2 to 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_main, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.navigation, 4);
        sViewsWithIds.put(R.id.menu_container, 5);
    }

    public ActivityMainBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root)  {
        // Six slots cover the largest index the main constructor casts, slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityMainBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (FrameLayout) bindings[3]
        , (CoordinatorLayout) bindings[2]
        , (DrawerLayout) bindings[0]
        , (ComposeView) bindings[5]
        , (NavigationView) bindings[4]
        );
        // Clears the tags on the two views that were found by tag.
        this.appbar.setTag(null);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; no other bit is read, so any non-zero value just
                // means a pass is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the genericDataBindingModel variable; other ids return false.
        if (9 == variableId) {
            setGenericDataBindingModel((GenericDataBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel) {
        // Only stores the reference. No dirty bit, property notification or rebind follows, so
        // this call does not rebind any view.
        this.mGenericDataBindingModel = genericDataBindingModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no view expressions, a pass only resets the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
