/*
 * Produces PaymentsPresenter objects from a PaymentsController and a DispatcherProvider. create
 * builds the factory around the two providers. get reads both providers and hands the values to
 * newInstance, which invokes the presenter constructor.
 */
package com.jaldazo.ui.payments;

import com.jaldazo.apis.shared.PaymentsController;
import com.jaldazo.core.utils.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsPresenter_Factory<V extends IPaymentsView> implements Factory<PaymentsPresenter<V>> {
  public final Provider<PaymentsController> paymentsControllerProvider;

  public final Provider<DispatcherProvider> dispatcherProviderProvider;

  public PaymentsPresenter_Factory(Provider<PaymentsController> paymentsControllerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.paymentsControllerProvider = paymentsControllerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  /**
   * Each call makes a fresh presenter. The controller and dispatcher may be shared, depending on
   * what their providers return.
   */
  @Override
  public PaymentsPresenter<V> get() {
    return newInstance(paymentsControllerProvider.get(), dispatcherProviderProvider.get());
  }

  public static <V extends IPaymentsView> PaymentsPresenter_Factory<V> create(
      Provider<PaymentsController> paymentsControllerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new PaymentsPresenter_Factory<V>(paymentsControllerProvider, dispatcherProviderProvider);
  }

  /**
   * The caller picks V, and it is erased at runtime, so nothing checks that the result is tied to
   * a particular view type.
   */
  public static <V extends IPaymentsView> PaymentsPresenter<V> newInstance(
      PaymentsController paymentsController, DispatcherProvider dispatcherProvider) {
    return new PaymentsPresenter<V>(paymentsController, dispatcherProvider);
  }
}
