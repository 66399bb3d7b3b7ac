/*
 * Binds a Truck model into the post-a-truck layout. The constructor maps 48 view slots from the
 * inflated hierarchy. setTruck stores the model and marks dirty bit 0x1, and executeBindings
 * copies ten of the truck's string values into three EditTexts and seven TextViews. State is
 * shared through mTruck and the mDirtyFlags bit field, which setTruck, invalidateAll and
 * executeBindings all update under a lock on this object. Views change only when executeBindings
 * runs after a rebind has been requested; the other mapped views are only exposed as fields.
 */
package com.jaldazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;

public class ActivityPostATruckBindingImpl extends ActivityPostATruckBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Pairs each view resource id with its slot in the bindings array. Slots here run from 12
        // to 47, leaving 0 to 11 for the root, the app bar and the ten text views whose tags the
        // constructor clears. A new entry must use a slot below the 48 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview_post_a_truck, 12);
        sViewsWithIds.put(R.id.btn_post_truck_recent_posts, 13);
        sViewsWithIds.put(R.id.tv_post_truck_top_error, 14);
        sViewsWithIds.put(R.id.card_post_truck_pick, 15);
        sViewsWithIds.put(R.id.btn_post_truck_location, 16);
        sViewsWithIds.put(R.id.tv_post_truck_pick_city_label, 17);
        sViewsWithIds.put(R.id.card_post_truck_pick_city, 18);
        sViewsWithIds.put(R.id.tv_post_truck_pick_state_label, 19);
        sViewsWithIds.put(R.id.spinner_post_truck_pick_state, 20);
        sViewsWithIds.put(R.id.tv_post_truck_pick_date_label, 21);
        sViewsWithIds.put(R.id.card_post_truck_pick_date, 22);
        sViewsWithIds.put(R.id.card_post_truck_pick_time, 23);
        sViewsWithIds.put(R.id.card_post_truck_drop, 24);
        sViewsWithIds.put(R.id.sg_destination_selector, 25);
        sViewsWithIds.put(R.id.btn_drop_city_state, 26);
        sViewsWithIds.put(R.id.btn_drop_region, 27);
        sViewsWithIds.put(R.id.tv_post_truck_drop_region_label, 28);
        sViewsWithIds.put(R.id.card_post_truck_drop_region, 29);
        sViewsWithIds.put(R.id.tv_post_truck_drop_city_label, 30);
        sViewsWithIds.put(R.id.card_post_truck_drop_city, 31);
        sViewsWithIds.put(R.id.ll_post_truck_drop_state, 32);
        sViewsWithIds.put(R.id.spinner_post_truck_drop_state, 33);
        sViewsWithIds.put(R.id.card_post_truck_additional_info, 34);
        sViewsWithIds.put(R.id.tv_post_truck_trailer_type_label, 35);
        sViewsWithIds.put(R.id.card_post_truck_trailer_type, 36);
        sViewsWithIds.put(R.id.tv_post_truck_trailer_size_label, 37);
        sViewsWithIds.put(R.id.card_post_truck_trailer_size, 38);
        sViewsWithIds.put(R.id.ll_number_of_trucks, 39);
        sViewsWithIds.put(R.id.tv_post_truck_number_trucks_label, 40);
        sViewsWithIds.put(R.id.card_post_truck_number_trucks, 41);
        sViewsWithIds.put(R.id.tv_post_truck_contact_label, 42);
        sViewsWithIds.put(R.id.card_post_truck_contact, 43);
        sViewsWithIds.put(R.id.tv_post_truck_phone_label, 44);
        sViewsWithIds.put(R.id.card_post_truck_phone, 45);
        sViewsWithIds.put(R.id.tv_post_truck_bottom_error, 46);
        sViewsWithIds.put(R.id.btn_add_edit_truck, 47);
    }
    /**
     * This is the outermost CoordinatorLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * This is the entry point for an inflated root: mapBindings fills a 48-element array with the
     * views at the slots above, then the other constructor unpacks it.
     */
    public ActivityPostATruckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count, so no observable fields are tracked and onFieldChange has
     * nothing to handle. Each cast assumes the view at that slot has the listed class; if a layout
     * change alters it, construction fails with a ClassCastException.
     */
    public ActivityPostATruckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[47]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.Button) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ScrollView) bindings[12]
            , (info.hoang8f.android.segmented.SegmentedGroup) bindings[25]
            , (android.widget.Spinner) bindings[33]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            );
        // The views in slots 0 to 11, which have no entry in sViewsWithIds, have their tags reset
        // to null once the array is built; the id-mapped views are left as they are.
        this.appbar.setTag(null);
        this.etPostTruckContact.setTag(null);
        this.etPostTruckNumberTrucks.setTag(null);
        this.etPostTruckPhone.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPostTruckDropCity.setTag(null);
        this.tvPostTruckDropRegion.setTag(null);
        this.tvPostTruckPickCity.setTag(null);
        this.tvPostTruckPickDate.setTag(null);
        this.tvPostTruckPickTime.setTag(null);
        this.tvPostTruckTrailerSize.setTag(null);
        this.tvPostTruckTrailerType.setTag(null);
        // Tags the root with this binding, then forces the first full bind: invalidateAll replaces
        // the all-ones initial flag value with 0x2 and requests a rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks everything stale by setting bit 0x2. That bit is outside the truck bit 0x1 but inside
     * the 0x3 mask that executeBindings tests, so the next pass rewrites all ten views even if no
     * truck was ever set. The assignment replaces any pending bits rather than ORing into them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set; only this binding's own flags are checked because
     * it holds no child bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 26 is accepted and routed to setTruck; any other id leaves the binding
     * untouched and returns false. A non-Truck object passed with id 26 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setTruck((com.jaldazo.core.data.models.postATruck.Truck) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets dirty bit 0x1 under the lock, notifies property 26 (the same id
     * setVariable accepts) and schedules a rebind; the views stay as they are until
     * executeBindings runs. Null is accepted, and at the next pass it hands null to all ten views.
     */
    @Override
    public void setTruck(@Nullable com.jaldazo.core.data.models.postATruck.Truck Truck) {
        this.mTruck = Truck;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so there is never a field change to record.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under one lock, so a setTruck that lands while the views
        // are being written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldazo.core.data.models.postATruck.Truck truck = mTruck;
        java.lang.String truckQuantityStringTruckQuantity = null;
        java.lang.String truckOriginCity = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTruckContact = null;
        java.lang.String truckAvailableTime12Hr = null;
        java.lang.String truckPhone = null;
        java.lang.String truckTrailerSize = null;
        java.lang.String truckAvailableDate = null;
        java.lang.String truckDropRegion = null;
        java.lang.String truckDropCity = null;
        java.lang.String truckTrailerType = null;

        // The mask 0x3 covers both the truck bit and the invalidate-all bit. After setTruck, 0x1 &
        // 0x3 = 0x1; after invalidateAll, 0x2 & 0x3 = 0x2; either way the model is read. With
        // flags 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null truck every local keeps its initial null, so all ten views below are
                // given null instead of model values.
                if (truck != null) {
                    // read truck.quantityString
                    truckQuantityStringTruckQuantity = truck.getQuantityString();
                    // read truck.trailerType
                    truckTrailerType = truck.getTrailerType();
                    // read truck.originCity
                    truckOriginCity = truck.getOriginCity();
                    // read truck.contact
                    androidxDatabindingViewDataBindingSafeUnboxTruckContact = truck.getContact();
                    // read truck.availableTime12Hr
                    truckAvailableTime12Hr = truck.availableTime12Hr();
                    // read truck.phone
                    truckPhone = truck.getPhone();
                    // read truck.trailerSize
                    truckTrailerSize = truck.getTrailerSize();
                    // read truck.availableDate
                    truckAvailableDate = truck.availableDate();
                    // read truck.dropRegion
                    truckDropRegion = truck.dropRegion();
                    // read truck.dropCity
                    truckDropCity = truck.dropCity();
                }



        }
        // This uses the same mask as the read block, so views are written exactly when values were
        // read. Every setText runs even if only one value changed, because a single bit covers the
        // whole truck.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPostTruckContact, androidxDatabindingViewDataBindingSafeUnboxTruckContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPostTruckNumberTrucks, truckQuantityStringTruckQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPostTruckPhone, truckPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostTruckDropCity, truckDropCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostTruckDropRegion, truckDropRegion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostTruckPickCity, truckOriginCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostTruckPickDate, truckAvailableDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostTruckPickTime, truckAvailableTime12Hr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostTruckTrailerSize, truckTrailerSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostTruckTrailerType, truckTrailerType);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): truck
    flag mapping end*/
}
