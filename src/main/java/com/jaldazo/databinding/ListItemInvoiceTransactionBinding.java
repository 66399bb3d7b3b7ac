/*
 * Gives typed access to the list_item_invoice_transaction row layout, bound to one
 * InvoiceTransaction. The convenience inflate overloads and the one-argument bind add
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking versions. Those
 * versions call into ViewDataBinding with this layout id and return the result typed as this
 * class. The InvoiceTransaction sits in a protected field that subclasses write through the
 * abstract setter, and anyone may read it back.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.core.data.models.payments.InvoiceTransaction;

public abstract class ListItemInvoiceTransactionBinding extends ViewDataBinding {
  @Bindable
  protected InvoiceTransaction mInvoiceTransaction;

  public ListItemInvoiceTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes the component, root view and local field count straight to ViewDataBinding without
    // storing anything here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the transaction in mInvoiceTransaction and schedule the row's views to
   * be refreshed. Null is accepted.
   */
  public abstract void setInvoiceTransaction(@Nullable InvoiceTransaction invoiceTransaction);

  @Nullable
  public InvoiceTransaction getInvoiceTransaction() {
    // Returns the last transaction stored by the setter, or null if none was set.
    return mInvoiceTransaction;
  }

  @NonNull
  public static ListItemInvoiceTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemInvoiceTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemInvoiceTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root can provide layout parameters while the inflated view
    // stays out of it.
    return ViewDataBinding.<ListItemInvoiceTransactionBinding>inflateInternal(inflater, R.layout.list_item_invoice_transaction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemInvoiceTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated view comes back detached.
    return ViewDataBinding.<ListItemInvoiceTransactionBinding>inflateInternal(inflater, R.layout.list_item_invoice_transaction, null, false, component);
  }

  public static ListItemInvoiceTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemInvoiceTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view under the list_item_invoice_transaction layout id and casts the result
    // to this type.
    return (ListItemInvoiceTransactionBinding)bind(component, view, R.layout.list_item_invoice_transaction);
  }
}
