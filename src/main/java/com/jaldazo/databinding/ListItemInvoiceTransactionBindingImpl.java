/*
 * Binds one InvoiceTransaction to a LinearLayout row of nine TextViews by copying the model's
 * display strings into them. Calling setInvoiceTransaction or invalidateAll raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock; when bit 1 or bit 2 is set, it reads every getter and writes every view. No
 * observable fields are tracked, so a change inside a transaction that is already set shows only
 * after the variable is set again or invalidateAll runs.
 */
package com.jaldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldazo.core.data.models.payments.InvoiceTransaction;

public class ListItemInvoiceTransactionBindingImpl extends ListItemInvoiceTransactionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means a new transaction was set, and bit 2 means invalidateAll ran; executeBindings
     * acts on either through the mask 3. The starting -1 is replaced by 2 when the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView payDateText;
    @NonNull
    public final TextView documentNumberText;
    @NonNull
    public final TextView checkNumberText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView payTypeText;
    @NonNull
    public final TextView paidAmtText;
    @NonNull
    public final TextView transactionAmtText;
    @NonNull
    public final TextView balanceAmtText;
    @NonNull
    public final TextView discountAmtText;

    public ListItemInvoiceTransactionBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings fills an array of 10 slots. There are no includes and no id-only views here,
        // so every slot comes from a tagged view in the layout.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    public ListItemInvoiceTransactionBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        // The slot order is fixed by the layout: slot 0 is the root and slots 1 to 9 are the text
        // views in the order assigned below. A mismatch would throw ClassCastException or bind the
        // wrong view.
        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings, so the tag is free for other use.
        rootLayout.setTag(null);
        payDateText = (TextView) bindings[1];
        payDateText.setTag(null);
        documentNumberText = (TextView) bindings[2];
        documentNumberText.setTag(null);
        checkNumberText = (TextView) bindings[3];
        checkNumberText.setTag(null);
        descriptionText = (TextView) bindings[4];
        descriptionText.setTag(null);
        payTypeText = (TextView) bindings[5];
        payTypeText.setTag(null);
        paidAmtText = (TextView) bindings[6];
        paidAmtText.setTag(null);
        transactionAmtText = (TextView) bindings[7];
        transactionAmtText.setTag(null);
        balanceAmtText = (TextView) bindings[8];
        balanceAmtText.setTag(null);
        discountAmtText = (TextView) bindings[9];
        discountAmtText.setTag(null);
        // Registers this binding on the root view so a later lookup on the same view finds it.
        // invalidateAll then queues the first full bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a setter that runs during binding
        // raises a fresh bit and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final InvoiceTransaction invoiceTransaction = this.mInvoiceTransaction;
        String paidAmtDisplay = null;
        String transactionAmtDisplay = null;
        String balanceAmtDisplay = null;
        String discountAmtDisplay = null;
        String payDateDisplay = null;
        String payTypeDisplay = null;
        String documentNumberDisplay = null;
        String checkNumberDisplay = null;
        String descriptionDisplay = null;

        // With a null transaction every string stays null. The views below are then blanked rather
        // than left showing values from a previous row.
        if ((dirtyFlags & 3L) != 0L && invoiceTransaction != null) {
            paidAmtDisplay = invoiceTransaction.getPaidAmtDisplay();
            transactionAmtDisplay = invoiceTransaction.getTransactionAmtDisplay();
            balanceAmtDisplay = invoiceTransaction.getBalanceAmtDisplay();
            discountAmtDisplay = invoiceTransaction.getDiscountAmtDisplay();
            payDateDisplay = invoiceTransaction.getPayDateDisplay();
            payTypeDisplay = invoiceTransaction.getPayTypeDisplay();
            documentNumberDisplay = invoiceTransaction.getDocumentNumberDisplay();
            checkNumberDisplay = invoiceTransaction.getCheckNumberDisplay();
            descriptionDisplay = invoiceTransaction.getDescriptionDisplay();
        }

        // TextViewBindingAdapter skips the call to setText when the new text matches what the view
        // already shows.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(payDateText, payDateDisplay);
            TextViewBindingAdapter.setText(documentNumberText, documentNumberDisplay);
            TextViewBindingAdapter.setText(checkNumberText, checkNumberDisplay);
            TextViewBindingAdapter.setText(descriptionText, descriptionDisplay);
            TextViewBindingAdapter.setText(payTypeText, payTypeDisplay);
            TextViewBindingAdapter.setText(paidAmtText, paidAmtDisplay);
            TextViewBindingAdapter.setText(transactionAmtText, transactionAmtDisplay);
            TextViewBindingAdapter.setText(balanceAmtText, balanceAmtDisplay);
            TextViewBindingAdapter.setText(discountAmtText, discountAmtDisplay);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        // Only variable id 11 is handled; any other id returns false. A value of the wrong type
        // passed under id 11 makes the cast throw ClassCastException.
        if (11 == variableId) {
            setInvoiceTransaction((InvoiceTransaction) variable);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setInvoiceTransaction(@Nullable InvoiceTransaction invoiceTransaction) {
        // The field is written before the bit is raised, so executeBindings sees the new value
        // when it reads the field after clearing the flags. For example, flags of 0 become 1, and
        // 1 & 3 is nonzero, so the next pass rebinds all nine views.
        this.mInvoiceTransaction = invoiceTransaction;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
