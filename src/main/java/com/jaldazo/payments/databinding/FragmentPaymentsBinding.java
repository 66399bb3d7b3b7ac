/*
 * Declares the abstract binding for fragment_payments. It holds a contact button, a date card, a
 * search EditText, a RecyclerView, a SwipeRefreshLayout and a help TextView as non-null final
 * fields, plus a nullable GenericDataBindingModel variable. Construction only records the views
 * that the subclass casts from its mapped array. The static inflate overloads lead to
 * ViewDataBinding.inflateInternal with R.layout.fragment_payments. The bind overloads lead to
 * ViewDataBinding.bind with the same layout id. Both use DataBindingUtil's default component
 * unless a component is passed.
 */
package com.jaldazo.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.jaldazo.core.data.models.GenericDataBindingModel;
import com.jaldazo.payments.R;

public abstract class FragmentPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPaymentContactButton;

  @NonNull
  public final CardView cardPostTruckPickDate;

  @NonNull
  public final EditText etPaymentsSearchBar;

  @NonNull
  public final RecyclerView rvPayments;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshPayments;

  @NonNull
  public final TextView tvPaymentContactHelp;

  /**
   * Read through getGenericDataBindingModel and assigned only by the subclass's setter. It is null
   * until then.
   */
  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;

  /**
   * The shown subclass passes 0 for _localFieldCount, so no observable fields are tracked for this
   * layout.
   */
  public FragmentPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPaymentContactButton, CardView cardPostTruckPickDate,
      EditText etPaymentsSearchBar, RecyclerView rvPayments,
      SwipeRefreshLayout swipeRefreshPayments, TextView tvPaymentContactHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPaymentContactButton = btnPaymentContactButton;
    this.cardPostTruckPickDate = cardPostTruckPickDate;
    this.etPaymentsSearchBar = etPaymentsSearchBar;
    this.rvPayments = rvPayments;
    this.swipeRefreshPayments = swipeRefreshPayments;
    this.tvPaymentContactHelp = tvPaymentContactHelp;
  }

  /**
   * The subclass implements this, and its setter only stores the reference.
   */
  public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the inflated tree is added to root before the
    // binding is returned.
    return ViewDataBinding.<FragmentPaymentsBinding>inflateInternal(inflater, R.layout.fragment_payments, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentsBinding>inflateInternal(inflater, R.layout.fragment_payments, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_payments, using the default component.
   */
  public static FragmentPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if bind returns a FragmentPaymentsBinding for this view.
    return (FragmentPaymentsBinding)bind(component, view, R.layout.fragment_payments);
  }
}
