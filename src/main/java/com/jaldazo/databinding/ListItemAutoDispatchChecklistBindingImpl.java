/*
 * Implements the checklist row binding by finding its four views once and keeping the bound model,
 * without copying model data into them. mapBindings fills a four-slot array, with the root
 * LinearLayout at 0 and three views placed by id. invalidateAll sets a single dirty bit and
 * requests a rebind. executeBindings only takes and clears the flags, so the check box and text
 * keep whatever the layout or outside code gives them.
 */
package com.jaldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;

public class ListItemAutoDispatchChecklistBindingImpl extends ListItemAutoDispatchChecklistBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Ids fill slots 1 to 3; slot 0 is the root, kept here as mboundView0.
        viewIdMap.put(R.id.checklist_item_layout, 1);
        viewIdMap.put(R.id.cb_auto_dispatch_checklist_item, 2);
        viewIdMap.put(R.id.tv_list_item_auto_dispatch_checklist, 3);
    }

    /**
     * All bits are set until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ListItemAutoDispatchChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    public ListItemAutoDispatchChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Only id 9 is accepted; any other id returns false and leaves the model as it was.
        if (9 == variableId) {
            setGenericDataBindingModel((com.jaldazo.core.data.models.GenericDataBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenericDataBindingModel(@Nullable com.jaldazo.core.data.models.GenericDataBindingModel GenericDataBindingModel) {
        // Stores the model without marking anything dirty, so this call does not refresh the row's
        // views.
        this.mGenericDataBindingModel = GenericDataBindingModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock as invalidateAll keeps the two from
            // interleaving partway through.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
