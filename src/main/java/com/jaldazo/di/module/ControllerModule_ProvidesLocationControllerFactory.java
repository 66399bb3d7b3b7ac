/*
 * Supplies LocationController instances to the injection graph from a LocationService provider.
 * get() resolves the service when it is called rather than at construction, then passes it through
 * providesLocationController to ControllerModule. The factory stores only the provider, so it
 * holds no controller between calls.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.LocationController;
import com.jaldazo.core.data.apis.LocationService;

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
public final class ControllerModule_ProvidesLocationControllerFactory implements Factory<LocationController> {
  public final Provider<LocationService> locationServiceProvider;

  public ControllerModule_ProvidesLocationControllerFactory(
      Provider<LocationService> locationServiceProvider) {
    // Only the provider is kept, and the service is not looked up until get() runs.
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public LocationController get() {
    return providesLocationController(locationServiceProvider.get());
  }

  public static ControllerModule_ProvidesLocationControllerFactory create(
      Provider<LocationService> locationServiceProvider) {
    return new ControllerModule_ProvidesLocationControllerFactory(locationServiceProvider);
  }

  public static LocationController providesLocationController(
      LocationService locationService) {
    // Fails fast with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ControllerModule.providesLocationController(locationService));
  }
}
