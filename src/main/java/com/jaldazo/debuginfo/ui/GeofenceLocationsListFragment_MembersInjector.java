/*
 * Fills GeofenceLocationsListFragment's geofenceRepository field for Dagger. injectMembers asks
 * the stored provider for a repository and hands it to the static injectGeofenceRepository, which
 * assigns the field directly. create and the constructor only wrap the provider.
 */
package com.jaldazo.debuginfo.ui;

import com.jaldazo.core.data.repositories.GeofenceRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GeofenceLocationsListFragment_MembersInjector implements MembersInjector<GeofenceLocationsListFragment> {
  public final Provider<GeofenceRepository> geofenceRepositoryProvider;

  public GeofenceLocationsListFragment_MembersInjector(
      Provider<GeofenceRepository> geofenceRepositoryProvider) {
    this.geofenceRepositoryProvider = geofenceRepositoryProvider;
  }

  public static MembersInjector<GeofenceLocationsListFragment> create(
      Provider<GeofenceRepository> geofenceRepositoryProvider) {
    return new GeofenceLocationsListFragment_MembersInjector(geofenceRepositoryProvider);
  }

  @Override
  public void injectMembers(GeofenceLocationsListFragment instance) {
    // The provider is queried again on every injection, so two fragments each receive whatever the
    // provider returns for that call.
    injectGeofenceRepository(instance, geofenceRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.debuginfo.ui.GeofenceLocationsListFragment.geofenceRepository")
  public static void injectGeofenceRepository(GeofenceLocationsListFragment instance,
      GeofenceRepository geofenceRepository) {
    // Direct assignment requires the field to stay non-private and visible from this package; a
    // null from the provider is stored as is.
    instance.geofenceRepository = geofenceRepository;
  }
}
