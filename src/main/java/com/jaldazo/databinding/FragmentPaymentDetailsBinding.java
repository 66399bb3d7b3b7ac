/*
 * Declares the binding type for the fragment_payment_details layout. It holds the included invoice
 * card binding, the included progress message binding, the transaction list and a header text view
 * as final fields, plus a bindable GenericDataBindingModel whose setter subclasses implement.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout, and DataBindingUtil's default component is used when the caller supplies none.
 */
package com.jaldazo.databinding;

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

import com.jaldazo.R;
import com.jaldazo.models.GenericDataBindingModel;

public abstract class FragmentPaymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ListItemInvoiceBinding layoutPaymentDetailsCard;

  @NonNull
  public final ProgressbarMessageLayoutBinding paymentDetailsProgressLayout;

  @NonNull
  public final RecyclerView rvInvoiceTransactions;

  @NonNull
  public final TextView tvSeHeader;

  @Bindable
  public GenericDataBindingModel mGenericDataBindingModel;

  /**
   * The subclass supplies these arguments by casting entries of its mapped array, so a wrong slot
   * number fails the cast at runtime rather than at compile time.
   */
  public FragmentPaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItemInvoiceBinding layoutPaymentDetailsCard,
      ProgressbarMessageLayoutBinding paymentDetailsProgressLayout, RecyclerView rvInvoiceTransactions,
      TextView tvSeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPaymentDetailsCard = layoutPaymentDetailsCard;
    this.paymentDetailsProgressLayout = paymentDetailsProgressLayout;
    this.rvInvoiceTransactions = rvInvoiceTransactions;
    this.tvSeHeader = tvSeHeader;
  }

  /**
   * Left abstract, so the concrete class decides whether a new model triggers a rebind.
   */
  public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentPaymentDetailsBinding>inflateInternal(inflater, R.layout.fragment_payment_details, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root receives the inflated view.
    return ViewDataBinding.<FragmentPaymentDetailsBinding>inflateInternal(inflater, R.layout.fragment_payment_details, root, attachToRoot, component);
  }

  public static FragmentPaymentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the fragment_payment_details layout id and casts it to this type.
    return (FragmentPaymentDetailsBinding)bind(component, view, R.layout.fragment_payment_details);
  }
}
