/*
 * Makes TrucksController objects for Dagger's Factory interface from one TrucksService provider.
 * The create method keeps the provider, and get() passes its value to newInstance.
 */
package com.jaldazo.apis.shared;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrucksController_Factory implements Factory<TrucksController> {
  public final Provider<TrucksService> serviceProvider;

  public TrucksController_Factory(Provider<TrucksService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TrucksController get() {
    // Nothing is cached, so each call yields a new controller.
    return newInstance(serviceProvider.get());
  }

  public static TrucksController_Factory create(Provider<TrucksService> serviceProvider) {
    return new TrucksController_Factory(serviceProvider);
  }

  public static TrucksController newInstance(TrucksService service) {
    return new TrucksController(service);
  }
}
