/*
 * Supplies TrackingGeofenceUtils to the dependency graph, using the same pattern as the geofence
 * factory but with an added CheckCallLocationDao dependency. The four providers are stored at
 * construction and are only resolved in get(). get() passes their values to
 * UtilityModule.providesTrackingGeofenceUtils, and a null result from that method is rejected.
 */
package com.jaldazo.di.module;

import android.content.Context;

import com.jaldazo.data.database.dao.CheckCallLocationDao;
import com.jaldazo.ui.notifications.NotificationUtils;
import com.jaldazo.ui.tracking.trackingV2.geofence.TrackingGeofenceUtils;
import com.jaldazo.util.geofence.GeofencePreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**Dagger provider for TrackingGeofenceUtils */
public final class UtilityModule_ProvidesTrackingGeofenceUtilsFactory implements Factory<TrackingGeofenceUtils> {
  public final Provider<Context> contextProvider;

  public final Provider<CheckCallLocationDao> checkCallLocationDaoProvider;

  public final Provider<NotificationUtils> notificationUtilsProvider;

  public final Provider<GeofencePreferencesManager> geofencePreferencesManagerProvider;

  public UtilityModule_ProvidesTrackingGeofenceUtilsFactory(Provider<Context> contextProvider,
      Provider<CheckCallLocationDao> checkCallLocationDaoProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<GeofencePreferencesManager> geofencePreferencesManagerProvider) {
    // Only the references are kept here; no provider is called until get().
    this.contextProvider = contextProvider;
    this.checkCallLocationDaoProvider = checkCallLocationDaoProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.geofencePreferencesManagerProvider = geofencePreferencesManagerProvider;
  }

  @Override
  public TrackingGeofenceUtils get() {
    // The providers are resolved in argument order: context, DAO, notification utils, preferences
    // manager. A provider that throws stops the call before the later ones run.
    return providesTrackingGeofenceUtils(contextProvider.get(), checkCallLocationDaoProvider.get(), notificationUtilsProvider.get(), geofencePreferencesManagerProvider.get());
  }

  public static UtilityModule_ProvidesTrackingGeofenceUtilsFactory create(
      Provider<Context> contextProvider,
      Provider<CheckCallLocationDao> checkCallLocationDaoProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<GeofencePreferencesManager> geofencePreferencesManagerProvider) {
    // The static entry point takes the same four providers in the same order as the constructor,
    // so callers must not swap them.
    return new UtilityModule_ProvidesTrackingGeofenceUtilsFactory(contextProvider, checkCallLocationDaoProvider, notificationUtilsProvider, geofencePreferencesManagerProvider);
  }

  public static TrackingGeofenceUtils providesTrackingGeofenceUtils(Context context,
      CheckCallLocationDao checkCallLocationDao, NotificationUtils notificationUtils,
      GeofencePreferencesManager geofencePreferencesManager) {
    // A null from the module method becomes a NullPointerException with this message, so consumers
    // of TrackingGeofenceUtils never receive null from this factory.
    return Preconditions.checkNotNull(UtilityModule.providesTrackingGeofenceUtils(context, checkCallLocationDao, notificationUtils, geofencePreferencesManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
