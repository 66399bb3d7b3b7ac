/*
 * Declares the binding type for an invoice list row. It exposes the card, the button and location
 * containers, and the pay-date TextView, plus a bindable Invoice. The static inflate and bind
 * overloads end at ViewDataBinding with the list_item_invoice resource. Those without a component
 * parameter pass DataBindingUtil's default component. A subclass supplies the setter.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemInvoiceBinding extends ViewDataBinding {
    /**
     * The getter returns this field. It is null until setInvoice is called on the subclass.
     */
    @Bindable
    public com.jaldazo.models.payments.Invoice mInvoice;
    @NonNull
    public final androidx.cardview.widget.CardView cvInvoice;
    @NonNull
    public final android.widget.LinearLayout llInvoiceButtons;
    @NonNull
    public final android.widget.LinearLayout llInvoiceLocation;
    @NonNull
    public final android.widget.TextView tvInvoicePayDate;
    /**
     * Subclasses hand in the located views. _localFieldCount tells ViewDataBinding how many
     * observable fields it may watch.
     */
    public ListItemInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvInvoice
        , android.widget.LinearLayout llInvoiceButtons
        , android.widget.LinearLayout llInvoiceLocation
        , android.widget.TextView tvInvoicePayDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvInvoice = cvInvoice;
        this.llInvoiceButtons = llInvoiceButtons;
        this.llInvoiceLocation = llInvoiceLocation;
        this.tvInvoicePayDate = tvInvoicePayDate;
    }
    /**
     * The implementation decides which views read the invoice.
     */
    public abstract void setInvoice(@Nullable com.jaldazo.models.payments.Invoice invoice);
    @Nullable
    public com.jaldazo.models.payments.Invoice getInvoice() {
        return mInvoice;
    }

    @NonNull
    public static ListItemInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the row is added to root. When it is false, root only provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates list_item_invoice and returns its binding as this type.
        return ViewDataBinding.<ListItemInvoiceBinding>inflateInternal(inflater, com.jaldazo.R.layout.list_item_invoice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The row gets no parent and is not attached, so the caller must place it.
        return ViewDataBinding.<ListItemInvoiceBinding>inflateInternal(inflater, com.jaldazo.R.layout.list_item_invoice, null, false, bindingComponent);
    }
    public static ListItemInvoiceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemInvoiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This wraps an invoice row that is already inflated. The cast expects the
        // list_item_invoice layout.
        return (ListItemInvoiceBinding)bind(bindingComponent, view, com.jaldazo.R.layout.list_item_invoice);
    }
}
