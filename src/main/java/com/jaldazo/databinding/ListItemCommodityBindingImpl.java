/*
 * Shows one Commodity in a list row by copying four display strings into TextViews. The
 * constructor pulls the views out of an array built by mapBindings and then forces a first full
 * refresh. setCommodity and invalidateAll only record a bit in mDirtyFlags and request a rebind.
 * The text is written later, in executeBindings, which takes and resets those bits under the
 * object's lock so that concurrent setters are not missed.
 */
package com.jaldazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemCommodityBindingImpl extends ListItemCommodityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so mapBindings gets no included layouts and no id-based slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView unitText;
    @NonNull
    public final android.widget.TextView quantityText;
    @NonNull
    public final android.widget.TextView commodityDescriptionText;
    @NonNull
    public final android.widget.TextView notesText;

    public ListItemCommodityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout at index 0, then the four TextViews at indexes 1 to 4, in
        // the order the next constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListItemCommodityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable field is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been stored in its field.
        this.rootLayout.setTag(null);
        this.unitText = (android.widget.TextView) bindings[1];
        this.unitText.setTag(null);
        this.quantityText = (android.widget.TextView) bindings[2];
        this.quantityText.setTag(null);
        this.commodityDescriptionText = (android.widget.TextView) bindings[3];
        this.commodityDescriptionText.setTag(null);
        this.notesText = (android.widget.TextView) bindings[4];
        this.notesText.setTag(null);
        setRootTag(root);
        // The field starts at all ones; this resets it to 0x2, so the first pass writes every view
        // even with no Commodity set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x2 alone already satisfies the 0x3 test
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit, including the initial all-ones, is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 7, the id setCommodity passes to notifyPropertyChanged. It returns false
        // for every other id. A value of another type fails at the cast with ClassCastException.
        if (7 == variableId) {
            setCommodity((com.jaldazo.core.data.models.myLoads.Commodity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommodity(@Nullable com.jaldazo.core.data.models.myLoads.Commodity Commodity) {
        // Stored before the flag is raised, so a binding pass that sees 0x1 reads this value.
        this.mCommodity = Commodity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the same lock means a later setter leaves a new bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldazo.core.data.models.myLoads.Commodity commodity = mCommodity;
        java.lang.String commodityUnitDisplay = null;
        java.lang.String commodityCommodityDescription = null;
        java.lang.String commodityQuantityDisplay = null;
        java.lang.String commodityNotes = null;

        // Either flag reloads all four strings. For example, setCommodity leaves dirtyFlags at
        // 0x1, and 0x1 & 0x3 = 0x1, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Commodity leaves all four strings null, and the TextViews receive null
                // text.
                if (commodity != null) {
                    // read commodity.unitDisplay
                    commodityUnitDisplay = commodity.getUnitDisplay();
                    // read commodity.commodityDescription
                    commodityCommodityDescription = commodity.getCommodityDescription();
                    // read commodity.quantityDisplay
                    commodityQuantityDisplay = commodity.getQuantityDisplay();
                    // read commodity.notes
                    commodityNotes = commodity.getNotes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, commodityUnitDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, commodityQuantityDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commodityDescriptionText, commodityCommodityDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesText, commodityNotes);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commodity
        flag 1 (0x2L): null
    flag mapping end*/
}
