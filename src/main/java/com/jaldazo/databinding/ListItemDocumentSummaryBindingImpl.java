/*
 * Shows one ICabDocument in a list row: three display strings go into TextViews, and the row's
 * CardView is found by its view id. mapBindings fills a five-slot array in which slot 4 is
 * reserved for the card, and the base constructor receives that card. The setter and invalidateAll
 * only mark mDirtyFlags and request a rebind. executeBindings then takes and clears the flags
 * under a lock and writes all three texts together.
 */
package com.jaldazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;

public class ListItemDocumentSummaryBindingImpl extends ListItemDocumentSummaryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The card is the only view located by id. Its entry sends R.id.cv_invoice to slot 4,
        // right after the four views at indexes 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_invoice, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView documentTypeText;
    @NonNull
    public final android.widget.TextView documentStatusText;
    @NonNull
    public final android.widget.TextView documentDateText;

    public ListItemDocumentSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of five is the root layout, the three TextViews and the card in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListItemDocumentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the views captured here. The card's tag is not touched.
        this.rootLayout.setTag(null);
        this.documentTypeText = (android.widget.TextView) bindings[1];
        this.documentTypeText.setTag(null);
        this.documentStatusText = (android.widget.TextView) bindings[2];
        this.documentStatusText.setTag(null);
        this.documentDateText = (android.widget.TextView) bindings[3];
        this.documentDateText.setTag(null);
        setRootTag(root);
        // Resets the all-ones starting flags to 0x2, so the first pass fills every text even with
        // no document set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, because it alone passes the 0x3 check in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial all-ones, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is handled, matching the id setICabDocument reports. Other ids return false
        // without touching the binding. A value of another type throws ClassCastException at the
        // cast.
        if (10 == variableId) {
            setICabDocument((com.jaldazo.core.data.models.documentCapture.ICabDocument) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setICabDocument(@Nullable com.jaldazo.core.data.models.documentCapture.ICabDocument ICabDocument) {
        // Written before the bit is set, so the pass that consumes 0x1 sees this document.
        this.mICabDocument = ICabDocument;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // Taking and clearing the flags under the lock means a setter that runs afterwards
            // sets a new bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldazo.core.data.models.documentCapture.ICabDocument iCabDocument = mICabDocument;
        java.lang.String iCabDocumentDocumentStatusDisplay = null;
        java.lang.String iCabDocumentDocumentTypeDisplay = null;
        java.lang.String iCabDocumentDocumentDateDisplay = null;

        // Either bit reloads all three strings. For example, dirtyFlags of 0x1 gives 0x1 & 0x3 =
        // 0x1, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null document leaves all three strings null, and the text views are given
                // null.
                if (iCabDocument != null) {
                    // read ICabDocument.documentStatusDisplay
                    iCabDocumentDocumentStatusDisplay = iCabDocument.getDocumentStatusDisplay();
                    // read ICabDocument.documentTypeDisplay
                    iCabDocumentDocumentTypeDisplay = iCabDocument.getDocumentTypeDisplay();
                    // read ICabDocument.documentDateDisplay
                    iCabDocumentDocumentDateDisplay = iCabDocument.getDocumentDateDisplay();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentTypeText, iCabDocumentDocumentTypeDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentStatusText, iCabDocumentDocumentStatusDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentDateText, iCabDocumentDocumentDateDisplay);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ICabDocument
        flag 1 (0x2L): null
    flag mapping end*/
}
