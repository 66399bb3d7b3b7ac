/*
 * Binds one MobileLoad to a load-summary card: pick and drop locations, pick and delivery dates,
 * trailer text, broker abbreviation and a status icon. setMobileLoad and invalidateAll set bits in
 * mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes and clears
 * those bits, reads each getter once, and writes the seven values to views only when bit 0x1L or
 * 0x2L was set. The status icon depends on statusDisplayString: "Delivered" is tested first, then
 * "Future", and any other value gets the active icon.
 */
package com.jaldazo.my_loads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldazo.my_loads.R;

public class ListItemMyLoadSummaryBindingImpl extends ListItemMyLoadSummaryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // 0x1L: mobileLoad changed, 0x2L: invalidateAll; all bits start set
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sViewsWithIds.put(R.id.div_horizontal_my_loads, 9);
        sViewsWithIds.put(R.id.tv_load_update, 10);
        sViewsWithIds.put(R.id.iv_pick_location_my_loads, 11);
        sViewsWithIds.put(R.id.iv_vertical_divider_my_loads, 12);
        sViewsWithIds.put(R.id.iv_drop_location_my_loads, 13);
        sViewsWithIds.put(R.id.tv_trailer_my_loads, 14);
        sViewsWithIds.put(R.id.ll_contact_my_loads, 15);
        sViewsWithIds.put(R.id.tv_contact_my_loads, 16);
    }

    public ListItemMyLoadSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each index 0 to 16 read by the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ListItemMyLoadSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count, so onFieldChange has nothing to handle; each
        // cast must match the view type at that slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        // Slots 0 to 8, the ones not listed in sViewsWithIds, each have their tag reset to null
        // here before setRootTag ties the root view to this binding.
        this.clMyLoadsCardView.setTag(null);
        this.cvMyLoad.setTag(null);
        this.ivLoadStatusMyLoads.setTag(null);
        this.tvContact2MyLoads.setTag(null);
        this.tvDropDateMyLoads.setTag(null);
        this.tvDropLocationMyLoads.setTag(null);
        this.tvPickDateMyLoads.setTag(null);
        this.tvPickLocationMyLoads.setTag(null);
        this.tvTrailer2MyLoads.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every bound view even if setMobileLoad is never called; in
        // that case all texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value is replaced by the single
                // invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so a change from setMobileLoad or invalidateAll stays
            // pending until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is routed to setMobileLoad; any other id returns false so the caller learns
        // this binding has no such variable.
        if (8060934 == variableId) {
            setMobileLoad((com.jaldazo.core.data.models.myLoads.MobileLoad) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobileLoad(@Nullable com.jaldazo.core.data.models.myLoads.MobileLoad MobileLoad) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new load.
        this.mMobileLoad = MobileLoad;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change first, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(8060934);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear under the lock, so a setMobileLoad arriving during this pass sets a fresh
        // bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mobileLoadDestCityState = null;
        java.lang.String mobileLoadBrokerNameAbbrev = null;
        java.lang.String mobileLoadTrailerString = null;
        java.lang.String mobileLoadStatusDisplayString = null;
        // The field is read once, so the whole pass uses one load even if the field is replaced
        // partway through.
        com.jaldazo.core.data.models.myLoads.MobileLoad mobileLoad = mMobileLoad;
        android.graphics.drawable.Drawable mobileLoadStatusMobileLoadStatus1Drawable = null;
        java.lang.String mobileLoadFormattedLoadDate = null;
        java.lang.String mobileLoadFormattedDeliveryDate = null;
        boolean mobileLoadStatusDelivered = false;
        java.lang.String mobileLoadOriginCityState = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null load every value stays null, so all texts are cleared and the icon falls
            // through to ic_active_load.
            if (mobileLoad != null) {
                // read mobileLoad.destCityState
                mobileLoadDestCityState = mobileLoad.getDestCityState();
                // read mobileLoad.brokerNameAbbr
                mobileLoadBrokerNameAbbrev = mobileLoad.getBrokerNameAbbr();
                // read mobileLoad.statusDisplayString
                mobileLoadStatusDisplayString = mobileLoad.getStatusDisplayString();
                // read mobileLoad.formattedLoadDate
                mobileLoadFormattedLoadDate = mobileLoad.getFormattedLoadDate();
                // read mobileLoad.formattedDeliveryDate
                mobileLoadFormattedDeliveryDate = mobileLoad.getFormattedDeliveryDate();
                // read mobileLoad.originCityState
                mobileLoadOriginCityState = mobileLoad.getOriginCityState();
                // read mobileLoad.trailerString
                mobileLoadTrailerString = mobileLoad.getTrailerString();
            }


            // read mobileLoad.statusDisplayString.equals("Delivered")
            if (mobileLoadStatusDisplayString != null) {
                // The comparison is exact and case-sensitive; "delivered" in lower case does not
                // match.
                mobileLoadStatusDelivered = mobileLoadStatusDisplayString.equals("Delivered");
            }
            // Bit 0x8L records the delivered branch; 0x4L sends control into the block below,
            // where the Future test runs.
            if((dirtyFlags & 0x3L) != 0) {
                if(mobileLoadStatusDelivered) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // only needed when the load is not delivered
        if ((dirtyFlags & 0x4L) != 0) {

                // read mobileLoad.statusDisplayString.equals("Future")
                boolean mobileLoadStatusFuture = false;
                // Example: "Future" sets 0x20L and picks ic_future_load; any other string, or
                // null, sets 0x10L and picks ic_active_load.
                if (mobileLoadStatusDisplayString != null) {
                    mobileLoadStatusFuture = mobileLoadStatusDisplayString.equals("Future");
                }
                if((dirtyFlags & 0x4L) != 0) {
                    if(mobileLoadStatusFuture) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // future loads get @drawable/ic_future_load, the rest @drawable/ic_active_load
                mobileLoadStatusMobileLoadStatus1Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLoadStatusMyLoads.getContext(), mobileLoadStatusFuture ? R.drawable.ic_future_load : R.drawable.ic_active_load);
        }

        // Replaces the icon only for delivered loads; otherwise the drawable from the 0x4L block
        // stays.
        if ((dirtyFlags & 0x3L) != 0) {

                // delivered loads get @drawable/ic_delivered_load
                mobileLoadStatusMobileLoadStatus1Drawable = mobileLoadStatusDelivered ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLoadStatusMyLoads.getContext(), R.drawable.ic_delivered_load) : mobileLoadStatusMobileLoadStatus1Drawable;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view gets its value even when it is null, so a missing field blanks that view
            // instead of leaving text from a previous load.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLoadStatusMyLoads, mobileLoadStatusMobileLoadStatus1Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContact2MyLoads, mobileLoadBrokerNameAbbrev);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDropDateMyLoads, mobileLoadFormattedDeliveryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDropLocationMyLoads, mobileLoadDestCityState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickDateMyLoads, mobileLoadFormattedLoadDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickLocationMyLoads, mobileLoadOriginCityState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrailer2MyLoads, mobileLoadTrailerString);
        }
    }
}
