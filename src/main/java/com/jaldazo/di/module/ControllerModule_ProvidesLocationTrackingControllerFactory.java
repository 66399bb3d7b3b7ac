/*
 * Produces a LocationTrackingController by taking a LocationTrackingService from the injected
 * provider and delegating construction to ControllerModule.providesLocationTrackingController.
 * create() and the constructor both just wrap the provider, while get() does the lookup and the
 * build on each call. The Singleton scope recorded in the metadata is not applied within this
 * class, which keeps no instance.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.LocationTrackingController;
import com.jaldazo.core.data.apis.LocationTrackingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ControllerModule_ProvidesLocationTrackingControllerFactory implements Factory<LocationTrackingController> {
  public final Provider<LocationTrackingService> locationTrackingServiceProvider;

  public ControllerModule_ProvidesLocationTrackingControllerFactory(
      Provider<LocationTrackingService> locationTrackingServiceProvider) {
    this.locationTrackingServiceProvider = locationTrackingServiceProvider;
  }

  @Override
  public LocationTrackingController get() {
    // The service is fetched first and then passed to the static builder, so a failure in the
    // service provider surfaces here before any controller is made.
    return providesLocationTrackingController(locationTrackingServiceProvider.get());
  }

  public static ControllerModule_ProvidesLocationTrackingControllerFactory create(
      Provider<LocationTrackingService> locationTrackingServiceProvider) {
    return new ControllerModule_ProvidesLocationTrackingControllerFactory(locationTrackingServiceProvider);
  }

  public static LocationTrackingController providesLocationTrackingController(
      LocationTrackingService locationTrackingService) {
    return Preconditions.checkNotNullFromProvides(ControllerModule.providesLocationTrackingController(locationTrackingService));
  }
}
