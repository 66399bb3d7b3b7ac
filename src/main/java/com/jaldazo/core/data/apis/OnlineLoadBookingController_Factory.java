/*
 * Supplies OnlineLoadBookingController instances by reading an OnlineLoadBookingService from the
 * stored provider whenever get is called and passing it to the controller constructor.
 */
package com.jaldazo.core.data.apis;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlineLoadBookingController_Factory implements Factory<OnlineLoadBookingController> {
  public final Provider<OnlineLoadBookingService> serviceProvider;

  public OnlineLoadBookingController_Factory(
      Provider<OnlineLoadBookingService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OnlineLoadBookingController get() {
    // A distinct controller is returned each time, so holding the factory does not hold a
    // controller.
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
