/*
 * Creates CheckCallsController objects through Dagger's Factory interface from one
 * CheckCallsService provider. The create method keeps the provider, and get() passes the value it
 * returns to newInstance, which calls the constructor.
 */
package com.jaldazo.apis.shared;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckCallsController_Factory implements Factory<CheckCallsController> {
  public final Provider<CheckCallsService> serviceProvider;

  public CheckCallsController_Factory(Provider<CheckCallsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CheckCallsController get() {
    // Nothing is cached here, so repeated calls return distinct controller objects.
    return newInstance(serviceProvider.get());
  }

  public static CheckCallsController_Factory create(
      Provider<CheckCallsService> serviceProvider) {
    return new CheckCallsController_Factory(serviceProvider);
  }

  public static CheckCallsController newInstance(CheckCallsService service) {
    return new CheckCallsController(service);
  }
}
