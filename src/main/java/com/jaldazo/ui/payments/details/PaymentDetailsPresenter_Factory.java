/*
 * Builds PaymentDetailsPresenter objects for Dagger. The factory keeps providers for the payments
 * controller and the dispatcher provider. get pulls one value from each and hands both to
 * newInstance, which calls the presenter constructor.
 */
package com.jaldazo.ui.payments.details;

import com.jaldazo.apis.shared.PaymentsController;
import com.jaldazo.core.utils.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * V is a compile-time type parameter only; no code in the factory reads it, so it never changes
 * what is built.
 */
public final class PaymentDetailsPresenter_Factory<V extends IPaymentDetailsView> implements Factory<PaymentDetailsPresenter<V>> {
  public final Provider<PaymentsController> paymentsControllerProvider;

  public final Provider<DispatcherProvider> dispatcherProviderProvider;

  public PaymentDetailsPresenter_Factory(
      Provider<PaymentsController> paymentsControllerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.paymentsControllerProvider = paymentsControllerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public PaymentDetailsPresenter<V> get() {
    return newInstance(paymentsControllerProvider.get(), dispatcherProviderProvider.get());
  }

  /**
   * The caller chooses V here, usually by inference from the target type.
   */
  public static <V extends IPaymentDetailsView> PaymentDetailsPresenter_Factory<V> create(
      Provider<PaymentsController> paymentsControllerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new PaymentDetailsPresenter_Factory<V>(paymentsControllerProvider, dispatcherProviderProvider);
  }

  /**
   * The arguments go to the constructor in the same order, controller first and then dispatcher
   * provider.
   */
  public static <V extends IPaymentDetailsView> PaymentDetailsPresenter<V> newInstance(
      PaymentsController paymentsController, DispatcherProvider dispatcherProvider) {
    return new PaymentDetailsPresenter<V>(paymentsController, dispatcherProvider);
  }
}
