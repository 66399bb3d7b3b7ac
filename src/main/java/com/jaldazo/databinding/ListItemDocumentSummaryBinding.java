/*
 * Gives typed access to the list_item_document_summary row layout, bound to one ICabDocument.
 * Besides the bound model, it exposes the row's CardView as a public final field, which the
 * subclass supplies through the constructor. All inflate and bind overloads end in ViewDataBinding
 * with this layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The ICabDocument is held in a protected field that
 * subclasses set through the abstract setter.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.R;
import com.jaldazo.core.data.models.documentCapture.ICabDocument;

public abstract class ListItemDocumentSummaryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvInvoice;

  @Bindable
  protected ICabDocument mICabDocument;

  public ListItemDocumentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores the card handed in by the subclass, so callers can reach the card directly through
    // this binding.
    this.cvInvoice = cvInvoice;
  }

  /**
   * Implementations keep the document in mICabDocument and schedule a refresh of the text views.
   * Null is allowed.
   */
  public abstract void setICabDocument(@Nullable ICabDocument iCabDocument);

  @Nullable
  public ICabDocument getICabDocument() {
    // Returns the most recently set document, or null.
    return mICabDocument;
  }

  @NonNull
  public static ListItemDocumentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemDocumentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDocumentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDocumentSummaryBinding>inflateInternal(inflater, R.layout.list_item_document_summary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemDocumentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned unattached.
    return ViewDataBinding.<ListItemDocumentSummaryBinding>inflateInternal(inflater, R.layout.list_item_document_summary, null, false, component);
  }

  public static ListItemDocumentSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDocumentSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view under the list_item_document_summary layout id and casts the result
    // to this type.
    return (ListItemDocumentSummaryBinding)bind(component, view, R.layout.list_item_document_summary);
  }
}
