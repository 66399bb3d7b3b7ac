/*
 * Supplies LoadController objects through Dagger's Factory interface from one LoadService
 * provider. The create method keeps the provider, and get() hands its value to newInstance.
 */
package com.jaldazo.apis.shared;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadController_Factory implements Factory<LoadController> {
  public final Provider<LoadService> serviceProvider;

  public LoadController_Factory(Provider<LoadService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LoadController get() {
    // The provider is read on each call, so each call returns a new controller.
    return newInstance(serviceProvider.get());
  }

  public static LoadController_Factory create(Provider<LoadService> serviceProvider) {
    return new LoadController_Factory(serviceProvider);
  }

  public static LoadController newInstance(LoadService service) {
    return new LoadController(service);
  }
}
