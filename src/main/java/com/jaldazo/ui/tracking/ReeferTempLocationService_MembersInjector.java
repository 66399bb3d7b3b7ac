/*
 * Fills three fields of a ReeferTempLocationService after the service object exists: a check-call
 * DAO, notification utilities and a location-tracking controller. create wraps the three
 * providers. injectMembers pulls one value from each provider, in the order DAO, notifications,
 * controller, and hands each value to a static setter that writes the matching field. The static
 * setters can also be called on their own, for example to place a test double into one field
 * without touching the others.
 */
package com.jaldazo.ui.tracking;

import com.jaldazo.core.data.apis.LocationTrackingController;
import com.jaldazo.core.data.database.dao.tracking.CheckCallDao;
import com.jaldazo.ui.notifications.NotificationUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReeferTempLocationService_MembersInjector implements MembersInjector<ReeferTempLocationService> {
  /**
   * Set once in the constructor and read on every injectMembers call.
   */
  public final Provider<CheckCallDao> checkCallDaoProvider;

  public final Provider<NotificationUtils> notificationUtilsProvider;

  public final Provider<LocationTrackingController> locationTrackingControllerProvider;

  public ReeferTempLocationService_MembersInjector(Provider<CheckCallDao> checkCallDaoProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<LocationTrackingController> locationTrackingControllerProvider) {
    this.checkCallDaoProvider = checkCallDaoProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.locationTrackingControllerProvider = locationTrackingControllerProvider;
  }

  public static MembersInjector<ReeferTempLocationService> create(
      Provider<CheckCallDao> checkCallDaoProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<LocationTrackingController> locationTrackingControllerProvider) {
    return new ReeferTempLocationService_MembersInjector(checkCallDaoProvider, notificationUtilsProvider, locationTrackingControllerProvider);
  }

  @Override
  public void injectMembers(ReeferTempLocationService instance) {
    injectCheckCallDao(instance, checkCallDaoProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectLocationTrackingController(instance, locationTrackingControllerProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.tracking.ReeferTempLocationService.checkCallDao")
  public static void injectCheckCallDao(ReeferTempLocationService instance,
      CheckCallDao checkCallDao) {
    // Plain assignment with no null check. The target field must be non-private and non-final
    // because it is written from outside its class.
    instance.checkCallDao = checkCallDao;
  }

  @InjectedFieldSignature("com.jaldazo.ui.tracking.ReeferTempLocationService.notificationUtils")
  public static void injectNotificationUtils(ReeferTempLocationService instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  @InjectedFieldSignature("com.jaldazo.ui.tracking.ReeferTempLocationService.locationTrackingController")
  public static void injectLocationTrackingController(ReeferTempLocationService instance,
      LocationTrackingController locationTrackingController) {
    instance.locationTrackingController = locationTrackingController;
  }
}
