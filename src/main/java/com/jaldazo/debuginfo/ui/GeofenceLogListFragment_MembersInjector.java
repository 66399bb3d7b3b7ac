/*
 * Fills GeofenceLogListFragment's geofenceRepository field for Dagger. injectMembers asks the
 * stored provider for a repository and hands it to the static injectGeofenceRepository, which
 * assigns the field directly. create and the constructor only wrap the provider.
 */
package com.jaldazo.debuginfo.ui;

import com.jaldazo.core.data.repositories.GeofenceRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GeofenceLogListFragment_MembersInjector implements MembersInjector<GeofenceLogListFragment> {
  public final Provider<GeofenceRepository> geofenceRepositoryProvider;

  public GeofenceLogListFragment_MembersInjector(
      Provider<GeofenceRepository> geofenceRepositoryProvider) {
    this.geofenceRepositoryProvider = geofenceRepositoryProvider;
  }

  public static MembersInjector<GeofenceLogListFragment> create(
      Provider<GeofenceRepository> geofenceRepositoryProvider) {
    return new GeofenceLogListFragment_MembersInjector(geofenceRepositoryProvider);
  }

  @Override
  public void injectMembers(GeofenceLogListFragment instance) {
    // The provider is asked once per injection, so each fragment receives whatever the provider
    // returns for that call.
    injectGeofenceRepository(instance, geofenceRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.debuginfo.ui.GeofenceLogListFragment.geofenceRepository")
  public static void injectGeofenceRepository(GeofenceLogListFragment instance,
      GeofenceRepository geofenceRepository) {
    // Direct assignment requires the field to stay non-private and visible from this package; a
    // null from the provider is stored as is.
    instance.geofenceRepository = geofenceRepository;
  }
}
