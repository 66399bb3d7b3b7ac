/*
 * Binds a load summary screen: it shows a `MobileLoad`'s temperature, rate-confirmation comments
 * and special instructions, and drives four included layouts. A single `dirtyFlags` word, guarded
 * by `synchronized(this)`, records what changed. `setMobileLoad`, `invalidateAll` and the
 * `onChange*` handlers set bits in it. `executeBindings` takes a snapshot of the word, clears it,
 * and writes only the views whose bits were set. Every lifecycle, invalidation and execution call
 * is passed on to the four included bindings, so they stay in step with this one.
 */
package com.jaldazo.my_loads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyLoadsSummaryBindingImpl extends FragmentMyLoadsSummaryBinding  {

    /**
     * Describes the included layouts: slot 1 holds two layouts whose bindings land in slots 11 and
     * 12, and slot 2 holds two more in slots 9 and 10.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are found by their id, covering slots 7, 8 and
     * 13 to 19.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 20 must match the count given to `mapBindings`, so slots run from 0 to 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // For example, `list_item_my_load_summary` is assigned slot 11, which the constructor
        // later casts to `ListItemMyLoadSummaryBinding`.
        sIncludes.setIncludes(1, 
            new String[] {"list_item_my_load_summary", "fragment_my_loads_light_authentication"},
            new int[] {11, 12},
            new int[] {com.jaldazo.my_loads.R.layout.list_item_my_load_summary,
                com.jaldazo.my_loads.R.layout.fragment_my_loads_light_authentication});
        sIncludes.setIncludes(2, 
            new String[] {"list_item_tracking_status_issues", "list_item_tracking_status_future"},
            new int[] {9, 10},
            new int[] {com.jaldazo.my_loads.R.layout.list_item_tracking_status_issues,
                com.jaldazo.my_loads.R.layout.list_item_tracking_status_future});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.layout_tracking_status_active, 7);
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.layout_tracking_status_complete, 8);
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.my_loads_summary_progress_layout, 13);
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.cv_my_load_rate_con_comments, 14);
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.cv_my_load_summary_stops, 15);
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.rv_my_loads_stops_summary, 16);
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.cv_my_load_check_list, 17);
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.tv_dispatch_checklist, 18);
        sViewsWithIds.put(com.jaldazo.my_loads.R.id.rv_my_loads_check_list, 19);
    }
    /**
     * Taken from slot 0, which is the view at the root of the layout.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final android.widget.TextView temperatureView;
    @NonNull
    public final android.widget.TextView rateCommentsView;

    // bits 0-3: included layouts changed, bit 4: mobileLoad changed, bit 5: everything invalidated
    public long dirtyFlags = -1L;

    /**
     * `mapBindings` walks the view tree under `root` and fills a 20-element array using
     * `sIncludes` and `sViewsWithIds`, then hands it to the array constructor.
     */
    public FragmentMyLoadsSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must agree with the slot tables. For example, slot 12 is cast to
     * `FragmentMyLoadsLightAuthenticationBinding` because `sIncludes` placed that layout at index
     * 12, so a wrong index would throw `ClassCastException`.
     */
    public FragmentMyLoadsSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields observed: the four included bindings, which match
        // cases 0 to 3 in `onFieldChange`.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.jaldazo.my_loads.databinding.FragmentMyLoadsLightAuthenticationBinding) bindings[12]
            , (com.jaldazo.my_loads.databinding.ListItemMyLoadSummaryBinding) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (com.jaldazo.my_loads.databinding.ListItemTrackingStatusFutureBinding) bindings[10]
            , (com.jaldazo.my_loads.databinding.ListItemTrackingStatusIssuesBinding) bindings[9]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the views this binding writes to.
        this.cvMyLoadTemperature.setTag(null);
        this.cvTrackingStatus.setTag(null);
        // Registers each included binding as a child of this one, so that changes in it are
        // reported back through `onFieldChange`.
        setContainedBinding(this.layoutLightAuth);
        setContainedBinding(this.layoutMyLoadsCards);
        setContainedBinding(this.layoutTrackingStatusFuture);
        setContainedBinding(this.layoutTrackingStatusIssues);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.temperatureView = (android.widget.TextView) bindings[4];
        this.temperatureView.setTag(null);
        this.rateCommentsView = (android.widget.TextView) bindings[6];
        this.rateCommentsView.setTag(null);
        this.tvTemperatureSpecialInstructions.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and asks for a rebind, so the first pass fills every view
        // even before `setMobileLoad` is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by the single
                // full-refresh bit, 0x20.
                dirtyFlags = 0x20L;
        }
        // The children are invalidated too, so a full refresh also rebuilds each included layout.
        layoutTrackingStatusIssues.invalidateAll();
        layoutTrackingStatusFuture.invalidateAll();
        layoutMyLoadsCards.invalidateAll();
        layoutLightAuth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, then each child in turn. The method returns
        // as soon as any of them reports pending work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTrackingStatusIssues.hasPendingBindings()) {
            return true;
        }
        if (layoutTrackingStatusFuture.hasPendingBindings()) {
            return true;
        }
        if (layoutMyLoadsCards.hasPendingBindings()) {
            return true;
        }
        if (layoutLightAuth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the one id handled below is recognised; any other id returns false and leaves the
        // state unchanged.
        boolean variableSet = true;
        // This is the same id that `setMobileLoad` passes to `notifyPropertyChanged`.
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
        // The field is written before the bit is set, so the next `executeBindings` reads the new
        // load.
        this.mMobileLoad = MobileLoad;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8060934);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to all four children, so that included layouts observe the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTrackingStatusIssues.setLifecycleOwner(lifecycleOwner);
        layoutTrackingStatusFuture.setLifecycleOwner(lifecycleOwner);
        layoutMyLoadsCards.setLifecycleOwner(lifecycleOwner);
        layoutLightAuth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field index, 0 to 3, to a handler for one child. Any other index reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMyLoadSummary((com.jaldazo.my_loads.databinding.ListItemMyLoadSummaryBinding) object, fieldId);
            case 1 :
                return onChangeLightAuth((com.jaldazo.my_loads.databinding.FragmentMyLoadsLightAuthenticationBinding) object, fieldId);
            case 2 :
                return onChangeTrackingStatusFuture((com.jaldazo.my_loads.databinding.ListItemTrackingStatusFutureBinding) object, fieldId);
            case 3 :
                return onChangeTrackingStatusIssues((com.jaldazo.my_loads.databinding.ListItemTrackingStatusIssuesBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMyLoadSummary(com.jaldazo.my_loads.databinding.ListItemMyLoadSummaryBinding MyLoadSummary, int fieldId) {
        // Only field 0 of the child marks this binding dirty (bit 0x1). Every other field id
        // returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLightAuth(com.jaldazo.my_loads.databinding.FragmentMyLoadsLightAuthenticationBinding LightAuth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTrackingStatusFuture(com.jaldazo.my_loads.databinding.ListItemTrackingStatusFutureBinding TrackingStatusFuture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTrackingStatusIssues(com.jaldazo.my_loads.databinding.ListItemTrackingStatusIssuesBinding TrackingStatusIssues, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String myLoadsMobileLoadRateConfirmationComments = null;
        int cvMyLoadTemperatureVisibility = 0;
        java.lang.String myLoadsMobileLoadTemperatureString = null;
        java.lang.String myLoadsMobileLoadSpecialInstructionsString = null;
        // Reads the field once into a local, so every getter below uses the same load even if
        // `setMobileLoad` runs meanwhile.
        com.jaldazo.core.data.models.myLoads.MobileLoad myLoadsMobileLoad = mMobileLoad;
        boolean myLoadsMobileLoadHasTemperature = false;

        // The mask 0x30 covers the load bit 0x10 and the full-refresh bit 0x20. After
        // `setMobileLoad` the flags are 0x10, and 0x10 & 0x30 = 0x10, so the values are
        // recomputed. After only a child change the flags are 0x1, and 0x1 & 0x30 = 0, so this
        // binding's own views are skipped.
        if ((dirtyFlags & 0x30L) != 0) {



                // With a null load, every string stays null and `hasTemperature` stays false. The
                // temperature card therefore becomes `GONE` and the three text views receive null.
                if (myLoadsMobileLoad != null) {
                    // read myLoadsMobileLoad.hasTemperature
                    myLoadsMobileLoadHasTemperature = myLoadsMobileLoad.getHasTemperature();
                    // read myLoadsMobileLoad.rateConfirmationComments
                    myLoadsMobileLoadRateConfirmationComments = myLoadsMobileLoad.getRateConfirmationComments();
                    // read myLoadsMobileLoad.specialInstructionsString
                    myLoadsMobileLoadSpecialInstructionsString = myLoadsMobileLoad.getSpecialInstructionsString();
                    // read myLoadsMobileLoad.temperatureString
                    myLoadsMobileLoadTemperatureString = myLoadsMobileLoad.getTemperatureString();
                }


            if((dirtyFlags & 0x30L) != 0) {
                if(myLoadsMobileLoadHasTemperature) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read myLoadsMobileLoad.hasTemperature ? View.VISIBLE : View.GONE
                cvMyLoadTemperatureVisibility = ((myLoadsMobileLoadHasTemperature) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same mask guards the writes, so views change only when their inputs were recomputed
        // above.
        if ((dirtyFlags & 0x30L) != 0) {

            this.cvMyLoadTemperature.setVisibility(cvMyLoadTemperatureVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperatureView, myLoadsMobileLoadTemperatureString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateCommentsView, myLoadsMobileLoadRateConfirmationComments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemperatureSpecialInstructions, myLoadsMobileLoadSpecialInstructionsString);
        }
        // The children are executed after this binding's own views, and this happens on every call
        // whatever bits were set.
        executeBindingsOn(layoutTrackingStatusIssues);
        executeBindingsOn(layoutTrackingStatusFuture);
        executeBindingsOn(layoutMyLoadsCards);
        executeBindingsOn(layoutLightAuth);
    }
}
