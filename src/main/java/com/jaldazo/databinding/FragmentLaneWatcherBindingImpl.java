/*
 * Concrete binding for the lane watcher layout. Its constructor fills a five-slot array from the
 * view tree using the id table, with the RelativeLayout root in slot 0, and passes the typed views
 * up. Dirty flags start nonzero, and invalidateAll schedules a rebind. executeBindings only clears
 * the flags, so the stored model never reaches any view.
 */
package com.jaldazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldazo.R;

public class FragmentLaneWatcherBindingImpl extends FragmentLaneWatcherBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots must match the constructor's indices. For example, tv_no_favorites lands in slot 1
        // and becomes tvNoFavorites.
        sViewsWithIds.put(R.id.tv_no_favorites, 1);
        sViewsWithIds.put(R.id.swipe_refresh_lane_watcher, 2);
        sViewsWithIds.put(R.id.urv_lane_watcher, 3);
        sViewsWithIds.put(R.id.fab_add_lane, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootRelativeLayout;

    public long mDirtyFlags = -1L;

    public FragmentLaneWatcherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0 plus the four ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentLaneWatcherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.marshalchen.ultimaterecyclerview.UltimateRecyclerView) bindings[3]
            );
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping so setRootTag can link this binding to root.
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock as hasPendingBindings and executeBindings, so the flag write is visible to
        // both.
        synchronized(this) {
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
        // Id 11 is the only variable this binding accepts; others return false.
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
        // Nothing is observed, consistent with passing 0 local fields to the parent.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
