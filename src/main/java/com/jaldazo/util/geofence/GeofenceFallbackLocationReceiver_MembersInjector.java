/*
 * Dagger members injector that sets the geofenceUtils field of a GeofenceFallbackLocationReceiver.
 * injectMembers takes a value from the provider captured by create and passes it to the static
 * setter, which can also be called directly to assign the field without a provider.
 */
package com.jaldazo.util.geofence;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeofenceFallbackLocationReceiver_MembersInjector implements MembersInjector<GeofenceFallbackLocationReceiver> {
  public final Provider<GeofenceUtils> geofenceUtilsProvider;

  public GeofenceFallbackLocationReceiver_MembersInjector(
      Provider<GeofenceUtils> geofenceUtilsProvider) {
    this.geofenceUtilsProvider = geofenceUtilsProvider;
  }

  public static MembersInjector<GeofenceFallbackLocationReceiver> create(
      Provider<GeofenceUtils> geofenceUtilsProvider) {
    return new GeofenceFallbackLocationReceiver_MembersInjector(geofenceUtilsProvider);
  }

  @Override
  public void injectMembers(GeofenceFallbackLocationReceiver instance) {
    // The provider is queried on each injection, so a receiver gets whatever that provider's scope
    // yields, and the field stays unset until this runs.
    injectGeofenceUtils(instance, geofenceUtilsProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.util.geofence.GeofenceFallbackLocationReceiver.geofenceUtils")
  public static void injectGeofenceUtils(GeofenceFallbackLocationReceiver instance,
      GeofenceUtils geofenceUtils) {
    instance.geofenceUtils = geofenceUtils;
  }
}
