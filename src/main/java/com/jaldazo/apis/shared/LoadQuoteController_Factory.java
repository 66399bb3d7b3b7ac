/*
 * Produces LoadQuoteController objects for Dagger's Factory interface from a stored
 * LoadQuoteService provider. The create method wraps the provider, and get() converts the
 * provider's value into a controller through newInstance.
 */
package com.jaldazo.apis.shared;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadQuoteController_Factory implements Factory<LoadQuoteController> {
  public final Provider<LoadQuoteService> serviceProvider;

  public LoadQuoteController_Factory(Provider<LoadQuoteService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LoadQuoteController get() {
    // No instance is kept between calls; each call builds a new controller.
    return newInstance(serviceProvider.get());
  }

  public static LoadQuoteController_Factory create(Provider<LoadQuoteService> serviceProvider) {
    return new LoadQuoteController_Factory(serviceProvider);
  }

  public static LoadQuoteController newInstance(LoadQuoteService service) {
    return new LoadQuoteController(service);
  }
}
