/*
 * Gives a TrackingPermissionsActivity its TrackingStatusController. On every injectMembers call,
 * the provider passed at construction is asked for a value, and the static setter writes that
 * value to the activity's field.
 */
package com.jaldazo.ui.tracking;

import com.jaldazo.apis.mobile.TrackingStatusController;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TrackingPermissionsActivity_MembersInjector implements MembersInjector<TrackingPermissionsActivity> {
  public final Provider<TrackingStatusController> trackingStatusControllerProvider;

  public TrackingPermissionsActivity_MembersInjector(
      Provider<TrackingStatusController> trackingStatusControllerProvider) {
    this.trackingStatusControllerProvider = trackingStatusControllerProvider;
  }

  public static MembersInjector<TrackingPermissionsActivity> create(
      Provider<TrackingStatusController> trackingStatusControllerProvider) {
    return new TrackingPermissionsActivity_MembersInjector(trackingStatusControllerProvider);
  }

  /**
   * Makes a single get per call, so repeated injection replaces the field with whatever the
   * provider returns then.
   */
  @Override
  public void injectMembers(TrackingPermissionsActivity instance) {
    injectTrackingStatusController(instance, trackingStatusControllerProvider.get());
  }

  /**
   * The direct assignment requires the trackingStatusController field to be visible from this
   * package.
   */
  @InjectedFieldSignature("com.jaldazo.ui.tracking.TrackingPermissionsActivity.trackingStatusController")
  public static void injectTrackingStatusController(TrackingPermissionsActivity instance,
      TrackingStatusController trackingStatusController) {
    instance.trackingStatusController = trackingStatusController;
  }
}
