/*
 * Fills a favorite row from a LoadBuilderRequest. The pickup and destination TextViews sit in
 * slots 1 and 2, the five id-mapped views sit in slots 3 to 7, and the root is in slot 0.
 * setLoadSearchRequest stores the request, sets dirty bit 0, notifies property 17 and requests a
 * rebind. executeBindings takes and clears the flags under a lock. If bit 0 or 1 is set, it reads
 * both strings and writes them to the two TextViews.
 */
package com.jaldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest;

public class ListItemFavoriteBindingImpl extends ListItemFavoriteBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 3 because slots 1 and 2 belong to the pickup and destination
        // TextViews. The constructor reads those from the array without an entry in this table.
        sViewsWithIds.put(R.id.recyclerview_swipe, 3);
        sViewsWithIds.put(R.id.btn_delete, 4);
        sViewsWithIds.put(R.id.cv_favorite, 5);
        sViewsWithIds.put(R.id.swiping_layout, 6);
        sViewsWithIds.put(R.id.tv_favorite_trailerString, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvFavoritePickupString;
    @NonNull
    public final android.widget.TextView tvFavoriteDestinationString;

    public ListItemFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 8 entries: the root, the two bound TextViews and the five id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ListItemFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. For example, the button from slot 4
        // precedes the SwipeLayout from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.marshalchen.ultimaterecyclerview.swipe.SwipeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The bound TextViews are kept only in this class because executeBindings writes to them.
        this.tvFavoritePickupString = (android.widget.TextView) bindings[1];
        this.tvFavoritePickupString.setTag(null);
        this.tvFavoriteDestinationString = (android.widget.TextView) bindings[2];
        this.tvFavoriteDestinationString.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means "rebind everything", and it falls inside the 0x3 mask that
                // executeBindings tests.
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
        // 17 is the variable id of loadSearchRequest
        if (17 == variableId) {
            setLoadSearchRequest((com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest) variable);
        }
        else {
            // Only id 17 is accepted, and any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoadSearchRequest(@Nullable LoadBuilderRequest LoadSearchRequest) {
        this.mLoadSearchRequest = LoadSearchRequest;
        synchronized(this) {
            // ORing in bit 0 keeps any pending bit 1, so the request change and a full
            // invalidation are both honored in one pass.
            mDirtyFlags |= 0x1L;
        }
        // The property id is the same 17 that setVariable accepts. It is sent to listeners before
        // the rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock. A setter running on another thread
        // during the pass sets a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loadSearchRequestDestinationString = null;
        java.lang.String loadSearchRequestPickupString = null;
        com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest loadSearchRequest = mLoadSearchRequest;

        // The 0x3 mask covers a new request (bit 0) and invalidation (bit 1). For example, right
        // after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the views are written even
        // before any request is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null request both strings stay null, and the TextViews are given null
                // text.
                if (loadSearchRequest != null) {
                    // read loadSearchRequest.destinationString
                    loadSearchRequestDestinationString = loadSearchRequest.getDestinationString();
                    // read loadSearchRequest.pickupString
                    loadSearchRequestPickupString = loadSearchRequest.getPickupString();
                }
        }
        // All reads happen before any writes, so both TextViews reflect the same request.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFavoritePickupString, loadSearchRequestPickupString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFavoriteDestinationString, loadSearchRequestDestinationString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadSearchRequest
        flag 1 (0x2L): null
    flag mapping end*/
}
