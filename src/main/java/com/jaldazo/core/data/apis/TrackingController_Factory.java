/*
 * Supplies TrackingController instances by fetching a TrackingService from the stored provider on
 * each get and constructing the controller with it.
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
public final class TrackingController_Factory implements Factory<TrackingController> {
  public final Provider<TrackingService> serviceProvider;

  public TrackingController_Factory(Provider<TrackingService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TrackingController get() {
    // Nothing is reused between calls here, so two calls give two controllers.
    return newInstance(serviceProvider.get());
  }

  public static TrackingController_Factory create(Provider<TrackingService> serviceProvider) {
    // Leaves the provider unread until get.
    return new TrackingController_Factory(serviceProvider);
  }

  public static TrackingController newInstance(TrackingService service) {
    return new TrackingController(service);
  }
}
