/*
 * Concrete binding for activity_quote_details that copies the fields of an ActiveLoadQuote into
 * twelve TextViews. Construction maps the inflated tree into a 28-slot array. Slots 0 to 14 are
 * the tagged views: two LinearLayouts, the app bar and the twelve bound TextViews. Slots 15 to 27
 * are the id-only views listed in sViewsWithIds. Setting the quote or calling invalidateAll sets a
 * bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits,
 * reads the quote null-safely and writes the texts. Methods that touch mDirtyFlags do so inside
 * synchronized(this).
 */
package com.jaldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;

public class ActivityQuoteDetailsBindingImpl extends ActivityQuoteDetailsBinding {

    /**
     * Null because mapBindings has no included layouts to bind here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array, and mapBindings puts the view with
        // each id at that index. For example, R.id.fab_active_quote_call lands in slot 27, which
        // the second constructor casts to FloatingActionButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rate_quote_info, 15);
        sViewsWithIds.put(R.id.tv_load_date_quote_info, 16);
        sViewsWithIds.put(R.id.tv_origin_location_quote_info, 17);
        sViewsWithIds.put(R.id.tv_delivery_date_quote_info, 18);
        sViewsWithIds.put(R.id.tv_destination_location_quote_info, 19);
        sViewsWithIds.put(R.id.tv_trailer_type_quote_info, 20);
        sViewsWithIds.put(R.id.tv_trailer_size_quote_info, 21);
        sViewsWithIds.put(R.id.tv_quote_mode_info, 22);
        sViewsWithIds.put(R.id.tv_miles_quote_info, 23);
        sViewsWithIds.put(R.id.tv_weight_quote_info, 24);
        sViewsWithIds.put(R.id.tv_phone_number_details, 25);
        sViewsWithIds.put(R.id.tv_quote_comments_info, 26);
        sViewsWithIds.put(R.id.fab_active_quote_call, 27);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 and mboundView2 are the LinearLayouts in slots 0 and 2. They have no field in
     * the abstract class, so only this subclass holds them.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    /**
     * Walks root once through mapBindings to fill slots 0 to 27, then hands the array to the other
     * constructor. The count 28 must exceed the largest index used there, which is 27.
     */
    public ActivityQuoteDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because nothing observable is watched, then casts each slot in the
     * exact parameter order of the abstract constructor. For instance, tvRateQuote is slot 3 and
     * tvRateQuoteInfo is slot 15. Swapping two TextView indices would bind the wrong view without
     * any exception.
     */
    public ActivityQuoteDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tags that identified the bound views during mapping, so getTag() on them
        // returns null for app code.
        this.appbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBrokerDetails.setTag(null);
        this.tvDeliveryDateQuote.setTag(null);
        this.tvDestinationLocationQuote.setTag(null);
        this.tvLoadDateQuote.setTag(null);
        this.tvMilesQuote.setTag(null);
        this.tvOriginLocationQuote.setTag(null);
        this.tvQuoteComments.setTag(null);
        this.tvQuoteMode.setTag(null);
        this.tvRateQuote.setTag(null);
        this.tvTrailerSizeQuote.setTag(null);
        this.tvTrailerTypeQuote.setTag(null);
        this.tvWeightQuote.setTag(null);
        // Attaches this binding to root so that DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Schedules the first full pass; with no quote set yet, every bound text resolves to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 instead of OR-ing it in, which drops a pending 0x1. This is harmless because
        // executeBindings tests both bits with the same 0x3 mask and rereads mActiveLoadQuote
        // either way.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag bit is set, that is, between a setter or invalidateAll and the
        // executeBindings call that clears the bits.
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
        // 2 is the property id for activeLoadQuote, the same one notifyPropertyChanged uses below.
        // Any other id returns false and changes nothing. A value for id 2 that is not an
        // ActiveLoadQuote fails the cast with ClassCastException.
        if (2 == variableId) {
            setActiveLoadQuote((com.jaldazo.core.data.models.loadQuote.ActiveLoadQuote) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActiveLoadQuote(@Nullable com.jaldazo.core.data.models.loadQuote.ActiveLoadQuote ActiveLoadQuote) {
        // The field is written before the flag is set under the lock, so a pass that later takes
        // the lock and sees bit 0x1 also reads the new quote. Setting the same object again still
        // marks the binding dirty and rebinds.
        this.mActiveLoadQuote = ActiveLoadQuote;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners added with addOnPropertyChangedCallback hear about property 2 before the views
        // change, since the rebind only runs later.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter that runs during the pass
        // sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every text in this pass comes from the same quote even if
        // setActiveLoadQuote runs meanwhile.
        com.jaldazo.core.data.models.loadQuote.ActiveLoadQuote activeLoadQuote = mActiveLoadQuote;
        // Each value stays null when the bit test fails or its source is null. The ...1 locals
        // hold the intermediate TrailerSize and TrailerType objects, and the plain ones hold their
        // strings.
        java.lang.String activeLoadQuoteOriginCityState = null;
        java.lang.String activeLoadQuoteDestinationCityState = null;
        java.lang.String activeLoadQuoteTrailerSize = null;
        java.lang.String activeLoadQuoteTrailerType = null;
        java.lang.String activeLoadQuoteComments = null;
        com.jaldazo.core.data.models.common.TrailerSize activeLoadQuoteTrailerSize1 = null;
        java.lang.String activeLoadQuoteFormattedDeliveryDate = null;
        com.jaldazo.core.data.models.common.TrailerType activeLoadQuoteTrailerType1 = null;
        java.lang.String activeLoadQuoteMode = null;
        java.lang.String activeLoadQuoteWeight = null;
        com.jaldazo.core.data.models.common.CityState activeLoadQuoteOrigin = null;
        com.jaldazo.core.data.models.common.CityState activeLoadQuoteDestination = null;
        java.lang.String activeLoadQuoteFormattedLoadDate = null;
        java.lang.String activeLoadQuoteDistance = null;
        java.lang.String activeLoadQuoteRate = null;
        java.lang.String activeLoadQuoteBrokerName = null;

        // 0x3 covers both the quote bit and the invalidateAll bit. Flags 0x2 from construction,
        // 0x1 from a setter, or 0x3 all lead to a full read, while 0 skips everything. Nested
        // reads are null-safe at each level, so a quote with a null origin gives a null origin
        // text instead of a NullPointerException.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read activeLoadQuote.trailerSize
                    activeLoadQuoteTrailerSize1 = activeLoadQuote == null ? null : activeLoadQuote.getTrailerSize();
                    // read activeLoadQuote.commentsString
                    activeLoadQuoteComments = activeLoadQuote == null ? null : activeLoadQuote.getCommentsString();
                    // read activeLoadQuote.formattedDeliveryDate
                    activeLoadQuoteFormattedDeliveryDate = activeLoadQuote == null ? null : activeLoadQuote.getFormattedDeliveryDate();
                    // read activeLoadQuote.modeString
                    activeLoadQuoteMode = activeLoadQuote == null ? null : activeLoadQuote.getModeString();
                    // read activeLoadQuote.distanceString
                    activeLoadQuoteDistance = activeLoadQuote == null ? null : activeLoadQuote.getDistanceString();
                    // read activeLoadQuote.brokerName
                    activeLoadQuoteBrokerName = activeLoadQuote == null ? null : activeLoadQuote.getBrokerName();
                    // read activeLoadQuote.origin
                    activeLoadQuoteOrigin = activeLoadQuote == null ? null : activeLoadQuote.getOrigin();
                    // read activeLoadQuote.weightString
                    activeLoadQuoteWeight = activeLoadQuote == null ? null : activeLoadQuote.getWeightString();
                    // read activeLoadQuote.trailerType
                    activeLoadQuoteTrailerType1 = activeLoadQuote == null ? null : activeLoadQuote.getTrailerType();
                    // read activeLoadQuote.rateString
                    activeLoadQuoteRate = activeLoadQuote == null ? null : activeLoadQuote.getRateString();
                    // read activeLoadQuote.destination
                    activeLoadQuoteDestination = activeLoadQuote == null ? null : activeLoadQuote.getDestination();
                    // read activeLoadQuote.formattedLoadDate
                    activeLoadQuoteFormattedLoadDate = activeLoadQuote == null ? null : activeLoadQuote.getFormattedLoadDate();


                    // read activeLoadQuote.trailerSize==null ? null : activeLoadQuote.trailerSize.trailerSize
                    activeLoadQuoteTrailerSize = activeLoadQuoteTrailerSize1 == null ? null : activeLoadQuoteTrailerSize1.getTrailerSize();
                    // read activeLoadQuote.origin==null ? null : activeLoadQuote.origin.cityState
                    activeLoadQuoteOriginCityState = activeLoadQuoteOrigin == null ? null : activeLoadQuoteOrigin.getCityState();
                    // read activeLoadQuote.trailerType==null ? null : activeLoadQuote.trailerType.trailerType
                    activeLoadQuoteTrailerType = activeLoadQuoteTrailerType1 == null ? null : activeLoadQuoteTrailerType1.getTrailerType();
                    // read activeLoadQuote.destination==null ? null : activeLoadQuote.destination.cityState
                    activeLoadQuoteDestinationCityState = activeLoadQuoteDestination == null ? null : activeLoadQuoteDestination.getCityState();
        }
        // Uses the same mask as the read block, so texts are written only after all values for
        // this pass are computed. TextViewBindingAdapter.setText skips a view whose current text
        // already has the same contents.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrokerDetails, activeLoadQuoteBrokerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryDateQuote, activeLoadQuoteFormattedDeliveryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestinationLocationQuote, activeLoadQuoteDestinationCityState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadDateQuote, activeLoadQuoteFormattedLoadDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMilesQuote, activeLoadQuoteDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginLocationQuote, activeLoadQuoteOriginCityState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuoteComments, activeLoadQuoteComments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuoteMode, activeLoadQuoteMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRateQuote, activeLoadQuoteRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrailerSizeQuote, activeLoadQuoteTrailerSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrailerTypeQuote, activeLoadQuoteTrailerType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeightQuote, activeLoadQuoteWeight);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activeLoadQuote
        flag 1 (0x2L): invalidateAll
    */
}
