/*
 * Builds TrackingController objects from a TrackingService provider for the injection graph. get()
 * routes through the static providesTrackingController, so both entry points share one null check
 * around ControllerModule.providesTrackingController. Only the provider is held, and no controller
 * is cached here.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.TrackingController;
import com.jaldazo.core.data.apis.TrackingService;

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
public final class ControllerModule_ProvidesTrackingControllerFactory implements Factory<TrackingController> {
  public final Provider<TrackingService> trackingServiceProvider;

  public ControllerModule_ProvidesTrackingControllerFactory(
      Provider<TrackingService> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public TrackingController get() {
    // The service lookup comes before the module call, and an exception from the provider
    // propagates unchanged.
    return providesTrackingController(trackingServiceProvider.get());
  }

  public static ControllerModule_ProvidesTrackingControllerFactory create(
      Provider<TrackingService> trackingServiceProvider) {
    return new ControllerModule_ProvidesTrackingControllerFactory(trackingServiceProvider);
  }

  public static TrackingController providesTrackingController(
      TrackingService trackingService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ControllerModule.providesTrackingController(trackingService));
  }
}
