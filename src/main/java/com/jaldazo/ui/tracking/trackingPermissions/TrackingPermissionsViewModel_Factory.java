/*
 * Creates TrackingPermissionsViewModel instances from a single TrackingStatusController provider.
 * get asks the provider for a controller and passes it to newInstance, which calls the view
 * model's constructor. Callers can either wire a provider through create or construct the view
 * model directly with newInstance.
 */
package com.jaldazo.ui.tracking.trackingPermissions;

import com.jaldazo.core.data.apis.TrackingStatusController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackingPermissionsViewModel_Factory implements Factory<TrackingPermissionsViewModel> {
  public final Provider<TrackingStatusController> trackingStatusControllerProvider;

  public TrackingPermissionsViewModel_Factory(
      Provider<TrackingStatusController> trackingStatusControllerProvider) {
    this.trackingStatusControllerProvider = trackingStatusControllerProvider;
  }

  @Override
  public TrackingPermissionsViewModel get() {
    return newInstance(trackingStatusControllerProvider.get());
  }

  public static TrackingPermissionsViewModel_Factory create(
      Provider<TrackingStatusController> trackingStatusControllerProvider) {
    return new TrackingPermissionsViewModel_Factory(trackingStatusControllerProvider);
  }

  public static TrackingPermissionsViewModel newInstance(
      TrackingStatusController trackingStatusController) {
    return new TrackingPermissionsViewModel(trackingStatusController);
  }
}
