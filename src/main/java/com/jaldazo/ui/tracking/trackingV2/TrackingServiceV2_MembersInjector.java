/*
 * Wires nine dependencies into a TrackingServiceV2: a TrackingController,
 * TrackingStatusController, CarrierDB, CheckCallLocationDao, AuthUtils, NotificationUtils,
 * TrackingUtilsV2, GeofenceRepository and TrackingPreferences. The constructor stores one provider
 * per dependency. injectMembers fetches a value from each in that order and passes it to a static
 * setter that writes it onto the service. The setters are independent of each other and of any
 * injector instance, so a single field can be replaced on its own.
 */
package com.jaldazo.ui.tracking.trackingV2;

import com.jaldazo.apis.mobile.TrackingController;
import com.jaldazo.apis.mobile.TrackingStatusController;
import com.jaldazo.core.data.CarrierDB;
import com.jaldazo.core.data.repositories.GeofenceRepository;
import com.jaldazo.data.database.dao.CheckCallLocationDao;
import com.jaldazo.data.prefs.TrackingPreferences;
import com.jaldazo.ui.authentication.AuthUtils;
import com.jaldazo.ui.notifications.NotificationUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TrackingServiceV2_MembersInjector implements MembersInjector<TrackingServiceV2> {
  /**
   * Each provider is kept, not its value, so the service receives dependencies fetched at
   * injection time rather than when this injector was built.
   */
  public final Provider<TrackingController> trackingControllerProvider;

  public final Provider<TrackingStatusController> trackingStatusControllerProvider;

  public final Provider<CarrierDB> carrierDBProvider;

  public final Provider<CheckCallLocationDao> checkCallLocationDaoProvider;

  public final Provider<AuthUtils> authUtilsProvider;

  public final Provider<NotificationUtils> notificationUtilsProvider;

  public final Provider<TrackingUtilsV2> trackingUtilsV2Provider;

  public final Provider<GeofenceRepository> geofenceRepositoryProvider;

  public final Provider<TrackingPreferences> trackingPreferencesProvider;

  /**
   * Takes nine positional providers of distinct types, so a mix-up in argument order fails to
   * compile instead of wiring the wrong object.
   */
  public TrackingServiceV2_MembersInjector(Provider<TrackingController> trackingControllerProvider,
      Provider<TrackingStatusController> trackingStatusControllerProvider,
      Provider<CarrierDB> carrierDBProvider,
      Provider<CheckCallLocationDao> checkCallLocationDaoProvider,
      Provider<AuthUtils> authUtilsProvider, Provider<NotificationUtils> notificationUtilsProvider,
      Provider<TrackingUtilsV2> trackingUtilsV2Provider,
      Provider<GeofenceRepository> geofenceRepositoryProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider) {
    this.trackingControllerProvider = trackingControllerProvider;
    this.trackingStatusControllerProvider = trackingStatusControllerProvider;
    this.carrierDBProvider = carrierDBProvider;
    this.checkCallLocationDaoProvider = checkCallLocationDaoProvider;
    this.authUtilsProvider = authUtilsProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.trackingUtilsV2Provider = trackingUtilsV2Provider;
    this.geofenceRepositoryProvider = geofenceRepositoryProvider;
    this.trackingPreferencesProvider = trackingPreferencesProvider;
  }

  /**
   * Static shortcut to the constructor, taking the same nine providers in the same order and
   * returning the MembersInjector interface.
   */
  public static MembersInjector<TrackingServiceV2> create(
      Provider<TrackingController> trackingControllerProvider,
      Provider<TrackingStatusController> trackingStatusControllerProvider,
      Provider<CarrierDB> carrierDBProvider,
      Provider<CheckCallLocationDao> checkCallLocationDaoProvider,
      Provider<AuthUtils> authUtilsProvider, Provider<NotificationUtils> notificationUtilsProvider,
      Provider<TrackingUtilsV2> trackingUtilsV2Provider,
      Provider<GeofenceRepository> geofenceRepositoryProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider) {
    return new TrackingServiceV2_MembersInjector(trackingControllerProvider, trackingStatusControllerProvider, carrierDBProvider, checkCallLocationDaoProvider, authUtilsProvider, notificationUtilsProvider, trackingUtilsV2Provider, geofenceRepositoryProvider, trackingPreferencesProvider);
  }

  /**
   * Makes nine gets in a fixed order; if one throws, for example the seventh for TrackingUtilsV2,
   * the first six fields are already written and the last three stay as they were.
   */
  @Override
  public void injectMembers(TrackingServiceV2 instance) {
    injectTrackingController(instance, trackingControllerProvider.get());
    injectTrackingStatusController(instance, trackingStatusControllerProvider.get());
    injectCarrierDB(instance, carrierDBProvider.get());
    injectCheckCallLocationDao(instance, checkCallLocationDaoProvider.get());
    injectAuthUtils(instance, authUtilsProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectTrackingUtilsV2(instance, trackingUtilsV2Provider.get());
    injectGeofenceRepository(instance, geofenceRepositoryProvider.get());
    injectTrackingPreferences(instance, trackingPreferencesProvider.get());
  }

  /**
   * Each setter overwrites its field unconditionally, including with null if null is passed in
   * directly.
   */
  @InjectedFieldSignature("com.jaldazo.ui.tracking.trackingV2.TrackingServiceV2.trackingController")
  public static void injectTrackingController(TrackingServiceV2 instance,
      TrackingController trackingController) {
    instance.trackingController = trackingController;
  }

  @InjectedFieldSignature("com.jaldazo.ui.tracking.trackingV2.TrackingServiceV2.trackingStatusController")
  public static void injectTrackingStatusController(TrackingServiceV2 instance,
      TrackingStatusController trackingStatusController) {
    instance.trackingStatusController = trackingStatusController;
  }

  @InjectedFieldSignature("com.jaldazo.ui.tracking.trackingV2.TrackingServiceV2.carrierDB")
  public static void injectCarrierDB(TrackingServiceV2 instance, CarrierDB carrierDB) {
    instance.carrierDB = carrierDB;
  }

  /**
   * CheckCallLocationDao comes from com.jaldazo.data.database.dao, a different package from the
   * CheckCallDao used by the other tracking injectors, so the two types are not interchangeable.
   */
  @InjectedFieldSignature("com.jaldazo.ui.tracking.trackingV2.TrackingServiceV2.checkCallLocationDao")
  public static void injectCheckCallLocationDao(TrackingServiceV2 instance,
      CheckCallLocationDao checkCallLocationDao) {
    instance.checkCallLocationDao = checkCallLocationDao;
  }

  @InjectedFieldSignature("com.jaldazo.ui.tracking.trackingV2.TrackingServiceV2.authUtils")
  public static void injectAuthUtils(TrackingServiceV2 instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }

  @InjectedFieldSignature("com.jaldazo.ui.tracking.trackingV2.TrackingServiceV2.notificationUtils")
  public static void injectNotificationUtils(TrackingServiceV2 instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  /**
   * TrackingUtilsV2 is also the type built by TrackingUtilsV2_Factory; which instance lands here
   * depends only on the provider handed to the constructor.
   */
  @InjectedFieldSignature("com.jaldazo.ui.tracking.trackingV2.TrackingServiceV2.trackingUtilsV2")
  public static void injectTrackingUtilsV2(TrackingServiceV2 instance,
      TrackingUtilsV2 trackingUtilsV2) {
    instance.trackingUtilsV2 = trackingUtilsV2;
  }

  @InjectedFieldSignature("com.jaldazo.ui.tracking.trackingV2.TrackingServiceV2.geofenceRepository")
  public static void injectGeofenceRepository(TrackingServiceV2 instance,
      GeofenceRepository geofenceRepository) {
    instance.geofenceRepository = geofenceRepository;
  }

  /**
   * The field name in the annotation must change together with the trackingPreferences field on
   * the service.
   */
  @InjectedFieldSignature("com.jaldazo.ui.tracking.trackingV2.TrackingServiceV2.trackingPreferences")
  public static void injectTrackingPreferences(TrackingServiceV2 instance,
      TrackingPreferences trackingPreferences) {
    instance.trackingPreferences = trackingPreferences;
  }
}
