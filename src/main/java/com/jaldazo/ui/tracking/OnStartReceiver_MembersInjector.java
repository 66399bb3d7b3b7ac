/*
 * Populates the tracking-utility and tracking-controller fields of an already constructed
 * OnStartReceiver from two Dagger providers. A caller builds the injector with create, then calls
 * injectMembers for each receiver. The static inject methods let a caller set one field with an
 * instance it already holds, bypassing the providers.
 */
package com.jaldazo.ui.tracking;

import com.jaldazo.core.data.apis.TrackingController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OnStartReceiver_MembersInjector implements MembersInjector<OnStartReceiver> {
  /**
   * Read again on every injectMembers call, because the injector keeps no instance between calls.
   */
  public final Provider<TrackingUtils> trackingUtilsProvider;

  public final Provider<TrackingController> trackingControllerProvider;

  public OnStartReceiver_MembersInjector(Provider<TrackingUtils> trackingUtilsProvider,
      Provider<TrackingController> trackingControllerProvider) {
    this.trackingUtilsProvider = trackingUtilsProvider;
    this.trackingControllerProvider = trackingControllerProvider;
  }

  public static MembersInjector<OnStartReceiver> create(
      Provider<TrackingUtils> trackingUtilsProvider,
      Provider<TrackingController> trackingControllerProvider) {
    return new OnStartReceiver_MembersInjector(trackingUtilsProvider, trackingControllerProvider);
  }

  @Override
  public void injectMembers(OnStartReceiver instance) {
    injectTrackingUtils(instance, trackingUtilsProvider.get());
    injectTrackingController(instance, trackingControllerProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.tracking.OnStartReceiver.trackingUtils")
  public static void injectTrackingUtils(OnStartReceiver instance, TrackingUtils trackingUtils) {
    // This is a direct field write, so OnStartReceiver.trackingUtils must stay visible to this
    // package and must not be final. A null instance throws NullPointerException here.
    instance.trackingUtils = trackingUtils;
  }

  @InjectedFieldSignature("com.jaldazo.ui.tracking.OnStartReceiver.trackingController")
  public static void injectTrackingController(OnStartReceiver instance,
      TrackingController trackingController) {
    instance.trackingController = trackingController;
  }
}
