/*
 * Fills GeofenceMapFragment's two injected fields for Dagger. injectMembers calls each provider
 * once per injection and sets geofenceUtils first, then geofenceRepository. Both go through static
 * methods that assign the fields directly, and these methods can also be called on their own.
 * create and the constructor only store the two providers.
 */
package com.jaldazo.debuginfo.ui;

import com.jaldazo.core.data.repositories.GeofenceRepository;
import com.jaldazo.util.geofence.GeofenceUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GeofenceMapFragment_MembersInjector implements MembersInjector<GeofenceMapFragment> {
  public final Provider<GeofenceUtils> geofenceUtilsProvider;

  public final Provider<GeofenceRepository> geofenceRepositoryProvider;

  public GeofenceMapFragment_MembersInjector(Provider<GeofenceUtils> geofenceUtilsProvider,
      Provider<GeofenceRepository> geofenceRepositoryProvider) {
    this.geofenceUtilsProvider = geofenceUtilsProvider;
    this.geofenceRepositoryProvider = geofenceRepositoryProvider;
  }

  public static MembersInjector<GeofenceMapFragment> create(
      Provider<GeofenceUtils> geofenceUtilsProvider,
      Provider<GeofenceRepository> geofenceRepositoryProvider) {
    return new GeofenceMapFragment_MembersInjector(geofenceUtilsProvider, geofenceRepositoryProvider);
  }

  @Override
  public void injectMembers(GeofenceMapFragment instance) {
    // The two assignments are separate steps, so if the first provider throws, geofenceRepository
    // is left unset.
    injectGeofenceUtils(instance, geofenceUtilsProvider.get());
    injectGeofenceRepository(instance, geofenceRepositoryProvider.get());
  }

  /**
   * Both static injectors write fields directly, so GeofenceMapFragment must keep
   * geofenceRepository and geofenceUtils non-private and in this package.
   */
  @InjectedFieldSignature("com.jaldazo.debuginfo.ui.GeofenceMapFragment.geofenceRepository")
  public static void injectGeofenceRepository(GeofenceMapFragment instance,
      GeofenceRepository geofenceRepository) {
    instance.geofenceRepository = geofenceRepository;
  }

  @InjectedFieldSignature("com.jaldazo.debuginfo.ui.GeofenceMapFragment.geofenceUtils")
  public static void injectGeofenceUtils(GeofenceMapFragment instance,
      GeofenceUtils geofenceUtils) {
    instance.geofenceUtils = geofenceUtils;
  }
}
