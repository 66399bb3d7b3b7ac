/*
 * Declares the binding type for the fragment_payments layout. It exposes the search field, its
 * clear icon, the list, the swipe-to-refresh container and a contact-help text view as final
 * fields, plus a bindable GenericDataBindingModel whose setter a subclass must provide. The static
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with that
 * layout, and DataBindingUtil's default component is filled in when none is passed.
 */
package com.jaldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldazo.R;
import com.jaldazo.models.GenericDataBindingModel;

public abstract class FragmentPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPaymentsSearchBar;

  @NonNull
  public final ImageView ivPaymentsSearchClear;

  @NonNull
  public final RecyclerView rvPayments;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshPayments;

  @NonNull
  public final TextView tvPaymentContactHelp;

  @Bindable
  public GenericDataBindingModel mGenericDataBindingModel;

  /**
   * A subclass supplies each view by casting it from its mapped array; _localFieldCount sizes the
   * slots for observed child fields.
   */
  public FragmentPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPaymentsSearchBar, ImageView ivPaymentsSearchClear, RecyclerView rvPayments,
      SwipeRefreshLayout swipeRefreshPayments, TextView tvPaymentContactHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPaymentsSearchBar = etPaymentsSearchBar;
    this.ivPaymentsSearchClear = ivPaymentsSearchClear;
    this.rvPayments = rvPayments;
    this.swipeRefreshPayments = swipeRefreshPayments;
    this.tvPaymentContactHelp = tvPaymentContactHelp;
  }

  /**
   * Abstract, so the concrete binding controls how the model is stored and whether a rebind
   * follows.
   */
  public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentPaymentsBinding>inflateInternal(inflater, R.layout.fragment_payments, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<FragmentPaymentsBinding>inflateInternal(inflater, R.layout.fragment_payments, root, attachToRoot, component);
  }

  public static FragmentPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the fragment_payments layout id and casts the result to this
    // type.
    return (FragmentPaymentsBinding)bind(component, view, R.layout.fragment_payments);
  }
}
