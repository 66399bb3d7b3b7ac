/*
 * Binds the my-loads summary layout to a MobileLoad. It shows or hides the temperature card and
 * fills three text views with the temperature, rate confirmation comments and special
 * instructions. The constructor maps the inflated view tree into an object array using the static
 * include and id tables, wires in the two included child bindings, and starts a full invalidation.
 * Setters and child-change callbacks set bits in mDirtyFlags under the instance lock.
 * executeBindings takes and clears those bits, applies the MobileLoad values only when bit 0x4 or
 * 0x8 is set, and then runs both child bindings on every pass.
 */
package com.jaldazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyLoadsSummaryBindingImpl extends FragmentMyLoadsSummaryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots, one per index handed to mapBindings: index 0 is the root and 16 is the
        // highest id-mapped view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The progress message layout is included inside the view at index 0 and lands in slot 7;
        // the next entry puts the load card, included inside view 1, in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"progressbar_message_layout"},
            new int[] {7},
            new int[] {com.jaldazo.R.layout.progressbar_message_layout});
        sIncludes.setIncludes(1, 
            new String[] {"list_item_my_load"},
            new int[] {6},
            new int[] {com.jaldazo.R.layout.list_item_my_load});
        // Views that only need to be found by their id get fixed slots 8 through 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldazo.R.id.ll_my_load_tracking_switch, 8);
        sViewsWithIds.put(com.jaldazo.R.id.tv_my_load_tracking_switch, 9);
        sViewsWithIds.put(com.jaldazo.R.id.tv_my_load_tracking_message, 10);
        sViewsWithIds.put(com.jaldazo.R.id.switch_my_load_tracking, 11);
        sViewsWithIds.put(com.jaldazo.R.id.cv_my_load_rate_con_comments, 12);
        sViewsWithIds.put(com.jaldazo.R.id.cv_my_load_summary_stops, 13);
        sViewsWithIds.put(com.jaldazo.R.id.rv_my_loads_stops_summary, 14);
        sViewsWithIds.put(com.jaldazo.R.id.cv_my_load_check_list, 15);
        sViewsWithIds.put(com.jaldazo.R.id.rv_my_loads_check_list, 16);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;

    public FragmentMyLoadsSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and returns the 17-entry array indexed as in
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentMyLoadsSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the ids 0 and 1 handled in onFieldChange. Each
        // cast picks the array slot for one superclass field, so slot numbers must agree with the
        // static tables or the cast fails at runtime.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.jaldazo.databinding.ListItemMyLoadBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.jaldazo.databinding.ProgressbarMessageLayoutBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Slots 0 to 5 are the views that receive values here, and their tags are cleared once
        // mapping has used them; the views in slots 8 to 16 were located by id.
        this.cvMyLoadTemperature.setTag(null);
        // Links the included card binding to this one; the progress layout is linked the same way
        // further down.
        setContainedBinding(this.layoutMyLoadCard);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.myLoadSummaryProgressLayout);
        this.tvTemperatureSpecialInstructions.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones start value with the invalidate-all bit so the first
        // executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits; because 0x8 is inside the 0xc mask, a
                // full invalidation reapplies the MobileLoad values even when no load has been
                // set.
                mDirtyFlags = 0x8L;
        }
        // The children keep their own flags, so they are invalidated separately.
        layoutMyLoadCard.invalidateAll();
        myLoadSummaryProgressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is still owed if any own bit is set or if either child reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMyLoadCard.hasPendingBindings()) {
            return true;
        }
        if (myLoadSummaryProgressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id for the mobileLoad variable, the same id passed to notifyPropertyChanged;
        // any other id returns false.
        if (20 == variableId) {
            setMobileLoad((com.jaldazo.core.data.models.myLoads.MobileLoad) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobileLoad(@Nullable com.jaldazo.core.data.models.myLoads.MobileLoad MobileLoad) {
        this.mMobileLoad = MobileLoad;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask. The views change only when executeBindings runs,
            // not in this setter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutMyLoadCard.setLifecycleOwner(lifecycleOwner);
        myLoadSummaryProgressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the progress layout and 1 is the card; for either, a fieldId other than
        // 0 returns false and leaves the flags as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeMyLoadSummaryProgressLayout((com.jaldazo.databinding.ProgressbarMessageLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutMyLoadCard((com.jaldazo.databinding.ListItemMyLoadBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMyLoadSummaryProgressLayout(com.jaldazo.databinding.ProgressbarMessageLayoutBinding MyLoadSummaryProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside the 0xc mask, so it causes a pass in which only the children
                    // are re-executed; the same holds for 0x2 below.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutMyLoadCard(com.jaldazo.databinding.ListItemMyLoadBinding LayoutMyLoadCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that changes made while the views update
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mobileLoadHasTemperatureMthis = 0;
        java.lang.String mobileLoadRateConfirmationComments = null;
        boolean mobileLoadHasTemperature = false;
        java.lang.String mobileLoadSpecialInstructionsStringMstringEmpty = null;
        java.lang.String mobileLoadTemperatureString = null;
        // Read once into a local so every value below comes from the same load.
        com.jaldazo.core.data.models.myLoads.MobileLoad mobileLoad = mMobileLoad;

        // 0xc is bit 0x4 (load set) or 0x8 (invalidate-all). For example, setMobileLoad with
        // hasTemperature true leaves flags at 0x4, this block runs, and the card becomes VISIBLE.
        // With a null load the defaults stay in place: the card is GONE and all three texts are
        // set to null.
        if ((dirtyFlags & 0xcL) != 0) {


                if (mobileLoad != null) {
                    // read mobileLoad.hasTemperature
                    mobileLoadHasTemperature = mobileLoad.getHasTemperature();
                    // read mobileLoad.rateConfirmationComments
                    mobileLoadRateConfirmationComments = mobileLoad.getRateConfirmationComments();
                    // read mobileLoad.specialInstructionsString
                    mobileLoadSpecialInstructionsStringMstringEmpty = mobileLoad.getSpecialInstructionsString();
                    // read mobileLoad.temperatureString
                    mobileLoadTemperatureString = mobileLoad.getTemperatureString();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(mobileLoadHasTemperature) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read mobileLoad.hasTemperature ? View.VISIBLE : View.GONE
                mobileLoadHasTemperatureMthis = ((mobileLoadHasTemperature) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only this block touches views, so a pass started by a child bit alone leaves them
        // unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            this.cvMyLoadTemperature.setVisibility(mobileLoadHasTemperatureMthis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mobileLoadTemperatureString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mobileLoadRateConfirmationComments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemperatureSpecialInstructions, mobileLoadSpecialInstructionsStringMstringEmpty);
        }
        // Children run on every pass, after this binding's own views have been updated.
        executeBindingsOn(layoutMyLoadCard);
        executeBindingsOn(myLoadSummaryProgressLayout);
    }
    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myLoadSummaryProgressLayout
        flag 1 (0x2L): layoutMyLoadCard
        flag 2 (0x4L): mobileLoad
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): mobileLoad.hasTemperature ? View.VISIBLE : View.GONE (false)
        flag 5 (0x20L): mobileLoad.hasTemperature ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
