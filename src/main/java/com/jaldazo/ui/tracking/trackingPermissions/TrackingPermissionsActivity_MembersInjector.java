/*
 * Supplies a TrackingPermissionsActivity with its view model and tracking controller after the
 * activity has been created. create stores two providers. injectMembers reads the view model
 * provider first and the controller provider second, assigning each result through its static
 * setter. Because the activity instance is made elsewhere, its fields are written directly instead
 * of being passed through a constructor.
 */
package com.jaldazo.ui.tracking.trackingPermissions;

import com.jaldazo.core.data.apis.TrackingController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TrackingPermissionsActivity_MembersInjector implements MembersInjector<TrackingPermissionsActivity> {
  /**
   * Yields the view model for the activity. This injector does not cache it, so the value assigned
   * depends entirely on the provider.
   */
  public final Provider<TrackingPermissionsViewModel> trackingPermissionsViewModelProvider;

  public final Provider<TrackingController> trackingControllerProvider;

  public TrackingPermissionsActivity_MembersInjector(
      Provider<TrackingPermissionsViewModel> trackingPermissionsViewModelProvider,
      Provider<TrackingController> trackingControllerProvider) {
    this.trackingPermissionsViewModelProvider = trackingPermissionsViewModelProvider;
    this.trackingControllerProvider = trackingControllerProvider;
  }

  public static MembersInjector<TrackingPermissionsActivity> create(
      Provider<TrackingPermissionsViewModel> trackingPermissionsViewModelProvider,
      Provider<TrackingController> trackingControllerProvider) {
    return new TrackingPermissionsActivity_MembersInjector(trackingPermissionsViewModelProvider, trackingControllerProvider);
  }

  @Override
  public void injectMembers(TrackingPermissionsActivity instance) {
    // The order matters only on failure: if the controller provider throws, the view model is
    // already set and the controller is not.
    injectTrackingPermissionsViewModel(instance, trackingPermissionsViewModelProvider.get());
    injectTrackingController(instance, trackingControllerProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.tracking.trackingPermissions.TrackingPermissionsActivity.trackingPermissionsViewModel")
  public static void injectTrackingPermissionsViewModel(TrackingPermissionsActivity instance,
      TrackingPermissionsViewModel trackingPermissionsViewModel) {
    // Writes the field directly, so it must stay accessible from this package and must not be
    // final.
    instance.trackingPermissionsViewModel = trackingPermissionsViewModel;
  }

  @InjectedFieldSignature("com.jaldazo.ui.tracking.trackingPermissions.TrackingPermissionsActivity.trackingController")
  public static void injectTrackingController(TrackingPermissionsActivity instance,
      TrackingController trackingController) {
    instance.trackingController = trackingController;
  }
}
