/*
 * Concrete binding for one favorite row: it writes the pickup and destination strings of a
 * LoadBuilderRequest into two text views. setLoadSearchRequest stores the request, sets dirty bit
 * 0x1 and requests a rebind. executeBindings later snapshots and clears the dirty bits under the
 * lock, then copies both strings out of the request when bit 0x1 or the invalidate-all bit 0x2 is
 * set. The card and the trailer text view are exposed but receive no values here.
 */
package com.jaldazo.favorites.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest;
import com.jaldazo.favorites.BR;
import com.jaldazo.favorites.R;

public class ListItemFavoriteBindingImpl extends ListItemFavoriteBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 follow the text views at slots 1 and 2, giving the five-slot array
        // requested below.
        sViewsWithIds.put(R.id.cv_favorite, 3);
        sViewsWithIds.put(R.id.tv_favorite_trailerString, 4);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvPickup;
    @NonNull
    public final android.widget.TextView tvDestination;

    public ListItemFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListItemFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 1 and 2 hold the two text views that executeBindings fills; they are kept here
        // rather than in the parent class.
        this.tvPickup = (android.widget.TextView) bindings[1];
        this.tvPickup.setTag(null);
        this.tvDestination = (android.widget.TextView) bindings[2];
        this.tvDestination.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 lets the next executeBindings pass the 0x3 mask and rewrite both
                // text views even without a setter call.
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
        if (BR.loadSearchRequest == variableId) {
            setLoadSearchRequest((LoadBuilderRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadSearchRequest(@Nullable LoadBuilderRequest LoadSearchRequest) {
        this.mLoadSearchRequest = LoadSearchRequest;
        // The bit is OR-ed under the same lock that executeBindings uses to read and clear the
        // flags, so a set made after that clear stays pending for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadSearchRequest);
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
            // Reading and zeroing happen together, so bits set after this point wait for the next
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadBuilderRequest loadSearchRequest = mLoadSearchRequest;
        java.lang.String loadSearchRequestDestinationString = null;
        java.lang.String loadSearchRequestPickupString = null;

        // Example: after only setLoadSearchRequest the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // both strings are read; with flags 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null request leaves both strings null, and null is then passed to both text
                // views.
                if (loadSearchRequest != null) {
                    // read loadSearchRequest.destinationString
                    loadSearchRequestDestinationString = loadSearchRequest.getDestinationString();
                    // read loadSearchRequest.pickupString
                    loadSearchRequestPickupString = loadSearchRequest.getPickupString();
                }
        }
        // Uses the same mask as the read step, so views are written exactly when the strings were
        // just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickup, loadSearchRequestPickupString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestination, loadSearchRequestDestinationString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadSearchRequest
    flag mapping end*/
}
