/*
 * Binds one load list row: a MobileLoad's route, dates, trailer, PO and broker text go into text
 * views, and its status string picks the status icon. setMobileLoad and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, and rewrites the views only when bit 0x1 or 0x2 is set. The constructor maps the
 * inflated view tree into a 23-slot array once, then forces a full first bind. No observable
 * fields are tracked, so the views change only when a new load is set or everything is
 * invalidated.
 */
package com.jaldazo.my_loads.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.my_loads.R;

public class ListItemMyLoadBindingImpl extends ListItemMyLoadBinding  {

    /**
     * Null because the row includes no other layouts; it is passed to mapBindings as is.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the 23-slot array that mapBindings fills; these ids take
        // slots 10 to 22. The constructor below reads every slot by index, so a slot number
        // changed here must change there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.div_horizontal_my_loads, 10);
        sViewsWithIds.put(R.id.div_horizontal_2_my_loads, 11);
        sViewsWithIds.put(R.id.tv_load_update, 12);
        sViewsWithIds.put(R.id.alertBanner, 13);
        sViewsWithIds.put(R.id.iv_pick_location_my_loads, 14);
        sViewsWithIds.put(R.id.iv_vertical_divider_my_loads, 15);
        sViewsWithIds.put(R.id.iv_drop_location_my_loads, 16);
        sViewsWithIds.put(R.id.tv_trailer_my_loads, 17);
        sViewsWithIds.put(R.id.tv_po_my_loads, 18);
        sViewsWithIds.put(R.id.ll_contact_my_loads, 19);
        sViewsWithIds.put(R.id.tv_contact_my_loads, 20);
        sViewsWithIds.put(R.id.btn_my_load_call, 21);
        sViewsWithIds.put(R.id.compose_view, 22);
    }
    // variables
    // 0x1: mobileLoad changed, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    public ListItemMyLoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, one more than the highest index (22) used above and in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ListItemMyLoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange always returns false. The slots are cast in the order the superclass
        // constructor takes its views, so a wrong index either fails the cast or binds the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            );
        // Tags on the mapped views are cleared once mapping is done; setRootTag then tags the root
        // so the binding can be found from the view.
        this.clMyLoadsCardView.setTag(null);
        this.cvMyLoad.setTag(null);
        this.ivLoadStatusMyLoads.setTag(null);
        this.tvContact2MyLoads.setTag(null);
        this.tvDropDateMyLoads.setTag(null);
        this.tvDropLocationMyLoads.setTag(null);
        this.tvPickDateMyLoads.setTag(null);
        this.tvPickLocationMyLoads.setTag(null);
        this.tvPo2MyLoads.setTag(null);
        this.tvTrailer2MyLoads.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view even before a load is set,
        // in which case every text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 already covers everything that bit 0x1
                // would trigger.
                mDirtyFlags = 0x2L;
        }
        // Schedules a later executeBindings pass instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means the views lag behind the bound
            // data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The one variable this layout accepts; any other id returns false so the caller knows it
        // was not applied. A value of the wrong type fails the cast with ClassCastException.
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
        // The field is written before the lock is taken; the dirty bit set under the lock is what
        // makes executeBindings read it.
        this.mMobileLoad = MobileLoad;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners on this binding hear of the new load before the views are rebound.
        notifyPropertyChanged(8060934);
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
            // Taking and zeroing the bits in one locked step means a setMobileLoad that arrives
            // during this pass sets fresh bits and gets its own pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mobileLoadDestCityState = null;
        java.lang.String mobileLoadBrokerNameAbbr = null;
        java.lang.String mobileLoadPoNumberString = null;
        com.jaldazo.core.data.models.myLoads.MobileLoad mobileLoad = mMobileLoad;
        java.lang.String mobileLoadStatusDisplayString = null;
        java.lang.String mobileLoadFormattedLoadDate = null;
        java.lang.String mobileLoadFormattedDeliveryDate = null;
        java.lang.String mobileLoadOriginCityState = null;
        java.lang.String mobileLoadTrailerString = null;
        boolean statusisDeliveredmobileLoadStatusDisplayStringequalsDelivered = false;
        android.graphics.drawable.Drawable imageViewIvLoadStatusMyLoadsAndroidDrawableIcActiveLoadIvLoadStatusMyLoadsAndroidDrawableIcFutureLoadDataBindingDrawables2Status = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null load every string stays null, so each text view below is cleared and
                // the status icon falls through to ic_active_load.
                if (mobileLoad != null) {
                    // read mobileLoad.destCityState
                    mobileLoadDestCityState = mobileLoad.getDestCityState();
                    // read mobileLoad.brokerNameAbbr
                    mobileLoadBrokerNameAbbr = mobileLoad.getBrokerNameAbbr();
                    // read mobileLoad.poNumberString
                    mobileLoadPoNumberString = mobileLoad.getPoNumberString();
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
                statusisDeliveredmobileLoadStatusDisplayStringequalsDelivered = mobileLoadStatusDisplayString != null && mobileLoadStatusDisplayString.equals("Delivered");
            // Status matching uses equals, so it is exact and case-sensitive. Bit 0x4 marks the
            // not-Delivered branch so that the Future/active choice below is made only when
            // needed; for example, status "Delivered" sets 0x8 instead, skips that block and ends
            // up with ic_delivered_load.
            if((dirtyFlags & 0x3L) != 0) {
                if(statusisDeliveredmobileLoadStatusDisplayStringequalsDelivered) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: status "Future" is not "Delivered", so 0x4 was set and ic_future_load is chosen
        // here; "In Transit" or null matches neither and gets ic_active_load.
        if ((dirtyFlags & 0x4L) != 0) {
            // read mobileLoad.statusDisplayString.equals("Future")
            boolean statusisFuturemobileLoadStatusDisplayString = mobileLoadStatusDisplayString != null && mobileLoadStatusDisplayString.equals("Future");
            // read mobileLoad.statusDisplayString.equals("Future") ? @drawable/ic_future_load : @drawable/ic_active_load
            imageViewIvLoadStatusMyLoadsAndroidDrawableIcActiveLoadIvLoadStatusMyLoadsAndroidDrawableIcFutureLoadDataBindingDrawables2Status = statusisFuturemobileLoadStatusDisplayString ? 
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLoadStatusMyLoads.getContext(), R.drawable.ic_future_load)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLoadStatusMyLoads.getContext(), R.drawable.ic_active_load);

            if((dirtyFlags & 0x4L) != 0) {
                if(statusisFuturemobileLoadStatusDisplayString) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Views are written only when the load changed or everything was invalidated. The
        // delivered icon is loaded inline; otherwise the drawable chosen in the block above is
        // used. Every icon is loaded through AppCompatResources with the status view's context.
        if ((dirtyFlags & 0x3L) != 0) {
            // read mobileLoad.statusDisplayString.equals("Delivered") ? @drawable/ic_delivered_load : (equals("Future") ? @drawable/ic_future_load : @drawable/ic_active_load)
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLoadStatusMyLoads, (statusisDeliveredmobileLoadStatusDisplayStringequalsDelivered ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLoadStatusMyLoads.getContext(), R.drawable.ic_delivered_load) : imageViewIvLoadStatusMyLoadsAndroidDrawableIcActiveLoadIvLoadStatusMyLoadsAndroidDrawableIcFutureLoadDataBindingDrawables2Status));
            // read mobileLoad.brokerNameAbbr
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContact2MyLoads, mobileLoadBrokerNameAbbr);
            // read mobileLoad.formattedDeliveryDate
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDropDateMyLoads, mobileLoadFormattedDeliveryDate);
            // read mobileLoad.destCityState
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDropLocationMyLoads, mobileLoadDestCityState);
            // read mobileLoad.formattedLoadDate
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickDateMyLoads, mobileLoadFormattedLoadDate);
            // read mobileLoad.originCityState
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickLocationMyLoads, mobileLoadOriginCityState);
            // read mobileLoad.poNumberString
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPo2MyLoads, mobileLoadPoNumberString);
            // read mobileLoad.trailerString
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrailer2MyLoads, mobileLoadTrailerString);
        }
    }
}
