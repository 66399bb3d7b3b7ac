/*
 * Builds PaymentsContactTQLPresenter objects from an EmailController and a DispatcherProvider.
 * create stores both providers, and get reads each one once and calls newInstance. newInstance
 * runs the presenter constructor, so it can also be called directly when both values are already
 * available.
 */
package com.jaldazo.ui.payments.contactTQL;

import com.jaldazo.apis.shared.EmailController;
import com.jaldazo.core.utils.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsContactTQLPresenter_Factory<V extends IPaymentsContactTQLView> implements Factory<PaymentsContactTQLPresenter<V>> {
  public final Provider<EmailController> emailControllerProvider;

  public final Provider<DispatcherProvider> dispatcherProviderProvider;

  public PaymentsContactTQLPresenter_Factory(Provider<EmailController> emailControllerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.emailControllerProvider = emailControllerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  /**
   * Nothing is cached: each call returns a new presenter. It shares the EmailController and
   * DispatcherProvider with other presenters only if their providers hand back the same objects.
   */
  @Override
  public PaymentsContactTQLPresenter<V> get() {
    return newInstance(emailControllerProvider.get(), dispatcherProviderProvider.get());
  }

  public static <V extends IPaymentsContactTQLView> PaymentsContactTQLPresenter_Factory<V> create(
      Provider<EmailController> emailControllerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new PaymentsContactTQLPresenter_Factory<V>(emailControllerProvider, dispatcherProviderProvider);
  }

  public static <V extends IPaymentsContactTQLView> PaymentsContactTQLPresenter<V> newInstance(
      EmailController emailController, DispatcherProvider dispatcherProvider) {
    return new PaymentsContactTQLPresenter<V>(emailController, dispatcherProvider);
  }
}
