/*
 * Supplies LocationController instances from a LocationService provider that is held in a final
 * field and read on each call to get, then passed to newInstance.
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
public final class LocationController_Factory implements Factory<LocationController> {
  public final Provider<LocationService> serviceProvider;

  public LocationController_Factory(Provider<LocationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LocationController get() {
    return newInstance(serviceProvider.get());
  }

  public static LocationController_Factory create(Provider<LocationService> serviceProvider) {
    return new LocationController_Factory(serviceProvider);
  }

  public static LocationController newInstance(LocationService service) {
    // Direct construction path shared with get, usable when a LocationService is already at hand.
    return new LocationController(service);
  }
}
