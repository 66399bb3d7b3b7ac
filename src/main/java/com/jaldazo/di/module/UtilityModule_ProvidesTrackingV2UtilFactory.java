/*
 * Builds TrackingUtilsV2 for the dependency graph from twelve dependencies: a context, database
 * access objects, notification and geofence helpers, several API controllers and a dispatcher
 * source. The constructor and create() only store the providers. Each get() resolves all of them
 * and passes the values, in a fixed order, to UtilityModule.providesTrackingV2Util. The static
 * providesTrackingV2Util wraps that module call in a null check, so tests or other code can call
 * it directly with ready values and get the same guarantee.
 */
package com.jaldazo.di.module;

import android.content.Context;

import com.jaldazo.apis.mobile.LocationTrackingController;
import com.jaldazo.apis.mobile.TrackingController;
import com.jaldazo.apis.mobile.TrackingStatusController;
import com.jaldazo.apis.shared.LoadController;
import com.jaldazo.core.data.CarrierDB;
import com.jaldazo.core.data.database.dao.tracking.CheckCallDao;
import com.jaldazo.core.data.database.dao.tracking.TrackingDao;
import com.jaldazo.core.utils.DispatcherProvider;
import com.jaldazo.data.database.dao.CheckCallLocationDao;
import com.jaldazo.ui.notifications.NotificationUtils;
import com.jaldazo.ui.tracking.trackingV2.TrackingUtilsV2;
import com.jaldazo.ui.tracking.trackingV2.geofence.TrackingGeofenceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**Dagger provider for TrackingUtilsV2 */
public final class UtilityModule_ProvidesTrackingV2UtilFactory implements Factory<TrackingUtilsV2> {
  public final Provider<Context> contextProvider;

  public final Provider<CarrierDB> carrierDbProvider;

  public final Provider<CheckCallDao> checkCallDaoProvider;

  public final Provider<CheckCallLocationDao> checkCallLocationDaoProvider;

  public final Provider<TrackingDao> trackingDaoProvider;

  public final Provider<NotificationUtils> notificationUtilsProvider;

  /**
   * This dependency is itself a provided type, so resolving it here may in turn resolve its own
   * context, DAO, notification and preferences dependencies.
   */
  public final Provider<TrackingGeofenceUtils> trackingGeofenceUtilsProvider;

  public final Provider<LocationTrackingController> locationTrackingControllerProvider;

  public final Provider<TrackingController> trackingControllerProvider;

  public final Provider<TrackingStatusController> trackingStatusControllerProvider;

  public final Provider<LoadController> loadControllerProvider;

  /**
   * The field is named after the type it provides, not after the Provider wrapper, so
   * dispatcherProvider.get() returns a DispatcherProvider.
   */
  public final Provider<DispatcherProvider> dispatcherProvider;

  public UtilityModule_ProvidesTrackingV2UtilFactory(Provider<Context> contextProvider,
      Provider<CarrierDB> carrierDbProvider, Provider<CheckCallDao> checkCallDaoProvider,
      Provider<CheckCallLocationDao> checkCallLocationDaoProvider,
      Provider<TrackingDao> trackingDaoProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<TrackingGeofenceUtils> trackingGeofenceUtilsProvider,
      Provider<LocationTrackingController> locationTrackingControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<TrackingStatusController> trackingStatusControllerProvider,
      Provider<LoadController> loadControllerProvider, Provider<DispatcherProvider> dispatcherProvider) {
    // Assignments only. Because the constructor calls no provider, the graph can be wired before
    // any database or controller exists.
    this.contextProvider = contextProvider;
    this.carrierDbProvider = carrierDbProvider;
    this.checkCallDaoProvider = checkCallDaoProvider;
    this.checkCallLocationDaoProvider = checkCallLocationDaoProvider;
    this.trackingDaoProvider = trackingDaoProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.trackingGeofenceUtilsProvider = trackingGeofenceUtilsProvider;
    this.locationTrackingControllerProvider = locationTrackingControllerProvider;
    this.trackingControllerProvider = trackingControllerProvider;
    this.trackingStatusControllerProvider = trackingStatusControllerProvider;
    this.loadControllerProvider = loadControllerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TrackingUtilsV2 get() {
    // All twelve providers are called on every get(), in the order the parameters appear. For
    // example, trackingGeofenceUtilsProvider runs after notificationUtilsProvider, so with
    // unscoped providers the two may end up with separate NotificationUtils instances.
    return providesTrackingV2Util(contextProvider.get(), carrierDbProvider.get(), checkCallDaoProvider.get(), checkCallLocationDaoProvider.get(), trackingDaoProvider.get(), notificationUtilsProvider.get(), trackingGeofenceUtilsProvider.get(), locationTrackingControllerProvider.get(), trackingControllerProvider.get(), trackingStatusControllerProvider.get(), loadControllerProvider.get(), dispatcherProvider.get());
  }

  public static UtilityModule_ProvidesTrackingV2UtilFactory create(
      Provider<Context> contextProvider, Provider<CarrierDB> carrierDbProvider,
      Provider<CheckCallDao> checkCallDaoProvider,
      Provider<CheckCallLocationDao> checkCallLocationDaoProvider,
      Provider<TrackingDao> trackingDaoProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<TrackingGeofenceUtils> trackingGeofenceUtilsProvider,
      Provider<LocationTrackingController> locationTrackingControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<TrackingStatusController> trackingStatusControllerProvider,
      Provider<LoadController> loadControllerProvider, Provider<DispatcherProvider> dispatcherProvider) {
    // The parameter order matches the constructor exactly. Several parameters share similar DAO
    // and controller types, so swapping two of the same type would compile but miswire the graph.
    return new UtilityModule_ProvidesTrackingV2UtilFactory(contextProvider, carrierDbProvider, checkCallDaoProvider, checkCallLocationDaoProvider, trackingDaoProvider, notificationUtilsProvider, trackingGeofenceUtilsProvider, locationTrackingControllerProvider, trackingControllerProvider, trackingStatusControllerProvider, loadControllerProvider, dispatcherProvider);
  }

  public static TrackingUtilsV2 providesTrackingV2Util(Context context, CarrierDB carrierDb,
      CheckCallDao checkCallDao, CheckCallLocationDao checkCallLocationDao,
      TrackingDao trackingDao, NotificationUtils notificationUtils,
      TrackingGeofenceUtils trackingGeofenceUtils,
      LocationTrackingController locationTrackingController,
      TrackingController trackingController,
      TrackingStatusController trackingStatusController, LoadController loadController,
      DispatcherProvider dispatcherProvider) {
    // The module result is checked before it is returned. A null becomes a NullPointerException
    // with the fixed message, rather than a null TrackingUtilsV2 reaching injection sites.
    return Preconditions.checkNotNull(UtilityModule.providesTrackingV2Util(context, carrierDb, checkCallDao, checkCallLocationDao, trackingDao, notificationUtils, trackingGeofenceUtils, locationTrackingController, trackingController, trackingStatusController, loadController, dispatcherProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
