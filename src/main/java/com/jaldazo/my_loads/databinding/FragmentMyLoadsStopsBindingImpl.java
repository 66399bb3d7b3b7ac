/*
 * Finds the views of the stops layout, then fills the text, colour and enabled state of the stop
 * views from a LoadStop. It redoes that work only when a dirty bit says something changed.
 * setLoadStop stores the stop, sets bit 0x1 and schedules a rebind, and invalidateAll sets bit
 * 0x4. executeBindings snapshots and clears the bits under the object lock, then updates the views
 * when either bit is set (mask 0x5). The lock covers only the flag word, so a setter running
 * during a pass leaves a new bit for the next pass.
 */
package com.jaldazo.my_loads.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.my_loads.R;

public class FragmentMyLoadsStopsBindingImpl extends FragmentMyLoadsStopsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views reached by id, slots 11 to 28;
        // slots 0 to 10 are the views found through their layout tags, which the constructor
        // clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_horizontal, 11);
        sViewsWithIds.put(R.id.ll_my_load_dispatched, 12);
        sViewsWithIds.put(R.id.spinner_my_loads_stops, 13);
        sViewsWithIds.put(R.id.my_load_stops_nested_scroll_view, 14);
        sViewsWithIds.put(R.id.cv_my_load_shed_info, 15);
        sViewsWithIds.put(R.id.ll_name_address, 16);
        sViewsWithIds.put(R.id.cv_stops_commodities, 17);
        sViewsWithIds.put(R.id.rv_my_loads_commodities, 18);
        sViewsWithIds.put(R.id.cv_stops_directions, 19);
        sViewsWithIds.put(R.id.cv_stops_load_status, 20);
        sViewsWithIds.put(R.id.ll_stops_load_status, 21);
        sViewsWithIds.put(R.id.iv_stop_load_status_icon, 22);
        sViewsWithIds.put(R.id.tv_stops_load_status, 23);
        sViewsWithIds.put(R.id.tv_stops_load_status_description, 24);
        sViewsWithIds.put(R.id.ll_otr_update_padding, 25);
        sViewsWithIds.put(R.id.ll_otr_update, 26);
        sViewsWithIds.put(R.id.tv_stops_otr_update, 27);
        sViewsWithIds.put(R.id.tv_my_load_not_dispatched, 28);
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

    public FragmentMyLoadsStopsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 29 slots, indices 0 to 28, which the
        // next constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public FragmentMyLoadsStopsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index must line up with the base constructor's parameter order; for
        // example, slot 8 becomes cvStopsDirectionsTv and slot 10 becomes tvStopsDirections. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            );
        // Clears the tags that mapBindings used to find views carrying bound expressions, once
        // those views are captured.
        this.cvStopsDirectionsTv.setTag(null);
        this.icArrowDownDirections.setTag(null);
        this.llDirections.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        this.tvStopsDirections.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding call on that view
        // finds it instead of mapping again.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones default in mDirtyFlags is replaced by
        // 0x4, and the first pass fills every stop view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone still matches the 0x5 mask in executeBindings, which is enough to
                // rebind all stop views.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row fold
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A value of the wrong type fails the cast with ClassCastException. An unknown id returns
        // false, so the caller can tell the variable was not taken.
        boolean variableSet = true;
        // 8060933: loadStop, 8060934: mobileLoad
        if (8060933 == variableId) {
            setLoadStop((com.jaldazo.core.data.models.myLoads.LoadStop) variable);
        }
        else if (8060934 == variableId) {
            setMobileLoad((com.jaldazo.core.data.models.myLoads.MobileLoad) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoadStop(@Nullable com.jaldazo.core.data.models.myLoads.LoadStop LoadStop) {
        this.mLoadStop = LoadStop;
        synchronized(this) {
            // Bit 0x1 marks the stop as changed. It is set before requestRebind, so the scheduled
            // pass sees it.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for the loadStop property id that its value changed.
        notifyPropertyChanged(8060933);
        super.requestRebind();
    }
    public void setMobileLoad(@Nullable com.jaldazo.core.data.models.myLoads.MobileLoad MobileLoad) {
        this.mMobileLoad = MobileLoad;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a bit set by a setter on another
        // thread during this pass is kept for the next pass, not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loadStopAddressDisplay = null;
        com.jaldazo.core.data.models.myLoads.LoadStop loadStop = mLoadStop;
        java.lang.String loadStopDirections = null;
        java.lang.String loadStopDirectionsDisplay = null;
        java.lang.String loadStopRefNumberString = null;
        java.lang.String loadStopFormattedStopDateString = null;
        int loadStopDirectionsColor = 0;
        java.lang.String loadStopShedNameDisplay = null;
        boolean loadStopDirectionsNotEmpty = false;
        java.lang.String loadStopRefNumberLabel = null;
        java.lang.String loadStopStopTimeDisplay = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null stop every string stays null and the directions count as empty, so
                // the pass clears the texts, greys the directions and disables that row rather
                // than failing.
                if (loadStop != null) {
                    // read loadStop.addressDisplay
                    loadStopAddressDisplay = loadStop.getAddressDisplay();
                    // read loadStop.directions
                    loadStopDirections = loadStop.getDirections();
                    // read loadStop.directionsDisplay
                    loadStopDirectionsDisplay = loadStop.getDirectionsDisplay();
                    // read loadStop.refNumberString
                    loadStopRefNumberString = loadStop.getRefNumberString();
                    // read loadStop.formattedStopDateString
                    loadStopFormattedStopDateString = loadStop.getFormattedStopDateString();
                    // read loadStop.shedNameDisplay
                    loadStopShedNameDisplay = loadStop.getShedNameDisplay();
                    // read loadStop.refNumberLabel
                    loadStopRefNumberLabel = loadStop.getRefNumberLabel();
                    // read loadStop.stopTimeDisplay
                    loadStopStopTimeDisplay = loadStop.getStopTimeDisplay();
            }


                // read !TextUtils.isEmpty(loadStop.directions)
                loadStopDirectionsNotEmpty = !android.text.TextUtils.isEmpty(loadStopDirections);
                if((dirtyFlags & 0x5L) != 0) {
                        if(loadStopDirectionsNotEmpty) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                }


                // Example: directions "Gate 3" gives true and the ux_text colour; null or "" gives
                // false and transparent_gray_2. The colour is resolved from the root view's
                // context at bind time.
                if(loadStopDirectionsNotEmpty) {
                        loadStopDirectionsColor = ContextCompat.getColor(getRoot().getContext(), com.jaldazo.R.color.ux_text);
                } else {
                        loadStopDirectionsColor = ContextCompat.getColor(getRoot().getContext(), com.jaldazo.R.color.transparent_gray_2);
                }
                        }
        // Every view update sits behind the same 0x5 mask, so a pass with neither a stop change
        // nor a full invalidation leaves the views untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.cvStopsDirectionsTv.setTextColor(loadStopDirectionsColor);
            // The arrow and the directions row are enabled only when the stop has directions text,
            // which matches the colour chosen above.
            this.icArrowDownDirections.setEnabled(loadStopDirectionsNotEmpty);
            this.llDirections.setEnabled(loadStopDirectionsNotEmpty);
            // mboundView1 to mboundView6 show, in order, getShedNameDisplay, getAddressDisplay,
            // getFormattedStopDateString, getStopTimeDisplay, getRefNumberLabel and
            // getRefNumberString.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loadStopShedNameDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, loadStopAddressDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, loadStopFormattedStopDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, loadStopStopTimeDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, loadStopRefNumberLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, loadStopRefNumberString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStopsDirections, loadStopDirectionsDisplay);
        }
        // setImageTintList exists only from API 21, so older devices skip the arrow tint while the
        // rest of the binding still runs.
        if (getBuildSdkInt() >= 21) {
            if ((dirtyFlags & 0x5L) != 0) {
                // api target 21

                this.icArrowDownDirections.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(loadStopDirectionsColor));
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
