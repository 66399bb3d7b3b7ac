/*
 * Fills an invoice row from an Invoice. Eight TextViews and an info container sit in slots 1 to 9
 * of a thirteen-slot array, three id-mapped views sit in slots 10 to 12, and the root is in slot
 * 0. setInvoice stores the invoice, sets dirty bit 0, notifies property 13 and requests a rebind.
 * executeBindings takes and clears the flags, reads eight display strings when bit 0 or 1 is set,
 * and writes each to its TextView.
 */
package com.jaldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;

public class ListItemInvoiceBindingImpl extends ListItemInvoiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 10 because slots 1 to 9 hold views the constructor takes from the
        // array without an id entry here.
        sViewsWithIds.put(R.id.cv_invoice, 10);
        sViewsWithIds.put(R.id.ll_invoice_location, 11);
        sViewsWithIds.put(R.id.ll_invoice_buttons, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout llInvoiceInfo;
    @NonNull
    public final android.widget.TextView tvInvoiceStatus;
    @NonNull
    public final android.widget.TextView tvInvoiceAmount;
    @NonNull
    public final android.widget.TextView tvInvoicePickLocation;
    @NonNull
    public final android.widget.TextView tvInvoicePickDate;
    @NonNull
    public final android.widget.TextView tvInvoiceDropLocation;
    @NonNull
    public final android.widget.TextView tvInvoiceDeliveryDate;
    @NonNull
    public final android.widget.TextView tvInvoicePoNumber;

    public ListItemInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 13 entries: the root in slot 0, slots 1 to 9, and the three id-mapped
        // views in slots 10 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ListItemInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the card (slot 10), the buttons container (slot 12), the location
        // container (slot 11) and the pay-date TextView (slot 4), in its own parameter order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // llInvoiceInfo only has its tag cleared, and executeBindings never writes to it.
        this.llInvoiceInfo = (android.widget.LinearLayout) bindings[1];
        this.llInvoiceInfo.setTag(null);
        this.tvInvoiceStatus = (android.widget.TextView) bindings[2];
        this.tvInvoiceStatus.setTag(null);
        this.tvInvoiceAmount = (android.widget.TextView) bindings[3];
        this.tvInvoiceAmount.setTag(null);
        this.tvInvoicePickLocation = (android.widget.TextView) bindings[5];
        this.tvInvoicePickLocation.setTag(null);
        this.tvInvoicePickDate = (android.widget.TextView) bindings[6];
        this.tvInvoicePickDate.setTag(null);
        this.tvInvoiceDropLocation = (android.widget.TextView) bindings[7];
        this.tvInvoiceDropLocation.setTag(null);
        this.tvInvoiceDeliveryDate = (android.widget.TextView) bindings[8];
        this.tvInvoiceDeliveryDate.setTag(null);
        this.tvInvoicePoNumber = (android.widget.TextView) bindings[9];
        this.tvInvoicePoNumber.setTag(null);
        // tvInvoicePayDate was assigned by the parent constructor. Its tag can only be cleared
        // after super returns.
        this.tvInvoicePayDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 makes the next pass rewrite all eight TextViews, even when no
                // invoice is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 13 is the variable id of invoice
        if (13 == variableId) {
            setInvoice((com.jaldazo.models.payments.Invoice) variable);
        }
        else {
            // Only id 13 is accepted, and other ids return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setInvoice(@Nullable com.jaldazo.models.payments.Invoice Invoice) {
        this.mInvoice = Invoice;
        synchronized(this) {
            // ORing in bit 0 keeps a pending bit 1, so a single pass covers both causes.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the rebind is queued, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together means a setInvoice call made during this pass
            // marks work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String invoicePayDate = null;
        java.lang.String invoiceDropCityState = null;
        java.lang.String invoicePickCityState = null;
        java.lang.String invoicePickDate = null;
        java.lang.String invoicePoNumberCardDisplay = null;
        java.lang.String invoiceDeliveryDate = null;
        java.lang.String invoiceAmount = null;
        com.jaldazo.models.payments.Invoice invoice = mInvoice;
        java.lang.String invoiceFormattedStatus = null;

        // For example, after setInvoice the flags hold 0x1, and 0x1 & 0x3 is nonzero, so every
        // getter below is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null invoice leaves all eight strings null, so every TextView is given null
                // text.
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
                    invoicePoNumberCardDisplay = invoice.getPoNumberCardDisplay();
                    // read invoice.formattedPickDate
                    invoicePickDate = invoice.getFormattedPickDate();
                    // read invoice.formattedDeliveryDate
                    invoiceDeliveryDate = invoice.getFormattedDeliveryDate();
                }
        }
        // Writes come after all reads, so every field in the row comes from the same invoice.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceStatus, invoiceFormattedStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceAmount, invoiceAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoicePickLocation, invoicePickCityState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoicePickDate, invoicePickDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceDropLocation, invoiceDropCityState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceDeliveryDate, invoiceDeliveryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoicePoNumber, invoicePoNumberCardDisplay);
            // The pay date goes to the view the parent holds. The other seven go to views held in
            // this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoicePayDate, invoicePayDate);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invoice
        flag 1 (0x2L): null
    flag mapping end*/
}
