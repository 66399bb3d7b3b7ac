/*
 * Fills one load-posting list row from a PostedLoad. setPostedLoad stores the model, sets dirty
 * bit 0x1 and asks for a rebind; executeBindings later reads the model once and writes texts and
 * visibilities into sixteen views. The dirty bits live in mDirtyFlags and are guarded by the
 * instance lock, and invalidateAll sets 0x2 so a full pass also runs with no model. The
 * constructors collect every view of the row into a 32-slot array, clear the binding tags and then
 * call invalidateAll, so a first pass is scheduled before any model arrives. Changes inside a
 * PostedLoad after it is set are not watched, so setPostedLoad must be called again to refresh the
 * row.
 */
package com.jaldazo.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldazo.R;

public class ListItemLoadPostingBindingImpl extends ListItemLoadPostingBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to fixed slots 17 to 31 of the bindings array so mapBindings can place
     * the views it finds by id; slots 0 to 16 are not listed here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_expanded_results, 17);
        sViewsWithIds.put(R.id.cv_load_posting, 18);
        sViewsWithIds.put(R.id.ll_posting_location, 19);
        sViewsWithIds.put(R.id.iv_start_pos, 20);
        sViewsWithIds.put(R.id.iv_path, 21);
        sViewsWithIds.put(R.id.iv_finish_pos, 22);
        sViewsWithIds.put(R.id.search_cnstr_info, 23);
        sViewsWithIds.put(R.id.tv_trailer, 24);
        sViewsWithIds.put(R.id.tv_weight, 25);
        sViewsWithIds.put(R.id.tv_deadhead, 26);
        sViewsWithIds.put(R.id.tv_miles, 27);
        sViewsWithIds.put(R.id.btn_book_it_now_call, 28);
        sViewsWithIds.put(R.id.tv_posting_call_number, 29);
        sViewsWithIds.put(R.id.btn_cnstr, 30);
        sViewsWithIds.put(R.id.btn_posting_favorite, 31);
    }
    /**
     * Root LinearLayout taken from slot 0; its tag is cleared in the constructor and no binding
     * writes to it.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Collects the row's views into a 32-element array covering indices 0 to 31. The size must
     * reach the highest slot, 31, or the casts in the other constructor would index past the
     * array.
     */
    public ListItemLoadPostingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the superclass's view fields in the order its constructor expects; the 0
     * tells the superclass there are no observable local fields to watch.
     */
    public ListItemLoadPostingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[16]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[14]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[15]
            , (android.widget.ImageButton) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that were used to find these views during mapBindings. This covers the
        // root and the sixteen views that executeBindings writes.
        this.btnPostingBook.setTag(null);
        this.btnPostingCall.setTag(null);
        this.btnPostingCallRate.setTag(null);
        this.clRate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBookItNowRate.setTag(null);
        this.tvDeadheadValue.setTag(null);
        this.tvDrop.setTag(null);
        this.tvDropDate.setTag(null);
        this.tvFlatRate.setTag(null);
        this.tvLoadDate.setTag(null);
        this.tvMilesValue.setTag(null);
        this.tvOrigin.setTag(null);
        this.tvPostingBrokerName.setTag(null);
        this.tvStandardPostHeader.setTag(null);
        this.tvTrailerType.setTag(null);
        this.tvWeightValue.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Must come after every field is assigned: it sets bit 0x2 and schedules the first pass,
        // which binds the no-model defaults if setPostedLoad is never called.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing them, which drops a pending 0x1. Bit 0x2 passes the
     * same 0x3 mask in executeBindings, so the result is still a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings copies and zeroes the flags, whichever bit was set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Id 19 is the same id that setPostedLoad reports through notifyPropertyChanged, and it routes
     * to setPostedLoad. Any other id returns false and changes nothing. A value that is neither
     * null nor a PostedLoad throws ClassCastException at the cast.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setPostedLoad((com.jaldazo.core.data.models.postedLoadSearch.PostedLoad) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the model before taking the lock, then sets 0x1, reports property 19 and schedules a
     * rebind. Two calls before the pass runs bind only the latest model. Null is accepted and
     * produces the no-model defaults.
     */
    @Override
    public void setPostedLoad(@Nullable com.jaldazo.core.data.models.postedLoadSearch.PostedLoad PostedLoad) {
        this.mPostedLoad = PostedLoad;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a change inside a PostedLoad never marks this
     * binding dirty; only setPostedLoad or invalidateAll do.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the pending pass. It takes and clears the flags, derives every text and visibility from
     * the current model, and writes them to the views only when bit 0x1 or 0x2 was set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setPostedLoad arriving mid-pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works on a single model even if setPostedLoad
        // replaces it meanwhile.
        com.jaldazo.core.data.models.postedLoadSearch.PostedLoad postedLoad = mPostedLoad;
        java.lang.String postedLoadGetBookItNowRateString = null;
        java.lang.String postedLoadGetFormattedLoadDate = null;
        java.lang.String postedLoadGetFlatRateString = null;
        java.lang.String postedLoadGetMileageString = null;
        // Visibility locals start at 0, which equals View.VISIBLE. They are applied only inside
        // the 0x3 blocks, where each one is reassigned first.
        int postedLoadIsBookItNowLoadViewGONEViewVISIBLE = 0;
        int postedLoadIsBookItNowLoadViewVISIBLEViewGONE = 0;
        int postedLoadFlatRateIsEmptyViewVISIBLEViewGONE = 0;
        java.lang.String postedLoadGetRaw = null;
        java.lang.String postedLoadGetFormattedDeliveryDate = null;
        java.lang.String postedLoadBrokerNameAbbrTemplateName = null;
        java.lang.String postedLoadWeightTxtAndPostedLoadGetWeightString = null;
        java.lang.String postedLoadGetTrailerTypeString = null;
        java.lang.String postedLoadOriginText = null;
        java.lang.String postedLoadDestinationText = null;
        java.lang.String standardPostHeaderText = null;
        boolean postedLoadIsBookItNowLoad = false;
        boolean postedLoadFlatRateIsEmpty1 = false;

        // Mask 0x3 covers both 0x1 (model set) and 0x2 (invalidateAll), so either bit recomputes
        // everything; there is no per-property dirtiness.
        if ((dirtyFlags & 0x3L) != 0) {
                com.jaldazo.core.data.models.common.TrailerType postedLoadGetTrailerType = null;
                com.jaldazo.core.data.models.postedLoadSearch.PostedLoadPlace postedLoadGetOrigin = null;
                com.jaldazo.core.data.models.postedLoadSearch.PostedLoadPlace postedLoadGetDestination = null;
                java.lang.String postedLoadGetFlatRate = null;
                java.lang.String postedLoadGetOriginZipCode = null;
                java.lang.String postedLoadGetOriginCityState = null;
                java.lang.String postedLoadGetDestinationZipCode = null;
                java.lang.String postedLoadGetDestinationCityState = null;

                // With a null model every read stays null or false. The row then binds as a load
                // that is not book-it-now, with null texts and the inquire header, because
                // TextUtils.isEmpty(null) is true.
                if (postedLoad != null) {
                    // read postedLoad.trailerType
                    postedLoadGetTrailerType = postedLoad.getTrailerType();
                    // read postedLoad.bookItNowRateString
                    postedLoadGetBookItNowRateString = postedLoad.getBookItNowRateString();
                    // read postedLoad.bookItNowLoad
                    postedLoadIsBookItNowLoad = postedLoad.isBookItNowLoad();
                    // read postedLoad.pickDHString
                    postedLoadGetRaw = postedLoad.getPickDHString();
                    // read postedLoad.origin
                    postedLoadGetOrigin = postedLoad.getOrigin();
                    // read postedLoad.flatRateString
                    postedLoadGetFlatRateString = postedLoad.getFlatRateString();
                    // read postedLoad.flatRate
                    postedLoadGetFlatRate = postedLoad.getFlatRate();
                    // read postedLoad.destination
                    postedLoadGetDestination = postedLoad.getDestination();
                    // read postedLoad.formattedDeliveryDate
                    postedLoadGetFormattedDeliveryDate = postedLoad.getFormattedDeliveryDate();
                    // read postedLoad.brokerNameAbbr
                    postedLoadBrokerNameAbbrTemplateName = postedLoad.getBrokerNameAbbr();
                    // read postedLoad.weightString
                    postedLoadWeightTxtAndPostedLoadGetWeightString = postedLoad.getWeightString();
                    // read postedLoad.mileageString
                    postedLoadGetMileageString = postedLoad.getMileageString();
                    // read postedLoad.formattedLoadDate
                    postedLoadGetFormattedLoadDate = postedLoad.getFormattedLoadDate();
                }
            // Records the branch taken in extra local bits. Of these, only 0x4000, set when the
            // load is not book-it-now, is tested again: in the flat-rate branch below and in
            // rateVisibility.
            if((dirtyFlags & 0x3L) != 0) {
                if(postedLoadIsBookItNowLoad) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // read postedLoad.trailerType.trailerType
                postedLoadGetTrailerTypeString = postedLoadGetTrailerType != null ? postedLoadGetTrailerType.getTrailerType() : null;
                // read postedLoad.isBookItNowLoad() ? View.GONE : View.VISIBLE
                postedLoadIsBookItNowLoadViewGONEViewVISIBLE = ((postedLoadIsBookItNowLoad) ? (View.GONE) : (View.VISIBLE));
                // read postedLoad.isBookItNowLoad() ? View.VISIBLE : View.GONE
                postedLoadIsBookItNowLoadViewVISIBLEViewGONE = ((postedLoadIsBookItNowLoad) ? (View.VISIBLE) : (View.GONE));
                // read TextUtils.isEmpty(postedLoad.flatRate)
                boolean postedLoadFlatRateIsEmpty0 = TextUtils.isEmpty(postedLoadGetFlatRate);
            if((dirtyFlags & 0x3L) != 0) {
                if(postedLoadFlatRateIsEmpty0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Origin parts are read only when the place exists; a null origin leaves both
                // parts null and therefore the origin text null.
                if (postedLoadGetOrigin != null) {
                    // read postedLoad.origin.zipCode
                    postedLoadGetOriginZipCode = postedLoadGetOrigin.getZipCode();
                    // read postedLoad.origin.cityState
                    postedLoadGetOriginCityState = postedLoadGetOrigin.getCityState();
                }

                // Counts only a non-null "" as empty. Unlike the TextUtils test above, a null flat
                // rate leaves postedLoadFlatRateIsEmpty1 false. So with a null flat rate the
                // header reads as inquire, btnPostingCall stays GONE, and btnPostingCallRate can
                // still show.
                if (postedLoadGetFlatRate != null) {
                    // read postedLoad.flatRate.isEmpty()
                    postedLoadFlatRateIsEmpty1 = postedLoadGetFlatRate.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(postedLoadFlatRateIsEmpty1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // Runs only for loads that are not book-it-now, because bit 0x4000 is set only in that
            // branch.
            if((dirtyFlags & 0x4000L) != 0) {
                if(postedLoadFlatRateIsEmpty1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                if (postedLoadGetDestination != null) {
                    // read postedLoad.destination.zipCode
                    postedLoadGetDestinationZipCode = postedLoadGetDestination.getZipCode();
                    // read postedLoad.destination.cityState
                    postedLoadGetDestinationCityState = postedLoadGetDestination.getCityState();
                }

                // Picks the header text from string resources through the header view's Resources:
                // a null or "" flat rate selects txt_call_inquire_load, and any other value
                // selects txt_call_book_load.
                if (postedLoadFlatRateIsEmpty0) {
                    standardPostHeaderText = this.tvStandardPostHeader.getResources().getString(R.string.txt_call_inquire_load);
                }
                else {
                    standardPostHeaderText = this.tvStandardPostHeader.getResources().getString(R.string.txt_call_book_load);
                }

                // read postedLoad.flatRate.isEmpty() ? View.VISIBLE : View.GONE
                postedLoadFlatRateIsEmptyViewVISIBLEViewGONE = ((postedLoadFlatRateIsEmpty1) ? (View.VISIBLE) : (View.GONE));
                // Joins city/state and zip with one space and otherwise falls back to whichever
                // part is present. For example, "Springfield, IL" and "62701" give "Springfield,
                // IL 62701", a null zip gives "Springfield, IL", and both null give null.
                postedLoadOriginText = postedLoadGetOriginCityState == null ? postedLoadGetOriginZipCode : (postedLoadGetOriginZipCode == null ? postedLoadGetOriginCityState : postedLoadGetOriginCityState + " " + postedLoadGetOriginZipCode);
                // Applies the same joining rule to the destination shown in tvDrop.
                postedLoadDestinationText = postedLoadGetDestinationCityState == null ? postedLoadGetDestinationZipCode : (postedLoadGetDestinationZipCode == null ? postedLoadGetDestinationCityState : postedLoadGetDestinationCityState + " " + postedLoadGetDestinationZipCode);
        }

        // hidden only when the load is not book-it-now and its flat rate is empty
        int rateVisibility = ((dirtyFlags & 0x4000L) != 0 && postedLoadFlatRateIsEmpty1) ? View.GONE : View.VISIBLE;
        // btnPostingCallRate is hidden when postedLoadFlatRateIsEmpty1 is true or the load is
        // book-it-now. For example, flat rate "1500" or null on a load that is not book-it-now
        // gives VISIBLE, while "" or any book-it-now load gives GONE.
        int callRateVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
                boolean callCstrMatchParent;
                if (postedLoadFlatRateIsEmpty1) {
                    callCstrMatchParent = true;
                }
                else {
                    callCstrMatchParent = postedLoadIsBookItNowLoad;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(callCstrMatchParent) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                callRateVisibility = ((callCstrMatchParent) ? (View.GONE) : (View.VISIBLE));
        }
        // clRate is VISIBLE for every book-it-now load; otherwise it takes rateVisibility. For a
        // load that is not book-it-now, a flat rate of "" gives GONE, and "1500" or null gives
        // VISIBLE.
        int postedLoadIsBookItNowLoadLayoutMatchParentCallTVisLayoutMatchParent = 0;
        if ((dirtyFlags & 0x3L) != 0) {

                // read postedLoad.isBookItNowLoad() ? View.VISIBLE : rateVisibility
                postedLoadIsBookItNowLoadLayoutMatchParentCallTVisLayoutMatchParent = ((postedLoadIsBookItNowLoad) ? (View.VISIBLE) : (rateVisibility));
        }
        // Writes all sixteen view properties together. Book-it-now loads show btnPostingBook and
        // tvBookItNowRate and hide tvFlatRate, other loads do the reverse, and btnPostingCall
        // shows only for a flat rate of "".
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnPostingBook.setVisibility(postedLoadIsBookItNowLoadViewVISIBLEViewGONE);
            this.btnPostingCall.setVisibility(postedLoadFlatRateIsEmptyViewVISIBLEViewGONE);
            this.btnPostingCallRate.setVisibility(callRateVisibility);
            this.clRate.setVisibility(postedLoadIsBookItNowLoadLayoutMatchParentCallTVisLayoutMatchParent);
            TextViewBindingAdapter.setText(this.tvBookItNowRate, postedLoadGetBookItNowRateString);
            this.tvBookItNowRate.setVisibility(postedLoadIsBookItNowLoadViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvDeadheadValue, postedLoadGetRaw);
            TextViewBindingAdapter.setText(this.tvDrop, postedLoadDestinationText);
            TextViewBindingAdapter.setText(this.tvDropDate, postedLoadGetFormattedDeliveryDate);
            TextViewBindingAdapter.setText(this.tvFlatRate, postedLoadGetFlatRateString);
            this.tvFlatRate.setVisibility(postedLoadIsBookItNowLoadViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvLoadDate, postedLoadGetFormattedLoadDate);
            TextViewBindingAdapter.setText(this.tvMilesValue, postedLoadGetMileageString);
            TextViewBindingAdapter.setText(this.tvOrigin, postedLoadOriginText);
            TextViewBindingAdapter.setText(this.tvPostingBrokerName, postedLoadBrokerNameAbbrTemplateName);
            TextViewBindingAdapter.setText(this.tvStandardPostHeader, standardPostHeaderText);
            TextViewBindingAdapter.setText(this.tvTrailerType, postedLoadGetTrailerTypeString);
            TextViewBindingAdapter.setText(this.tvWeightValue, postedLoadWeightTxtAndPostedLoadGetWeightString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
