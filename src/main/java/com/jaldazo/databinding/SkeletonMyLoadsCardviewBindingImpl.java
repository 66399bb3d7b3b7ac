/*
 * Concrete binding for the my-loads skeleton card, which applies a fixed set of skeleton and
 * shimmer attributes from the bones library to the card and its top bar. The constructor maps the
 * tree into three slots, clears binding tags, tags the root and calls invalidateAll, which leaves
 * mDirtyFlags at 0x1 and requests a rebind. On the next executeBindings that bit selects the block
 * that pushes every attribute. With no variables or observed fields, nothing sets the bit again
 * unless invalidateAll is called, so later passes do nothing.
 */
package com.jaldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eudycontreras.boneslibrary.bindings.SkeletonBindingsKt;
import com.eudycontreras.boneslibrary.bindings.SkeletonShimmerBindingsKt;
import com.eudycontreras.boneslibrary.extensions.NumberExtensionsKt;
import com.jaldazo.R;

public class SkeletonMyLoadsCardviewBindingImpl extends SkeletonMyLoadsCardviewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the middle bar is located by id, into slot 2; the card (slot 0) and the top bar
        // (slot 1) are found by their binding tags.
        sViewsWithIds.put(R.id.middle_bar, 2);
    }

    public SkeletonMyLoadsCardviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SkeletonMyLoadsCardviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the middle-bar parameter and slot 1 to the top-bar parameter, matching
        // the base constructor's order.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            );
        // Only the tag-mapped views have their tags cleared; the middle bar, found by id, is left
        // alone.
        this.cvMyLoad.setTag(null);
        this.topBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so an invalidateAll that arrives while
        // the views are being written sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // skeleton and shimmer attributes are constant and only applied on a full rebind
        if ((dirtyFlags & 0x1L) != 0) {
            SkeletonBindingsKt.setSkeletonAllowSavedState(this.cvMyLoad, Boolean.TRUE);
            SkeletonBindingsKt.setSkeletonBoneColor(this.cvMyLoad, ViewDataBinding.getColorFromResource(cvMyLoad, R.color.black));
            SkeletonBindingsKt.setSkeletonBoneCorners(this.cvMyLoad, NumberExtensionsKt.getDp(10));
            SkeletonBindingsKt.setSkeletonBoneMaxThickness(this.cvMyLoad, NumberExtensionsKt.getDp(10));
            SkeletonBindingsKt.setSkeletonBoneMinThickness(this.cvMyLoad, NumberExtensionsKt.getDp(10));
            SkeletonBindingsKt.setSkeletonDissectLargeBones(this.cvMyLoad, Boolean.TRUE);
            SkeletonBindingsKt.setSkeletonEnabled(this.cvMyLoad, Boolean.TRUE);
            SkeletonShimmerBindingsKt.setSkeletonShimmerRayColor(this.cvMyLoad, ViewDataBinding.getColorFromResource(cvMyLoad, R.color.gray));
            SkeletonShimmerBindingsKt.setSkeletonShimmerRayCount(this.cvMyLoad, 3);
            // The linear interpolator is loaded from the root view's context each time this block
            // runs.
            SkeletonShimmerBindingsKt.setSkeletonShimmerRayInterpolator(this.cvMyLoad, AnimationUtils.loadInterpolator(getRoot().getContext(), android.R.interpolator.linear));
            SkeletonShimmerBindingsKt.setSkeletonShimmerRaySharedInterpolator(this.cvMyLoad, Boolean.TRUE);
            SkeletonShimmerBindingsKt.setSkeletonShimmerRaySpeedMultiplier(this.cvMyLoad, 1.1f);
            SkeletonShimmerBindingsKt.setSkeletonShimmerRayThickness(this.cvMyLoad, NumberExtensionsKt.getDp(100));
            SkeletonShimmerBindingsKt.setSkeletonShimmerRayTilt(this.cvMyLoad, -0.4f);
            SkeletonBindingsKt.setStateTransitionDuration(this.cvMyLoad, (200L));
            SkeletonBindingsKt.setSkeletonUseTransition(this.cvMyLoad, Boolean.TRUE);
            // The top bar overrides the card's bone sizing: thickness ranges from getDp(10) to
            // getDp(20) instead of the card's getDp(10) for both bounds, and its large bones are
            // not dissected while the card's are.
            SkeletonBindingsKt.setSkeletonBoneMaxThickness(this.topBar, NumberExtensionsKt.getDp(20));
            SkeletonBindingsKt.setSkeletonBoneMinThickness(this.topBar, NumberExtensionsKt.getDp(10));
            SkeletonBindingsKt.setSkeletonDissectLargeBones(this.topBar, Boolean.FALSE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
