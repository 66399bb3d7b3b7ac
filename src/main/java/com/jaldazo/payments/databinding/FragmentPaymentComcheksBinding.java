/*
 * Binds the fragment_payment_comcheks layout. It exposes the RecyclerView rvComcheks and the
 * binding of an included progress layout, and keeps one bindable GenericDataBindingModel. The
 * static inflate and bind methods hand R.layout.fragment_payment_comcheks to ViewDataBinding,
 * which returns the concrete subclass. The model is set through the abstract setter and read back
 * with the getter.
 */
package com.jaldazo.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldazo.core.data.models.GenericDataBindingModel;
import com.jaldazo.payments.R;

public abstract class FragmentPaymentComcheksBinding extends  ViewDataBinding {

  /**
   * This is a binding object rather than a view, so the views of the included layout are reached
   * through its own fields.
   */
  @NonNull
  public final ProgressbarLoadingLayoutBinding paymentDetailsProgressLayout;
  @NonNull
  public final RecyclerView rvComcheks;
  @Bindable
  protected GenericDataBindingModel mGenericDataBindingModel;
  /**
   * The model is not a constructor argument and starts as null.
   */
  public FragmentPaymentComcheksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressbarLoadingLayoutBinding paymentDetailsProgressLayout,
      RecyclerView rvComcheks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentDetailsProgressLayout = paymentDetailsProgressLayout;
    this.rvComcheks = rvComcheks;
  }

  public abstract void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel);

  @Nullable
  public GenericDataBindingModel getGenericDataBindingModel() {
    return mGenericDataBindingModel;
  }

  @NonNull
  public static FragmentPaymentComcheksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentComcheksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentComcheksBinding>inflateInternal(inflater, R.layout.fragment_payment_comcheks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentComcheksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentComcheksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is not attached to any
    // container.
    return ViewDataBinding.<FragmentPaymentComcheksBinding>inflateInternal(inflater, R.layout.fragment_payment_comcheks, null, false, component);
  }

  public static FragmentPaymentComcheksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentComcheksBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having been inflated from fragment_payment_comcheks, since
    // ViewDataBinding chooses the binding class by that layout id.
    return (FragmentPaymentComcheksBinding)bind(component, view, R.layout.fragment_payment_comcheks);
  }
}
