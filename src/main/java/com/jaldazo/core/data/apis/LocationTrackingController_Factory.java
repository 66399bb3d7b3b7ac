/*
 * Supplies LocationTrackingController instances by fetching a LocationTrackingService from the
 * stored provider at request time and constructing the controller with it through newInstance.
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
public final class LocationTrackingController_Factory implements Factory<LocationTrackingController> {
  public final Provider<LocationTrackingService> serviceProvider;

  public LocationTrackingController_Factory(
      Provider<LocationTrackingService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LocationTrackingController get() {
    // Every call constructs a new controller; any reuse of the service comes from how the provider
    // was set up, not from this factory.
    return newInstance(serviceProvider.get());
  }

  public static LocationTrackingController_Factory create(
      Provider<LocationTrackingService> serviceProvider) {
    return new LocationTrackingController_Factory(serviceProvider);
  }

  public static LocationTrackingController newInstance(LocationTrackingService service) {
    return new LocationTrackingController(service);
  }
}
