/*
 * Concrete binding for the contact screen; it copies five text values from a
 * ContactTQLAboutInvoice into the form. setContactTQLAboutInvoice stores the model, sets bit 0x1
 * of dirtyFlags, notifies listeners and requests a rebind. The constructor's invalidateAll sets
 * bit 0x2. executeBindings snapshots and clears the flags under the lock, and if either bit was
 * set it reads phone, name, email, payment status and po number string from the model into the
 * matching edit fields.
 */
package com.jaldazo.payments.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.payments.R;

public class ActivityPaymentsContactTqlBindingImpl extends ActivityPaymentsContactTqlBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 6 are not listed here. They hold the root, the app bar and the five
        // text-receiving edit fields, which are located by tag. Slot 17 is the highest listed,
        // hence the array size of 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_horizontal_payments_contact_tql, 7);
        sViewsWithIds.put(R.id.tv_payments_contact_top_error, 8);
        sViewsWithIds.put(R.id.textlayout_status, 9);
        sViewsWithIds.put(R.id.textlayout_po_number, 10);
        sViewsWithIds.put(R.id.card_payments_contact_name, 11);
        sViewsWithIds.put(R.id.card_payments_contact_phone, 12);
        sViewsWithIds.put(R.id.card_payments_contact_email, 13);
        sViewsWithIds.put(R.id.card_payments_contact_message, 14);
        sViewsWithIds.put(R.id.et_payments_contact_message, 15);
        sViewsWithIds.put(R.id.tv_payment_contact_bottom_error, 16);
        sViewsWithIds.put(R.id.btn_payments_contact_send, 17);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityPaymentsContactTqlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityPaymentsContactTqlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order: for example, btnPaymentsContactSend comes
        // from slot 17 and etPaymentsContactEmail from slot 6. Passing 0 local fields means
        // nothing observable is tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.EditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the locating tags on the seven views mapped without an id, so none keeps a
        // leftover tag.
        this.appbar.setTag(null);
        this.etPaymentsContactEmail.setTag(null);
        this.etPaymentsContactName.setTag(null);
        this.etPaymentsContactPhone.setTag(null);
        this.etPoNumber.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPaymentStatus.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, because it sets dirtyFlags to 0x2 and requests
        // the first rebind that writes into those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x2 alone is enough, because executeBindings tests
                // both bits together with 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This id is the same one passed to notifyPropertyChanged in the setter; a value of
        // another type makes the cast throw ClassCastException.
        if (7995392 == variableId) {
            setContactTQLAboutInvoice((com.jaldazo.core.data.models.email.ContactTQLAboutInvoice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactTQLAboutInvoice(@Nullable com.jaldazo.core.data.models.email.ContactTQLAboutInvoice ContactTQLAboutInvoice) {
        this.mContactTQLAboutInvoice = ContactTQLAboutInvoice;
        // The bit is set before the rebind request, so the pass that runs sees it. For example,
        // flags of 0x2 left from construction become 0x3.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7995392);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The local copy shadows the field, so the rest of the method works on a snapshot. Bits
        // set by another thread after the lock is released wait for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All five values start as null. With a null model the getters are skipped, and each field
        // is given null text instead of keeping its old value.
        java.lang.String contactTQLAboutInvoiceContactPhone = null;
        java.lang.String contactTQLAboutInvoiceContactName = null;
        java.lang.String contactTQLAboutInvoicePaymentStatus = null;
        java.lang.String contactTQLAboutInvoicePoNumberString = null;
        java.lang.String contactTQLAboutInvoiceContactEmail = null;
        com.jaldazo.core.data.models.email.ContactTQLAboutInvoice contactTQLAboutInvoice = mContactTQLAboutInvoice;

        if ((dirtyFlags & 0x3L) != 0) {



                if (contactTQLAboutInvoice != null) {
                    // read contactTQLAboutInvoice.contactPhone
                    contactTQLAboutInvoiceContactPhone = contactTQLAboutInvoice.getContactPhone();
                    // read contactTQLAboutInvoice.contactName
                    contactTQLAboutInvoiceContactName = contactTQLAboutInvoice.getContactName();
                    // read contactTQLAboutInvoice.paymentStatus
                    contactTQLAboutInvoicePaymentStatus = contactTQLAboutInvoice.getPaymentStatus();
                    // read contactTQLAboutInvoice.poNumberString
                    contactTQLAboutInvoicePoNumberString = contactTQLAboutInvoice.getPoNumberString();
                    // read contactTQLAboutInvoice.contactEmail
                    contactTQLAboutInvoiceContactEmail = contactTQLAboutInvoice.getContactEmail();
                }
        }
        // Repeats the 0x3 test: flags of 0x1 from the setter or 0x2 from invalidateAll both pass,
        // while 0 skips all five writes.
        if ((dirtyFlags & 0x3L) != 0) {

            // Payment status goes into tvPaymentStatus and poNumberString into etPoNumber; the
            // other three go to the fields of the same name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPaymentsContactEmail, contactTQLAboutInvoiceContactEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPaymentsContactName, contactTQLAboutInvoiceContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPaymentsContactPhone, contactTQLAboutInvoiceContactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPoNumber, contactTQLAboutInvoicePoNumberString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentStatus, contactTQLAboutInvoicePaymentStatus);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactTQLAboutInvoice
        flag 1 (0x2L): null
    flag mapping end*/
}
