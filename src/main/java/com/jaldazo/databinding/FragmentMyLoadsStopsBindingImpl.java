/*
 * Implements the stops screen binding. It fills seven TextViews from the current LoadStop and
 * shows or hides a CardView according to the stop's shouldDisplayCommodity flag, and it rebinds an
 * included progress layout alongside them. Setting a stop sets dirty bit 0x2, notifies observers
 * and requests a rebind. invalidateAll writes bit 0x4, and a whole-object change in the included
 * layout sets bit 0x1. executeBindings takes and clears the flag word under this object's lock,
 * then refreshes the stop views only when bit 0x2 or 0x4 is set.
 */
package com.jaldazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class FragmentMyLoadsStopsBindingImpl extends FragmentMyLoadsStopsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has seventeen slots: 0 is the root, 1 to 8 are the bound views, 9 holds the
        // included progress layout and 10 to 16 hold the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"progressbar_message_layout"},
            new int[] {9},
            new int[] {com.jaldazo.R.layout.progressbar_message_layout});
        // These views have ids but no bound expressions. They are only passed on to the parent's
        // typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldazo.R.id.ll_my_load_dispatched, 10);
        sViewsWithIds.put(com.jaldazo.R.id.spinner_my_loads_stops, 11);
        sViewsWithIds.put(com.jaldazo.R.id.my_load_stops_nested_scroll_view, 12);
        sViewsWithIds.put(com.jaldazo.R.id.cv_my_load_shed_info, 13);
        sViewsWithIds.put(com.jaldazo.R.id.cv_my_load_appointment_info, 14);
        sViewsWithIds.put(com.jaldazo.R.id.rv_my_loads_commodities, 15);
        sViewsWithIds.put(com.jaldazo.R.id.tv_my_load_not_dispatched, 16);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView8;

    /**
     * Bits: 0x1 means the included layout changed, 0x2 the stop changed and 0x4 a full
     * invalidation. Bits 0x8 and 0x10 appear only in executeBindings' local copy. The field starts
     * at -1, with every bit set, until the constructor's invalidateAll writes 0x4.
     */
    public long mDirtyFlags = -1L;

    public FragmentMyLoadsStopsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentMyLoadsStopsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices here must match sViewsWithIds and sIncludes. For example, the appointment
        // card comes from slot 14 and the shed card from slot 13, the reverse of their parameter
        // order.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.jaldazo.databinding.ProgressbarMessageLayoutBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once that view has been mapped into the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.cardview.widget.CardView) bindings[8];
        this.mboundView8.setTag(null);
        // Links the included binding to this one, so rebind requests from it go through this
        // binding.
        setContainedBinding(this.myLoadsStopsProgressLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces earlier bits with 0x4. That bit lies inside the 0x6 mask, so the next
                // pass refreshes every stop view.
                mDirtyFlags = 0x4L;
        }
        myLoadsStopsProgressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending for this binding.
        if (myLoadsStopsProgressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 18 is the only id accepted, and it is the same id setLoadStop passes to
        // notifyPropertyChanged. Other ids return false.
        if (18 == variableId) {
            setLoadStop((com.jaldazo.core.data.models.myLoads.LoadStop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadStop(@Nullable com.jaldazo.core.data.models.myLoads.LoadStop LoadStop) {
        // The field is written before the dirty bit is set, so the pass this schedules reads the
        // new stop. Example: on a clean binding the flags become 0x2, and 0x2 & 0x6 is nonzero, so
        // all eight bound views are refreshed.
        this.mLoadStop = LoadStop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressLayout((com.jaldazo.databinding.ProgressbarMessageLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProgressLayout(com.jaldazo.databinding.ProgressbarMessageLayoutBinding ProgressLayout, int fieldId) {
        switch (fieldId) {
            // A whole-object change of the included layout sets bit 0x1. That bit lies outside the
            // 0x6 mask, so the pass it triggers reruns only the included layout's bindings.
            case com.jaldazo.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        myLoadsStopsProgressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock before the stop is read. A setLoadStop
        // that lands during this pass therefore sets 0x2 again and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loadStopGetFormattedStopDateStringLoadStopLoadStoploadStop = null;
        java.lang.String loadStopGetAddressDisplayLoadStopLoadStoploadStop = null;
        java.lang.String loadStopGetStopTimeDisplayLoadStopLoadStoploadStop = null;
        java.lang.String loadStopGetRefNumberLabelLoadStopLoadStoploadStop = null;
        java.lang.String loadStopGetShedNameDisplayLoadStopLoadStoploadStop = null;
        java.lang.String loadStopGetDirectionsDisplayLoadStopLoadStoploadStop = null;
        boolean loadStopGetShouldDisplayCommodity = false;
        java.lang.String loadStopGetRefNumberStringLoadStopLoadStoploadStop = null;
        // Reading mLoadStop once keeps every value in this pass from the same stop, even if the
        // field is replaced partway through.
        com.jaldazo.core.data.models.myLoads.LoadStop loadStop = mLoadStop;
        int loadStopGetShouldDisplayCommodityViewVISIBLEViewGONE = 0;

        // This block runs only for a stop change (0x2) or a full invalidation (0x4). A
        // progress-layout change alone gives 0x1 & 0x6 = 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null stop, every string stays null and the flag stays false. The texts
                // are then set to null and the card is hidden.
                if (loadStop != null) {
                    // read loadStop.formattedStopDateString
                    loadStopGetFormattedStopDateStringLoadStopLoadStoploadStop = loadStop.getFormattedStopDateString();
                    // read loadStop.directionsDisplay
                    loadStopGetDirectionsDisplayLoadStopLoadStoploadStop = loadStop.getDirectionsDisplay();
                    // read loadStop.shedNameDisplay
                    loadStopGetShedNameDisplayLoadStopLoadStoploadStop = loadStop.getShedNameDisplay();
                    // read loadStop.stopTimeDisplay
                    loadStopGetStopTimeDisplayLoadStopLoadStoploadStop = loadStop.getStopTimeDisplay();
                    // read loadStop.refNumberLabel
                    loadStopGetRefNumberLabelLoadStopLoadStoploadStop = loadStop.getRefNumberLabel();
                    // read loadStop.refNumberString
                    loadStopGetRefNumberStringLoadStopLoadStoploadStop = loadStop.getRefNumberString();
                    // read loadStop.addressDisplay
                    loadStopGetAddressDisplayLoadStopLoadStoploadStop = loadStop.getAddressDisplay();
                    // read loadStop.shouldDisplayCommodity
                    loadStopGetShouldDisplayCommodity = loadStop.getShouldDisplayCommodity();
                }
            // Bits 0x10 and 0x8 record which visibility branch was taken. They are set only on the
            // local copy and are never stored back to mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(loadStopGetShouldDisplayCommodity) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read loadStop.shouldDisplayCommodity ? View.VISIBLE : View.GONE
                loadStopGetShouldDisplayCommodityViewVISIBLEViewGONE = ((loadStopGetShouldDisplayCommodity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each text view gets one stop value: view 1 the shed name, 2 the address, 3 the
        // directions, 4 the reference number label, 5 the reference number, 6 the formatted date
        // and 7 the stop time. View 8 takes the computed visibility.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loadStopGetShedNameDisplayLoadStopLoadStoploadStop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, loadStopGetAddressDisplayLoadStopLoadStoploadStop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, loadStopGetDirectionsDisplayLoadStopLoadStoploadStop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, loadStopGetRefNumberLabelLoadStopLoadStoploadStop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, loadStopGetRefNumberStringLoadStopLoadStoploadStop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, loadStopGetFormattedStopDateStringLoadStopLoadStoploadStop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, loadStopGetStopTimeDisplayLoadStopLoadStoploadStop);
            this.mboundView8.setVisibility(loadStopGetShouldDisplayCommodityViewVISIBLEViewGONE);
        }
        // Runs on every pass, whatever bits were set, so the included layout's pending bindings
        // are flushed together with this one's.
        executeBindingsOn(myLoadsStopsProgressLayout);
    }
}
