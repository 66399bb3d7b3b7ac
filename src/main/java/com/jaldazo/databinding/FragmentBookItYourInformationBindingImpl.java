/*
 * Keeps a booking form of text views in two-way sync with a BookItNowDetailsRequest. Setting the
 * request marks the binding dirty and schedules executeBindings, which copies each of the
 * request's string properties into its view. On a full rebind, executeBindings also attaches a
 * text watcher to each of those views. Each watcher's inverse listener writes the view's current
 * text back into whichever request is bound at that moment. The mDirtyFlags word, guarded by
 * synchronizing on the binding, is the state shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.jaldazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldazo.R;

/**
 * Concrete binding for the booking form: it adds the root card, the inverse listeners and the
 * dirty-flag bookkeeping to the view references it inherits.
 */
public class FragmentBookItYourInformationBindingImpl extends FragmentBookItYourInformationBinding  {

    /**
     * With no included layouts, mapBindings fills the bindings array only from tagged views and
     * from the id table below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array for views that have no bound expression but
     * are still exposed as references. For example, R.id.card_trailer_number goes to slot 40, the
     * highest slot, which is why the constructor asks for an array of 41.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 12 through 40 are filled from this table; slots 0 through 11 are left for the root
        // and the tagged views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dispatcher_name_label, 12);
        sViewsWithIds.put(R.id.card_dispatcher_name, 13);
        sViewsWithIds.put(R.id.tv_dispatcher_phone_label, 14);
        sViewsWithIds.put(R.id.card_dispatcher_phone, 15);
        sViewsWithIds.put(R.id.tv_dispatcher_email_address_label, 16);
        sViewsWithIds.put(R.id.card_dispatcher_email_address, 17);
        sViewsWithIds.put(R.id.tv_driver_name_label, 18);
        sViewsWithIds.put(R.id.card_driver_name, 19);
        sViewsWithIds.put(R.id.tv_driver_phone_label, 20);
        sViewsWithIds.put(R.id.card_driver_phone, 21);
        sViewsWithIds.put(R.id.ll_book_it_now_driver_two, 22);
        sViewsWithIds.put(R.id.tv_driver_two_name_label, 23);
        sViewsWithIds.put(R.id.card_driver_two_name, 24);
        sViewsWithIds.put(R.id.tv_driver_two_phone_label, 25);
        sViewsWithIds.put(R.id.card_driver_two_phone, 26);
        sViewsWithIds.put(R.id.tv_location_label, 27);
        sViewsWithIds.put(R.id.card_location_when_empty, 28);
        sViewsWithIds.put(R.id.tv_date_time_label, 29);
        sViewsWithIds.put(R.id.card_date_when_empty, 30);
        sViewsWithIds.put(R.id.tv_trailer_type_label, 31);
        sViewsWithIds.put(R.id.card_lb_trailer_type, 32);
        sViewsWithIds.put(R.id.tv_trailer_type, 33);
        sViewsWithIds.put(R.id.tv_trailer_size_label, 34);
        sViewsWithIds.put(R.id.card_trailer_size, 35);
        sViewsWithIds.put(R.id.tv_trailer_size, 36);
        sViewsWithIds.put(R.id.tv_truck_number_label, 37);
        sViewsWithIds.put(R.id.card_truck_number, 38);
        sViewsWithIds.put(R.id.tv_trailer_number_label, 39);
        sViewsWithIds.put(R.id.card_trailer_number, 40);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardRoot;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener dispatcherEmailAddressListener = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etDispatcherEmailAddress once executeBindings has attached
        // its watcher. It reads mBookItNowDetailsRequest at call time, not when the listener was
        // made, so an edit always lands in the request that is bound now.
        @Override
        public void onChange() {
            // Inverse of bookItNowDetailsRequest.dispatcherEmail
            java.lang.String bookItNowDetailsRequestDispatcherEmail = TextViewBindingAdapter.getTextString(etDispatcherEmailAddress);
            com.jaldazo.core.data.models.bookItNow.BookItNowDetailsRequest bookItNowDetailsRequest = mBookItNowDetailsRequest;
            // With no request bound, the typed text stays only in the view and is lost on the next
            // bind, which writes null back into the field.
            if (bookItNowDetailsRequest != null) {
                bookItNowDetailsRequest.setDispatcherEmail(bookItNowDetailsRequestDispatcherEmail);
            }
        }
    };
    /**
     * Same pattern as the email listener: etDispatcherName text goes into setDispatcherName of the
     * currently bound request.
     */
    public androidx.databinding.InverseBindingListener dispatcherNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bookItNowDetailsRequest.dispatcherName
            java.lang.String bookItNowDetailsRequestDispatcherName = TextViewBindingAdapter.getTextString(etDispatcherName);
            com.jaldazo.core.data.models.bookItNow.BookItNowDetailsRequest bookItNowDetailsRequest = mBookItNowDetailsRequest;
            if (bookItNowDetailsRequest != null) {
                bookItNowDetailsRequest.setDispatcherName(bookItNowDetailsRequestDispatcherName);
            }
        }
    };
    /**
     * Copies etDispatcherPhone text into setDispatcherPhone, dropping it when no request is bound.
     */
    public androidx.databinding.InverseBindingListener dispatcherPhoneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bookItNowDetailsRequest.dispatcherPhone
            java.lang.String bookItNowDetailsRequestDispatcherPhone = TextViewBindingAdapter.getTextString(etDispatcherPhone);
            com.jaldazo.core.data.models.bookItNow.BookItNowDetailsRequest bookItNowDetailsRequest = mBookItNowDetailsRequest;
            if (bookItNowDetailsRequest != null) {
                bookItNowDetailsRequest.setDispatcherPhone(bookItNowDetailsRequestDispatcherPhone);
            }
        }
    };
    /**
     * Copies etDriverName text into setDriverName of the current request.
     */
    public androidx.databinding.InverseBindingListener driverNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bookItNowDetailsRequest.driverName
            java.lang.String bookItNowDetailsRequestDriverName = TextViewBindingAdapter.getTextString(etDriverName);
            com.jaldazo.core.data.models.bookItNow.BookItNowDetailsRequest bookItNowDetailsRequest = mBookItNowDetailsRequest;
            if (bookItNowDetailsRequest != null) {
                bookItNowDetailsRequest.setDriverName(bookItNowDetailsRequestDriverName);
            }
        }
    };
    /**
     * Copies etDriverPhone text into setDriverPhone of the current request.
     */
    public androidx.databinding.InverseBindingListener driverPhoneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bookItNowDetailsRequest.driverPhone
            java.lang.String bookItNowDetailsRequestDriverPhone = TextViewBindingAdapter.getTextString(etDriverPhone);
            com.jaldazo.core.data.models.bookItNow.BookItNowDetailsRequest bookItNowDetailsRequest = mBookItNowDetailsRequest;
            if (bookItNowDetailsRequest != null) {
                bookItNowDetailsRequest.setDriverPhone(bookItNowDetailsRequestDriverPhone);
            }
        }
    };
    /**
     * Copies etDriverTwoName text into setDriverTwoName; this fires even if the layout hides the
     * second-driver block, as long as the text changes.
     */
    public androidx.databinding.InverseBindingListener driverTwoNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bookItNowDetailsRequest.driverTwoName
            java.lang.String bookItNowDetailsRequestDriverTwoName = TextViewBindingAdapter.getTextString(etDriverTwoName);
            com.jaldazo.core.data.models.bookItNow.BookItNowDetailsRequest bookItNowDetailsRequest = mBookItNowDetailsRequest;
            if (bookItNowDetailsRequest != null) {
                bookItNowDetailsRequest.setDriverTwoName(bookItNowDetailsRequestDriverTwoName);
            }
        }
    };
    /**
     * Copies etDriverTwoPhone text into setDriverTwoPhone of the current request.
     */
    public androidx.databinding.InverseBindingListener driverTwoPhoneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bookItNowDetailsRequest.driverTwoPhone
            java.lang.String bookItNowDetailsRequestDriverTwoPhone = TextViewBindingAdapter.getTextString(etDriverTwoPhone);
            com.jaldazo.core.data.models.bookItNow.BookItNowDetailsRequest bookItNowDetailsRequest = mBookItNowDetailsRequest;
            if (bookItNowDetailsRequest != null) {
                bookItNowDetailsRequest.setDriverTwoPhone(bookItNowDetailsRequestDriverTwoPhone);
            }
        }
    };
    /**
     * Copies etTrailerNumber text into setTrailerNumber of the current request.
     */
    public androidx.databinding.InverseBindingListener trailerNumberListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bookItNowDetailsRequest.trailerNumber
            java.lang.String bookItNowDetailsRequestTrailerNumber = TextViewBindingAdapter.getTextString(etTrailerNumber);
            com.jaldazo.core.data.models.bookItNow.BookItNowDetailsRequest bookItNowDetailsRequest = mBookItNowDetailsRequest;
            if (bookItNowDetailsRequest != null) {
                bookItNowDetailsRequest.setTrailerNumber(bookItNowDetailsRequestTrailerNumber);
            }
        }
    };
    /**
     * Copies etTruckNumber text into setTruckNumber of the current request.
     */
    public androidx.databinding.InverseBindingListener truckNumberListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bookItNowDetailsRequest.truckNumber
            java.lang.String bookItNowDetailsRequestTruckNumber = TextViewBindingAdapter.getTextString(etTruckNumber);
            com.jaldazo.core.data.models.bookItNow.BookItNowDetailsRequest bookItNowDetailsRequest = mBookItNowDetailsRequest;
            if (bookItNowDetailsRequest != null) {
                bookItNowDetailsRequest.setTruckNumber(bookItNowDetailsRequestTruckNumber);
            }
        }
    };
    /**
     * Watches tvDateWhenEmpty, so any text change on that view, however it is made, is written to
     * setDateTimeWhenEmpty.
     */
    public androidx.databinding.InverseBindingListener dateTimeWhenEmptyListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bookItNowDetailsRequest.dateTimeWhenEmpty
            java.lang.String bookItNowDetailsRequestDateTimeWhenEmpty = TextViewBindingAdapter.getTextString(tvDateWhenEmpty);
            com.jaldazo.core.data.models.bookItNow.BookItNowDetailsRequest bookItNowDetailsRequest = mBookItNowDetailsRequest;
            if (bookItNowDetailsRequest != null) {
                bookItNowDetailsRequest.setDateTimeWhenEmpty(bookItNowDetailsRequestDateTimeWhenEmpty);
            }
        }
    };
    /**
     * Watches tvLocationWhenEmpty and writes any text change to setLocationWhenEmpty of the
     * current request.
     */
    public androidx.databinding.InverseBindingListener locationWhenEmptyListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bookItNowDetailsRequest.locationWhenEmpty
            java.lang.String bookItNowDetailsRequestLocationWhenEmpty = TextViewBindingAdapter.getTextString(tvLocationWhenEmpty);
            com.jaldazo.core.data.models.bookItNow.BookItNowDetailsRequest bookItNowDetailsRequest = mBookItNowDetailsRequest;
            if (bookItNowDetailsRequest != null) {
                bookItNowDetailsRequest.setLocationWhenEmpty(bookItNowDetailsRequestLocationWhenEmpty);
            }
        }
    };
    // bit 0x1: variable changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;

    /**
     * Entry point for inflation: mapBindings builds a 41-slot array (indices 0 to 40) from view
     * tags and sViewsWithIds before the real constructor runs.
     */
    public FragmentBookItYourInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the mapped views to the superclass by slot, then claims the root card from slot 0 and
     * finishes setup. It ends with a full invalidate so the first frame shows the request's
     * values.
     */
    public FragmentBookItYourInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[39]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            );
        // Clears the tags of the views that carry bound expressions now that they have been mapped
        // into the array.
        this.etDispatcherEmailAddress.setTag(null);
        this.etDispatcherName.setTag(null);
        this.etDispatcherPhone.setTag(null);
        this.etDriverName.setTag(null);
        this.etDriverPhone.setTag(null);
        this.etDriverTwoName.setTag(null);
        this.etDriverTwoPhone.setTag(null);
        this.etTrailerNumber.setTag(null);
        this.etTruckNumber.setTag(null);
        // Slot 0 is always the layout root, kept here as the card that holds the whole form.
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.tvDateWhenEmpty.setTag(null);
        this.tvLocationWhenEmpty.setTag(null);
        // Stores this binding on the root view so the binding can later be recovered from that
        // view.
        setRootTag(root);
        // Replaces the initial -1L (all bits set) with the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, which makes executeBindings both refresh all texts and re-attach all text
     * watchers.
     */
    @Override
    public void invalidateAll() {
        // The flag write is locked because setBookItNowDetailsRequest and executeBindings touch
        // the same word, possibly from other threads.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Scheduling happens outside the lock so the rebind request never waits on the flag
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed; this stays true from construction until the
        // first executeBindings clears the word.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3 is handled; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (3 == variableId) {
            // An object passed with id 3 that is not a BookItNowDetailsRequest throws
            // ClassCastException here; null is accepted and clears the form.
            setBookItNowDetailsRequest((com.jaldazo.core.data.models.bookItNow.BookItNowDetailsRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookItNowDetailsRequest(@Nullable com.jaldazo.core.data.models.bookItNow.BookItNowDetailsRequest BookItNowDetailsRequest) {
        // The reference is written before the flag, so when the scheduled pass reads it under the
        // lock-cleared flags it sees the new request.
        this.mBookItNowDetailsRequest = BookItNowDetailsRequest;
        synchronized(this) {
            // Sets only bit 0x1: the next pass refreshes texts but keeps the watchers already
            // attached. For example, flags of 0x1 give 0x1 & 0x3 = 1 (texts run) and 0x1 & 0x2 = 0
            // (watchers skipped).
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 3 that the bound request object changed.
        notifyPropertyChanged(3);
        // Schedules a pass; several setter calls before it runs collapse into one, since they only
        // OR bits into the same word.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the request never trigger a rebind
        // by themselves; only the setter or invalidateAll do.
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot-and-clear under the lock: bits set by a setter during this pass survive for the
        // next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null, so a null request pushes null text into every field and
        // empties the form.
        java.lang.String bookItNowDetailsRequestDriverPhone = null;
        java.lang.String bookItNowDetailsRequestTruckNumber = null;
        java.lang.String bookItNowDetailsRequestTrailerNumber = null;
        java.lang.String bookItNowDetailsRequestDriverTwoPhone = null;
        java.lang.String bookItNowDetailsRequestLocationWhenEmpty = null;
        // Reads the field once into a local so a request swapped in mid-pass cannot mix values
        // from two objects.
        com.jaldazo.core.data.models.bookItNow.BookItNowDetailsRequest bookItNowDetailsRequest = mBookItNowDetailsRequest;
        java.lang.String bookItNowDetailsRequestDateTimeWhenEmpty = null;
        java.lang.String bookItNowDetailsRequestDispatcherName = null;
        java.lang.String bookItNowDetailsRequestDriverTwoName = null;
        java.lang.String bookItNowDetailsRequestDispatcherEmail = null;
        java.lang.String bookItNowDetailsRequestDriverName = null;
        java.lang.String bookItNowDetailsRequestDispatcherPhone = null;

        // Bit 0x1 (new request) or 0x2 (full rebind) both require fresh values; with the initial
        // -1L both bits are set.
        if ((dirtyFlags & 0x3L) != 0) {



                // All getters are skipped for a null request, leaving every local at null.
                if (bookItNowDetailsRequest != null) {
                    // read bookItNowDetailsRequest.driverPhone
                    bookItNowDetailsRequestDriverPhone = bookItNowDetailsRequest.getDriverPhone();
                    // read bookItNowDetailsRequest.truckNumber
                    bookItNowDetailsRequestTruckNumber = bookItNowDetailsRequest.getTruckNumber();
                    // read bookItNowDetailsRequest.trailerNumber
                    bookItNowDetailsRequestTrailerNumber = bookItNowDetailsRequest.getTrailerNumber();
                    // read bookItNowDetailsRequest.driverTwoPhone
                    bookItNowDetailsRequestDriverTwoPhone = bookItNowDetailsRequest.getDriverTwoPhone();
                    // read bookItNowDetailsRequest.locationWhenEmpty
                    bookItNowDetailsRequestLocationWhenEmpty = bookItNowDetailsRequest.getLocationWhenEmpty();
                    // read bookItNowDetailsRequest.dateTimeWhenEmpty
                    bookItNowDetailsRequestDateTimeWhenEmpty = bookItNowDetailsRequest.getDateTimeWhenEmpty();
                    // read bookItNowDetailsRequest.dispatcherName
                    bookItNowDetailsRequestDispatcherName = bookItNowDetailsRequest.getDispatcherName();
                    // read bookItNowDetailsRequest.driverTwoName
                    bookItNowDetailsRequestDriverTwoName = bookItNowDetailsRequest.getDriverTwoName();
                    // read bookItNowDetailsRequest.dispatcherEmail
                    bookItNowDetailsRequestDispatcherEmail = bookItNowDetailsRequest.getDispatcherEmail();
                    // read bookItNowDetailsRequest.driverName
                    bookItNowDetailsRequestDriverName = bookItNowDetailsRequest.getDriverName();
                    // read bookItNowDetailsRequest.dispatcherPhone
                    bookItNowDetailsRequestDispatcherPhone = bookItNowDetailsRequest.getDispatcherPhone();
                }
        }
        // Texts are pushed in the same cases as they were read, so a view never receives a value
        // read for a different pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the old one, so refreshing does not disturb text the user is typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDispatcherEmailAddress, bookItNowDetailsRequestDispatcherEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDispatcherName, bookItNowDetailsRequestDispatcherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDispatcherPhone, bookItNowDetailsRequestDispatcherPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDriverName, bookItNowDetailsRequestDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDriverPhone, bookItNowDetailsRequestDriverPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDriverTwoName, bookItNowDetailsRequestDriverTwoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDriverTwoPhone, bookItNowDetailsRequestDriverTwoPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTrailerNumber, bookItNowDetailsRequestTrailerNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTruckNumber, bookItNowDetailsRequestTruckNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateWhenEmpty, bookItNowDetailsRequestDateTimeWhenEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationWhenEmpty, bookItNowDetailsRequestLocationWhenEmpty);
        }
        // Watchers are attached only on a full rebind. Because this block comes after the texts
        // are set, the very first fill does not echo back through the inverse listeners. On later
        // 0x1 passes, the listeners may fire and write the just-read value back into the same
        // request.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the inverse listener is passed; the three callback slots are null. Calling
            // again for the same view replaces the adapter's previous watcher rather than stacking
            // another.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDispatcherEmailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dispatcherEmailAddressListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDispatcherName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dispatcherNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDispatcherPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dispatcherPhoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDriverName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, driverNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDriverPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, driverPhoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDriverTwoName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, driverTwoNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDriverTwoPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, driverTwoPhoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTrailerNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, trailerNumberListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTruckNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, truckNumberListener);
            // The date and location views get watchers the same way as the edit fields, so their
            // text flows back into the request on every change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDateWhenEmpty, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateTimeWhenEmptyListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLocationWhenEmpty, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, locationWhenEmptyListener);
        }
    }
}
