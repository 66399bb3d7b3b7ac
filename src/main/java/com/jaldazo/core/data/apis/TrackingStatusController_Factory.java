/*
 * Supplies TrackingStatusController instances from a single TrackingStatusService provider that is
 * stored at construction and read lazily inside get.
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
public final class TrackingStatusController_Factory implements Factory<TrackingStatusController> {
  public final Provider<TrackingStatusService> serviceProvider;

  public TrackingStatusController_Factory(Provider<TrackingStatusService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TrackingStatusController get() {
    // Builds a new controller on every call; sharing of the service depends only on the provider.
    return newInstance(serviceProvider.get());
  }

  public static TrackingStatusController_Factory create(
      Provider<TrackingStatusService> serviceProvider) {
    return new TrackingStatusController_Factory(serviceProvider);
  }

  public static TrackingStatusController newInstance(TrackingStatusService service) {
    // Direct path for callers that already hold the service.
    return new TrackingStatusController(service);
  }
}
