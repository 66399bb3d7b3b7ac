/*
 * Injects six dependencies into a ReeferTemperatureAlarmService after it exists: an Android
 * Context, a notification controller, a tracking status controller, authentication utilities,
 * notification utilities and a TrackingUtilsV3. create stores one provider per dependency.
 * injectMembers walks them in a fixed order, calling get on each and passing the result to a
 * matching static setter that assigns the service field. The setters are independent of one
 * another and of the providers, so any one field can be set by hand. The injector holds no state
 * beyond the six providers.
 */
package com.jaldazo.ui.tracking.trackingV2;

import android.content.Context;

import com.jaldazo.core.data.apis.NotificationController;
import com.jaldazo.core.data.apis.TrackingStatusController;
import com.jaldazo.core.utils.AuthUtils;
import com.jaldazo.ui.notifications.NotificationUtils;
import com.jaldazo.ui.tracking.trackingV3.TrackingUtilsV3;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReeferTemperatureAlarmService_MembersInjector implements MembersInjector<ReeferTemperatureAlarmService> {
  /**
   * Which Context this yields is decided by the binding behind the provider, not here.
   */
  public final Provider<Context> contextProvider;

  public final Provider<NotificationController> notificationControllerProvider;

  public final Provider<TrackingStatusController> trackingStatusControllerProvider;

  public final Provider<AuthUtils> authUtilsProvider;

  public final Provider<NotificationUtils> notificationUtilsProvider;

  public final Provider<TrackingUtilsV3> trackingUtilsV3Provider;

  public ReeferTemperatureAlarmService_MembersInjector(Provider<Context> contextProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<TrackingStatusController> trackingStatusControllerProvider,
      Provider<AuthUtils> authUtilsProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<TrackingUtilsV3> trackingUtilsV3Provider) {
    this.contextProvider = contextProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.trackingStatusControllerProvider = trackingStatusControllerProvider;
    this.authUtilsProvider = authUtilsProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.trackingUtilsV3Provider = trackingUtilsV3Provider;
  }

  public static MembersInjector<ReeferTemperatureAlarmService> create(
      Provider<Context> contextProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<TrackingStatusController> trackingStatusControllerProvider,
      Provider<AuthUtils> authUtilsProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<TrackingUtilsV3> trackingUtilsV3Provider) {
    return new ReeferTemperatureAlarmService_MembersInjector(contextProvider, notificationControllerProvider, trackingStatusControllerProvider, authUtilsProvider, notificationUtilsProvider, trackingUtilsV3Provider);
  }

  @Override
  public void injectMembers(ReeferTemperatureAlarmService instance) {
    // A null instance is not detected until this first setter dereferences it, after
    // contextProvider.get has already run.
    injectContext(instance, contextProvider.get());
    injectNotificationController(instance, notificationControllerProvider.get());
    injectTrackingStatusController(instance, trackingStatusControllerProvider.get());
    injectAuthUtils(instance, authUtilsProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectTrackingUtilsV3(instance, trackingUtilsV3Provider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.tracking.trackingV2.ReeferTemperatureAlarmService.context")
  public static void injectContext(ReeferTemperatureAlarmService instance, Context context) {
    // Assigned without a null check, so the service sees exactly what the provider returned.
    instance.context = context;
  }

  @InjectedFieldSignature("com.jaldazo.ui.tracking.trackingV2.ReeferTemperatureAlarmService.notificationController")
  public static void injectNotificationController(ReeferTemperatureAlarmService instance,
      NotificationController notificationController) {
    instance.notificationController = notificationController;
  }

  @InjectedFieldSignature("com.jaldazo.ui.tracking.trackingV2.ReeferTemperatureAlarmService.trackingStatusController")
  public static void injectTrackingStatusController(ReeferTemperatureAlarmService instance,
      TrackingStatusController trackingStatusController) {
    instance.trackingStatusController = trackingStatusController;
  }

  @InjectedFieldSignature("com.jaldazo.ui.tracking.trackingV2.ReeferTemperatureAlarmService.authUtils")
  public static void injectAuthUtils(ReeferTemperatureAlarmService instance, AuthUtils authUtils) {
    // Each setter writes one field directly, so the matching field on the service must be
    // non-private and non-final. The field path in the annotation above names the same field the
    // setter writes.
    instance.authUtils = authUtils;
  }

  @InjectedFieldSignature("com.jaldazo.ui.tracking.trackingV2.ReeferTemperatureAlarmService.notificationUtils")
  public static void injectNotificationUtils(ReeferTemperatureAlarmService instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  @InjectedFieldSignature("com.jaldazo.ui.tracking.trackingV2.ReeferTemperatureAlarmService.trackingUtilsV3")
  public static void injectTrackingUtilsV3(ReeferTemperatureAlarmService instance,
      TrackingUtilsV3 trackingUtilsV3) {
    // This is the last value fetched. Once it is written, every one of the six fields has been
    // assigned for this call.
    instance.trackingUtilsV3 = trackingUtilsV3;
  }
}
