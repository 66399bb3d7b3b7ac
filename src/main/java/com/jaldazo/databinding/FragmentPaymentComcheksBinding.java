/*
 * Declares the binding type for the fragment_payment_comcheks layout. It exposes the included
 * progress message binding and the list as final fields, plus a bindable GenericDataBindingModel
 * whose setter a subclass must supply. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout, and DataBindingUtil's default
 * component is used when the caller gives none.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jaldazo.R;
import com.jaldazo.models.GenericDataBindingModel;

public abstract class FragmentPaymentComcheksBinding extends ViewDataBinding {
  @NonNull
  public final ProgressbarMessageLayoutBinding paymentDetailsProgressLayout;

  @NonNull
  public final RecyclerView rvComcheks;

  @Bindable
  public GenericDataBindingModel mGenericDataBindingModel;

  /**
   * A subclass passes views it has already taken from its mapped array; _localFieldCount sizes the
   * slots for observed child fields.
   */
  public FragmentPaymentComcheksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressbarMessageLayoutBinding paymentDetailsProgressLayout, RecyclerView rvComcheks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentDetailsProgressLayout = paymentDetailsProgressLayout;
    this.rvComcheks = rvComcheks;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and whether setting it
   * refreshes any view.
   */
  public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static FragmentPaymentComcheksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil's default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentComcheksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentComcheksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root stands alone.
    return ViewDataBinding.<FragmentPaymentComcheksBinding>inflateInternal(inflater, R.layout.fragment_payment_comcheks, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentComcheksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<FragmentPaymentComcheksBinding>inflateInternal(inflater, R.layout.fragment_payment_comcheks, root, attachToRoot, component);
  }

  public static FragmentPaymentComcheksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentComcheksBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the fragment_payment_comcheks layout id and casts the result to
    // this type.
    return (FragmentPaymentComcheksBinding)bind(component, view, R.layout.fragment_payment_comcheks);
  }
}
