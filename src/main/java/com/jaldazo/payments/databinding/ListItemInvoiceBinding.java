/*
 * Declares the abstract binding for list_item_invoice. It holds a CardView, two LinearLayouts and
 * a pay-date TextView as non-null final fields, plus a nullable Invoice variable kept in mInvoice.
 * The same type serves as a standalone layout binding through its static inflate and bind methods.
 * It is also the included card in the payment-details binding, which observes it as local field 0.
 * Every factory method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.list_item_invoice.
 */
package com.jaldazo.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.core.data.models.payments.Invoice;
import com.jaldazo.payments.R;

public abstract class ListItemInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvInvoice;

  @NonNull
  public final LinearLayout llInvoiceButtons;

  @NonNull
  public final LinearLayout llInvoiceLocation;

  @NonNull
  public final TextView tvInvoicePayDate;

  /**
   * Assigned by the subclass through setInvoice; getInvoice returns null until a value is set.
   */
  @Bindable
  protected Invoice mInvoice;

  /**
   * The four views are stored as passed, and the parent constructor receives the component, the
   * root and the observed-field count.
   */
  public ListItemInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvInvoice, LinearLayout llInvoiceButtons, LinearLayout llInvoiceLocation,
      TextView tvInvoicePayDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvInvoice = cvInvoice;
    this.llInvoiceButtons = llInvoiceButtons;
    this.llInvoiceLocation = llInvoiceLocation;
    this.tvInvoicePayDate = tvInvoicePayDate;
  }

  /**
   * Abstract, so the implementing class decides how a new invoice leads to rebinding.
   */
  public abstract void setInvoice(@Nullable Invoice invoice);

  @Nullable
  public Invoice getInvoice() {
    return mInvoice;
  }

  @NonNull
  public static ListItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_invoice and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ListItemInvoiceBinding>inflateInternal(inflater, R.layout.list_item_invoice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemInvoiceBinding>inflateInternal(inflater, R.layout.list_item_invoice, null, false, component);
  }

  /**
   * Binds an existing list_item_invoice view using the default component.
   */
  public static ListItemInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemInvoiceBinding)bind(component, view, R.layout.list_item_invoice);
  }
}
