/*
 * Binds one invoice to a list row layout by filling eight text views with strings read from that
 * invoice. Calling setInvoice or invalidateAll marks bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads every invoice
 * field once and writes all eight texts. Views found by id are held by the base class and tagged
 * views are kept as fields here. No observable fields are watched, so a change inside an invoice
 * shows only after setInvoice or invalidateAll is called again.
 */
package com.jaldazo.payments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.payments.R;

public class ListItemInvoiceBindingImpl extends ListItemInvoiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps three view ids to slots 10, 11 and 12 of the bindings array. Slots 0 to 9 come from
        // tagged views, which gives the array size of 13 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_invoice, 10);
        sViewsWithIds.put(R.id.ll_invoice_location, 11);
        sViewsWithIds.put(R.id.ll_invoice_buttons, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    /**
     * Bit 0x1 means the invoice changed and bit 0x2 means a full rebind was asked for. The field
     * starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    public ListItemInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views by slot, and the second
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ListItemInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. Slots 10, 12, 11 and 4
        // become the card, the buttons row, the location row and the pay date text held by the
        // base class.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only to find views during mapping, so each tag is cleared once its
        // view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Slot 4 is not kept as a field here because the base class stores it as tvInvoicePayDate,
        // so its tag is cleared through that field.
        this.tvInvoicePayDate.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to write every text even before an invoice is set,
        // and with no invoice every text gets a null value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x2 alone passes the 0x3 mask in
                // executeBindings, so all texts are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setInvoice or invalidateAll, means executeBindings has not
            // run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted. Any other id leaves the binding unchanged and returns false,
        // so the caller learns the variable does not belong to this layout.
        if (7995394 == variableId) {
            setInvoice((com.jaldazo.core.data.models.payments.Invoice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvoice(@Nullable com.jaldazo.core.data.models.payments.Invoice Invoice) {
        // The reference is stored before the flag is set and the rebind is requested, so the next
        // executeBindings reads this invoice. A null invoice is accepted and leads to null texts.
        this.mInvoice = Invoice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the invoice variable changed, using the same id
        // that setVariable matches.
        notifyPropertyChanged(7995394);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no watched field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together under the lock means a setInvoice call made
            // during binding sets fresh bits and schedules another pass, so the change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String invoicePayDate = null;
        java.lang.String invoicePickCityState = null;
        java.lang.String invoiceDropCityState = null;
        java.lang.String invoiceAmount = null;
        java.lang.String invoiceFormattedStatus = null;
        java.lang.String invoicePoNumber = null;
        java.lang.String invoicePickDate = null;
        java.lang.String invoiceDeliveryDate = null;
        // Reading mInvoice once into a local keeps all eight texts from the same invoice, even if
        // setInvoice runs meanwhile.
        com.jaldazo.core.data.models.payments.Invoice invoice = mInvoice;

        // The 0x3 mask covers both bits. After setInvoice the flags are 0x1, and 0x1 & 0x3 = 1.
        // After invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either case reads the fields, and a
        // null invoice leaves all eight strings null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (invoice != null) {
                // read invoice.payDate
                invoicePayDate = invoice.getPayDate();
                // read invoice.pickCityState
                invoicePickCityState = invoice.getPickCityState();
                // read invoice.dropCityState
                invoiceDropCityState = invoice.getDropCityState();
                // read invoice.amount
                invoiceAmount = invoice.getAmount();
                // read invoice.formattedStatus
                invoiceFormattedStatus = invoice.getFormattedStatus();
                // read invoice.poNumberCardDisplay
                invoicePoNumber = invoice.getPoNumberCardDisplay();
                // read invoice.formattedPickDate
                invoicePickDate = invoice.getFormattedPickDate();
                // read invoice.formattedDeliveryDate
                invoiceDeliveryDate = invoice.getFormattedDeliveryDate();
            }
        }
        // Uses the same mask as the read step, so texts are written exactly when fields were read.
        // Slots 2, 3 and 5 to 9 plus the pay date view get the status, amount, pick place, pick
        // date, drop place, delivery date, PO number and pay date.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, invoiceFormattedStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, invoiceAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, invoicePickCityState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, invoicePickDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, invoiceDropCityState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, invoiceDeliveryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, invoicePoNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoicePayDate, invoicePayDate);
        }
    }
}
