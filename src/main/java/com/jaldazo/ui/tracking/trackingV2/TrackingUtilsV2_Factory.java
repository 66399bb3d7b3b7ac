/*
 * Constructs TrackingUtilsV2 objects from twelve dependencies: a Context, CarrierDB, CheckCallDao,
 * CheckCallLocationDao, TrackingDao, TrackingGeofenceUtils, NotificationUtils,
 * LocationTrackingController, TrackingController, TrackingStatusController, LoadController and
 * DispatcherProvider. The constructor stores providers for all twelve. get pulls one value from
 * each and forwards them, in constructor order, to newInstance, which calls new TrackingUtilsV2.
 * TrackingUtilsV2 is the type that the TrackingServiceV2 and FutureTrackingAlarmService injectors
 * take.
 */
package com.jaldazo.ui.tracking.trackingV2;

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
import com.jaldazo.ui.tracking.trackingV2.geofence.TrackingGeofenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingUtilsV2_Factory implements Factory<TrackingUtilsV2> {
  /**
   * Every field is a provider, so building the factory fetches nothing; dependencies are requested
   * only inside get.
   */
  public final Provider<Context> contextProvider;

  public final Provider<CarrierDB> carrierDBProvider;

  public final Provider<CheckCallDao> checkCallDaoProvider;

  public final Provider<CheckCallLocationDao> checkCallLocationDaoProvider;

  public final Provider<TrackingDao> trackingDaoProvider;

  public final Provider<TrackingGeofenceUtils> trackingGeofenceUtilsProvider;

  public final Provider<NotificationUtils> notificationUtilsProvider;

  public final Provider<LocationTrackingController> locationTrackingControllerProvider;

  public final Provider<TrackingController> trackingControllerProvider;

  public final Provider<TrackingStatusController> trackingStatusControllerProvider;

  public final Provider<LoadController> loadControllerProvider;

  /**
   * Holds a provider of a DispatcherProvider, hence the doubled word; get unwraps only the outer
   * provider and passes the DispatcherProvider on as dispatchers.
   */
  public final Provider<DispatcherProvider> dispatcherProviderProvider;

  /**
   * Takes twelve positional parameters of distinct types, so a misplaced argument is a compile
   * error rather than silent miswiring.
   */
  public TrackingUtilsV2_Factory(Provider<Context> contextProvider,
      Provider<CarrierDB> carrierDBProvider, Provider<CheckCallDao> checkCallDaoProvider,
      Provider<CheckCallLocationDao> checkCallLocationDaoProvider,
      Provider<TrackingDao> trackingDaoProvider,
      Provider<TrackingGeofenceUtils> trackingGeofenceUtilsProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<LocationTrackingController> locationTrackingControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<TrackingStatusController> trackingStatusControllerProvider,
      Provider<LoadController> loadControllerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.contextProvider = contextProvider;
    this.carrierDBProvider = carrierDBProvider;
    this.checkCallDaoProvider = checkCallDaoProvider;
    this.checkCallLocationDaoProvider = checkCallLocationDaoProvider;
    this.trackingDaoProvider = trackingDaoProvider;
    this.trackingGeofenceUtilsProvider = trackingGeofenceUtilsProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.locationTrackingControllerProvider = locationTrackingControllerProvider;
    this.trackingControllerProvider = trackingControllerProvider;
    this.trackingStatusControllerProvider = trackingStatusControllerProvider;
    this.loadControllerProvider = loadControllerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  /**
   * Each call runs all twelve gets from left to right and then builds a new TrackingUtilsV2, so
   * two calls never return the same object; if one get throws, the providers after it are not
   * asked and nothing is built.
   */
  @Override
  public TrackingUtilsV2 get() {
    return newInstance(contextProvider.get(), carrierDBProvider.get(), checkCallDaoProvider.get(), checkCallLocationDaoProvider.get(), trackingDaoProvider.get(), trackingGeofenceUtilsProvider.get(), notificationUtilsProvider.get(), locationTrackingControllerProvider.get(), trackingControllerProvider.get(), trackingStatusControllerProvider.get(), loadControllerProvider.get(), dispatcherProviderProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same twelve providers in the same order.
   */
  public static TrackingUtilsV2_Factory create(Provider<Context> contextProvider,
      Provider<CarrierDB> carrierDBProvider, Provider<CheckCallDao> checkCallDaoProvider,
      Provider<CheckCallLocationDao> checkCallLocationDaoProvider,
      Provider<TrackingDao> trackingDaoProvider,
      Provider<TrackingGeofenceUtils> trackingGeofenceUtilsProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<LocationTrackingController> locationTrackingControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<TrackingStatusController> trackingStatusControllerProvider,
      Provider<LoadController> loadControllerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new TrackingUtilsV2_Factory(contextProvider, carrierDBProvider, checkCallDaoProvider, checkCallLocationDaoProvider, trackingDaoProvider, trackingGeofenceUtilsProvider, notificationUtilsProvider, locationTrackingControllerProvider, trackingControllerProvider, trackingStatusControllerProvider, loadControllerProvider, dispatcherProviderProvider);
  }

  /**
   * Lets callers that already hold the twelve values build the object without providers; the
   * DispatcherProvider comes last as dispatchers, matching the constructor's order.
   */
  public static TrackingUtilsV2 newInstance(Context context, CarrierDB carrierDB,
      CheckCallDao checkCallDao, CheckCallLocationDao checkCallLocationDao, TrackingDao trackingDao,
      TrackingGeofenceUtils trackingGeofenceUtils, NotificationUtils notificationUtils,
      LocationTrackingController locationTrackingController, TrackingController trackingController,
      TrackingStatusController trackingStatusController, LoadController loadController,
      DispatcherProvider dispatchers) {
    return new TrackingUtilsV2(context, carrierDB, checkCallDao, checkCallLocationDao, trackingDao, trackingGeofenceUtils, notificationUtils, locationTrackingController, trackingController, trackingStatusController, loadController, dispatchers);
  }
}
