/*
 * Fills the three injected fields of a TrackingGeofenceJobIntentService from Dagger providers.
 * create or the constructor captures the providers, and injectMembers asks each one for a value
 * and passes it to the matching static setter. The static setters can also assign a single field
 * directly, without the providers. Each provider is queried on every injectMembers call, so
 * whether services share these objects depends only on how the providers are scoped.
 */
package com.jaldazo.ui.tracking.trackingV2.geofence;

import android.content.Context;

import com.jaldazo.data.database.dao.CheckCallLocationDao;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TrackingGeofenceJobIntentService_MembersInjector implements MembersInjector<TrackingGeofenceJobIntentService> {
  public final Provider<TrackingGeofenceUtils> trackingGeofenceUtilsProvider;

  public final Provider<CheckCallLocationDao> checkCallLocationDaoProvider;

  public final Provider<Context> contextProvider;

  public TrackingGeofenceJobIntentService_MembersInjector(
      Provider<TrackingGeofenceUtils> trackingGeofenceUtilsProvider,
      Provider<CheckCallLocationDao> checkCallLocationDaoProvider,
      Provider<Context> contextProvider) {
    this.trackingGeofenceUtilsProvider = trackingGeofenceUtilsProvider;
    this.checkCallLocationDaoProvider = checkCallLocationDaoProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<TrackingGeofenceJobIntentService> create(
      Provider<TrackingGeofenceUtils> trackingGeofenceUtilsProvider,
      Provider<CheckCallLocationDao> checkCallLocationDaoProvider,
      Provider<Context> contextProvider) {
    return new TrackingGeofenceJobIntentService_MembersInjector(trackingGeofenceUtilsProvider, checkCallLocationDaoProvider, contextProvider);
  }

  @Override
  public void injectMembers(TrackingGeofenceJobIntentService instance) {
    // Fields are set in the order utils, DAO, context, each right after its get; if a provider
    // throws, the earlier fields are already assigned and the later ones stay unset.
    injectTrackingGeofenceUtils(instance, trackingGeofenceUtilsProvider.get());
    injectCheckCallLocationDao(instance, checkCallLocationDaoProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * The annotation records the fully qualified target field so Dagger can tie this setter to it;
   * the direct assignment below only compiles while that field is not private.
   */
  @InjectedFieldSignature("com.jaldazo.ui.tracking.trackingV2.geofence.TrackingGeofenceJobIntentService.trackingGeofenceUtils")
  public static void injectTrackingGeofenceUtils(TrackingGeofenceJobIntentService instance,
      TrackingGeofenceUtils trackingGeofenceUtils) {
    instance.trackingGeofenceUtils = trackingGeofenceUtils;
  }

  @InjectedFieldSignature("com.jaldazo.ui.tracking.trackingV2.geofence.TrackingGeofenceJobIntentService.checkCallLocationDao")
  public static void injectCheckCallLocationDao(TrackingGeofenceJobIntentService instance,
      CheckCallLocationDao checkCallLocationDao) {
    instance.checkCallLocationDao = checkCallLocationDao;
  }

  @InjectedFieldSignature("com.jaldazo.ui.tracking.trackingV2.geofence.TrackingGeofenceJobIntentService.context")
  public static void injectContext(TrackingGeofenceJobIntentService instance, Context context) {
    instance.context = context;
  }
}
