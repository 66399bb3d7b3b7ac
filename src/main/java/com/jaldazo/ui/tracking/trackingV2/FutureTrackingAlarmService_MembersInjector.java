/*
 * Supplies a FutureTrackingAlarmService with its TrackingUtilsV2 by asking a stored provider for a
 * value whenever injectMembers runs and writing that value to the service's field.
 */
package com.jaldazo.ui.tracking.trackingV2;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FutureTrackingAlarmService_MembersInjector implements MembersInjector<FutureTrackingAlarmService> {
  public final Provider<TrackingUtilsV2> trackingUtilsV2Provider;

  public FutureTrackingAlarmService_MembersInjector(
      Provider<TrackingUtilsV2> trackingUtilsV2Provider) {
    this.trackingUtilsV2Provider = trackingUtilsV2Provider;
  }

  public static MembersInjector<FutureTrackingAlarmService> create(
      Provider<TrackingUtilsV2> trackingUtilsV2Provider) {
    return new FutureTrackingAlarmService_MembersInjector(trackingUtilsV2Provider);
  }

  /**
   * Nothing is fetched until this runs, so the injector can exist long before its provider is
   * first asked.
   */
  @Override
  public void injectMembers(FutureTrackingAlarmService instance) {
    injectTrackingUtilsV2(instance, trackingUtilsV2Provider.get());
  }

  /**
   * The annotation string must name the exact field the method assigns.
   */
  @InjectedFieldSignature("com.jaldazo.ui.tracking.trackingV2.FutureTrackingAlarmService.trackingUtilsV2")
  public static void injectTrackingUtilsV2(FutureTrackingAlarmService instance,
      TrackingUtilsV2 trackingUtilsV2) {
    instance.trackingUtilsV2 = trackingUtilsV2;
  }
}
