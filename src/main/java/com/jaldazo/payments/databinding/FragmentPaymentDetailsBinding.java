/*
 * Declares the abstract binding for fragment_payment_details. It holds the invoice card include,
 * the progress-layout include, a RecyclerView and a header TextView as non-null final fields, plus
 * a nullable GenericDataBindingModel variable. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_payment_details. They use
 * DataBindingUtil's default component unless one is passed in. The implementing subclass supplies
 * the model setter and all rebinding behaviour.
 */
package com.jaldazo.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldazo.core.data.models.GenericDataBindingModel;
import com.jaldazo.payments.R;

public abstract class FragmentPaymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ListItemInvoiceBinding layoutPaymentDetailsCard;

  @NonNull
  public final ProgressbarLoadingLayoutBinding paymentDetailsProgressLayout;

  @NonNull
  public final RecyclerView rvInvoiceTransactions;

  @NonNull
  public final TextView tvSeHeader;

  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the shown subclass
   * passes 2, one for each include.
   */
  public FragmentPaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItemInvoiceBinding layoutPaymentDetailsCard,
      ProgressbarLoadingLayoutBinding paymentDetailsProgressLayout,
      RecyclerView rvInvoiceTransactions, TextView tvSeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPaymentDetailsCard = layoutPaymentDetailsCard;
    this.paymentDetailsProgressLayout = paymentDetailsProgressLayout;
    this.rvInvoiceTransactions = rvInvoiceTransactions;
    this.tvSeHeader = tvSeHeader;
  }

  /**
   * Abstract, so the subclass decides what setting the model does beyond storing it.
   */
  public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_payment_details and returns its binding. With
    // attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<FragmentPaymentDetailsBinding>inflateInternal(inflater, R.layout.fragment_payment_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentDetailsBinding>inflateInternal(inflater, R.layout.fragment_payment_details, null, false, component);
  }

  public static FragmentPaymentDetailsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_payment_details.
    return (FragmentPaymentDetailsBinding)bind(component, view, R.layout.fragment_payment_details);
  }
}
