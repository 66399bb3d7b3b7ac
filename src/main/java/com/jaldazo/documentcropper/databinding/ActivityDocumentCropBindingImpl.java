/*
 * Concrete binding for the document crop layout. It locates the four views, stores the single
 * model variable and tracks pending work in a dirty flag word. mapBindings fills a four-slot
 * array: two slots come from tagged views and two from the sViewsWithIds table. The constructor
 * maps that array onto the parent's fields. Model changes are only stored, and executeBindings
 * clears the flags without writing anything to views.
 */
package com.jaldazo.documentcropper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;
import com.jaldazo.documentcropper.BR;
import com.jaldazo.documentcropper.GenericDataBindingModel;
import com.jaldazo.documentcropper.R;
import com.jaldazo.util.imagecropper.CropImageView;

public class ActivityDocumentCropBindingImpl extends ActivityDocumentCropBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit flags for pending rebinds, read and written under this object's lock. Nonzero means work
     * is pending.
     */
    public long mDirtyFlags;

    static {
        // Maps view ids to slots in the bindings array: the crop view goes to slot 2 and the photo
        // view to slot 3. Slots 0 and 1 are filled from the root and app bar, which are found by
        // tag.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cropImageView, 2);
        sViewsWithIds.put(R.id.photoView, 3);
    }

    public ActivityDocumentCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 must cover the highest slot index, 3, or mapBindings would have nowhere to
        // put the photo view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityDocumentCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is root layout 0, app bar 1, crop view 2, photo view 3. The zero tells
        // the superclass that no observable fields are tracked.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (CropImageView) bindings[2], (LinearLayout) bindings[0], (PhotoView) bindings[3]);
        // -1 sets every bit, so the binding starts out dirty until invalidateAll resets it to one
        // bit.
        this.mDirtyFlags = -1L;
        // The binding tags are cleared after lookup, so these views no longer carry layout tags.
        this.appbar.setTag(null);
        this.llCropBackground.setTag(null);
        // The root tag links the view back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit value 2 is used, so after invalidateAll hasPendingBindings reports true
            // until executeBindings runs.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        // Only the one known variable id is accepted. Any other id returns false, so the caller
        // can tell the variable was not applied.
        if (BR.genericDataBindingModel == variableId) {
            setGenericDataBindingModel((GenericDataBindingModel) variable);
        } else {
            z = false;
        }
        return z;
    }

    @Override // com.jaldazo.documentcropper.databinding.ActivityDocumentCropBinding
    public void setGenericDataBindingModel(@Nullable GenericDataBindingModel GenericDataBindingModel) {
        // The model is just stored. No dirty bit is set and no rebind is requested, so views are
        // not updated by this call.
        this.mGenericDataBindingModel = GenericDataBindingModel;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole execution. No view property reads from the model.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a change to react to, so false is
        // always returned.
        return false;
    }
}
