/*
 * Produces CarrierController objects for Dagger's Factory interface from a single CarrierService
 * provider. The create method wraps the provider, and get() hands the provider's current value to
 * newInstance.
 */
package com.jaldazo.apis.shared;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarrierController_Factory implements Factory<CarrierController> {
  public final Provider<CarrierService> serviceProvider;

  public CarrierController_Factory(Provider<CarrierService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CarrierController get() {
    // Each call reads the provider again and builds a separate controller.
    return newInstance(serviceProvider.get());
  }

  public static CarrierController_Factory create(Provider<CarrierService> serviceProvider) {
    return new CarrierController_Factory(serviceProvider);
  }

  public static CarrierController newInstance(CarrierService service) {
    return new CarrierController(service);
  }
}
