/*
 * Fills GeofenceActivity's geofenceRepository field for Dagger. injectMembers asks the stored
 * provider for a repository and passes it to the static injectGeofenceRepository, which assigns
 * the field directly. create and the constructor only wrap the provider.
 */
package com.jaldazo.debuginfo.ui;

import com.jaldazo.core.data.repositories.GeofenceRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GeofenceActivity_MembersInjector implements MembersInjector<GeofenceActivity> {
  public final Provider<GeofenceRepository> geofenceRepositoryProvider;

  public GeofenceActivity_MembersInjector(Provider<GeofenceRepository> geofenceRepositoryProvider) {
    this.geofenceRepositoryProvider = geofenceRepositoryProvider;
  }

  public static MembersInjector<GeofenceActivity> create(
      Provider<GeofenceRepository> geofenceRepositoryProvider) {
    return new GeofenceActivity_MembersInjector(geofenceRepositoryProvider);
  }

  @Override
  public void injectMembers(GeofenceActivity instance) {
    // The provider is queried on every call, so each injection receives whatever the provider
    // returns at that moment.
    injectGeofenceRepository(instance, geofenceRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.debuginfo.ui.GeofenceActivity.geofenceRepository")
  public static void injectGeofenceRepository(GeofenceActivity instance,
      GeofenceRepository geofenceRepository) {
    // Direct assignment requires the field to be visible from this package; a null result from the
    // provider is stored as is.
    instance.geofenceRepository = geofenceRepository;
  }
}
