/*
 * Creates OnlineLoadBookingController objects via Dagger's Factory interface from one
 * OnlineLoadBookingService provider. The create method stores the provider. The get() method asks
 * the provider for a service and passes it to newInstance, which runs the controller constructor.
 */
package com.jaldazo.apis.shared;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineLoadBookingController_Factory implements Factory<OnlineLoadBookingController> {
  public final Provider<OnlineLoadBookingService> serviceProvider;

  public OnlineLoadBookingController_Factory(Provider<OnlineLoadBookingService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OnlineLoadBookingController get() {
    // Because the provider is queried every time, two calls yield two distinct controller objects.
    return newInstance(serviceProvider.get());
  }

  public static OnlineLoadBookingController_Factory create(
      Provider<OnlineLoadBookingService> serviceProvider) {
    return new OnlineLoadBookingController_Factory(serviceProvider);
  }

  public static OnlineLoadBookingController newInstance(OnlineLoadBookingService service) {
    return new OnlineLoadBookingController(service);
  }
}
