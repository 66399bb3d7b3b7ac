/*
 * Builds MyLoadsEmailBrokerPresenter instances from an EmailController and a DispatcherProvider.
 * create stores the two providers, and get pulls one value from each and passes them to
 * newInstance. newInstance calls the presenter constructor, so it can be used directly when both
 * dependencies are already at hand.
 */
package com.jaldazo.ui.myLoads.emailBroker;

import com.jaldazo.apis.shared.EmailController;
import com.jaldazo.core.utils.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLoadsEmailBrokerPresenter_Factory<V extends IMyLoadsEmailBrokerView> implements Factory<MyLoadsEmailBrokerPresenter<V>> {
  public final Provider<EmailController> emailControllerProvider;

  public final Provider<DispatcherProvider> dispatcherProviderProvider;

  public MyLoadsEmailBrokerPresenter_Factory(Provider<EmailController> emailControllerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.emailControllerProvider = emailControllerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  /**
   * Nothing is cached here: every call constructs a new presenter. The two dependencies are shared
   * only if their providers return the same objects.
   */
  @Override
  public MyLoadsEmailBrokerPresenter<V> get() {
    return newInstance(emailControllerProvider.get(), dispatcherProviderProvider.get());
  }

  public static <V extends IMyLoadsEmailBrokerView> MyLoadsEmailBrokerPresenter_Factory<V> create(
      Provider<EmailController> emailControllerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new MyLoadsEmailBrokerPresenter_Factory<V>(emailControllerProvider, dispatcherProviderProvider);
  }

  public static <V extends IMyLoadsEmailBrokerView> MyLoadsEmailBrokerPresenter<V> newInstance(
      EmailController emailController, DispatcherProvider dispatcherProvider) {
    return new MyLoadsEmailBrokerPresenter<V>(emailController, dispatcherProvider);
  }
}
