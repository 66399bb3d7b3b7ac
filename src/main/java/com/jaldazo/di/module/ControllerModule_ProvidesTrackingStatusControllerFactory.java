/*
 * Supplies a TrackingStatusController by pulling a TrackingStatusService from its provider and
 * handing it to ControllerModule.providesTrackingStatusController through a null-checking static
 * method. The provider is kept from construction, and the lookup happens only when get() runs. The
 * metadata declares Singleton scope, but this class calls the module method again on every get().
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.TrackingStatusController;
import com.jaldazo.core.data.apis.TrackingStatusService;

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
public final class ControllerModule_ProvidesTrackingStatusControllerFactory implements Factory<TrackingStatusController> {
  // The only state, final and assigned once by the constructor or create().
  public final Provider<TrackingStatusService> trackingStatusServiceProvider;

  public ControllerModule_ProvidesTrackingStatusControllerFactory(
      Provider<TrackingStatusService> trackingStatusServiceProvider) {
    this.trackingStatusServiceProvider = trackingStatusServiceProvider;
  }

  @Override
  public TrackingStatusController get() {
    return providesTrackingStatusController(trackingStatusServiceProvider.get());
  }

  public static ControllerModule_ProvidesTrackingStatusControllerFactory create(
      Provider<TrackingStatusService> trackingStatusServiceProvider) {
    return new ControllerModule_ProvidesTrackingStatusControllerFactory(trackingStatusServiceProvider);
  }

  public static TrackingStatusController providesTrackingStatusController(
      TrackingStatusService trackingStatusService) {
    // Null results are rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ControllerModule.providesTrackingStatusController(trackingStatusService));
  }
}
