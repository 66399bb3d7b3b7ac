/*
 * Fills the notificationUtils and trackingUtilsV3 fields of a
 * ReeferNotificationSelectTrackingLoadDialog. injectMembers pulls one value from each stored
 * Provider and passes it to the static setters. DaggerDebugInfoComponent calls those same setters
 * directly, bypassing the providers.
 */
package com.jaldazo.debuginfo.ui;

import com.jaldazo.ui.notifications.NotificationUtils;
import com.jaldazo.ui.tracking.trackingV3.TrackingUtilsV3;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReeferNotificationSelectTrackingLoadDialog_MembersInjector implements MembersInjector<ReeferNotificationSelectTrackingLoadDialog> {
  public final Provider<NotificationUtils> notificationUtilsProvider;

  // get() is called once per injectMembers call, so each dialog receives whatever this provider
  // returns at that moment.
  public final Provider<TrackingUtilsV3> trackingUtilsV3Provider;

  public ReeferNotificationSelectTrackingLoadDialog_MembersInjector(
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<TrackingUtilsV3> trackingUtilsV3Provider) {
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.trackingUtilsV3Provider = trackingUtilsV3Provider;
  }

  public static MembersInjector<ReeferNotificationSelectTrackingLoadDialog> create(
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<TrackingUtilsV3> trackingUtilsV3Provider) {
    return new ReeferNotificationSelectTrackingLoadDialog_MembersInjector(notificationUtilsProvider, trackingUtilsV3Provider);
  }

  @Override
  public void injectMembers(ReeferNotificationSelectTrackingLoadDialog instance) {
    // The notification utilities are set first. If the tracking provider then throws, only that
    // first field is filled.
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectTrackingUtilsV3(instance, trackingUtilsV3Provider.get());
  }

  @InjectedFieldSignature("com.jaldazo.debuginfo.ui.ReeferNotificationSelectTrackingLoadDialog.notificationUtils")
  public static void injectNotificationUtils(
      ReeferNotificationSelectTrackingLoadDialog instance, NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  @InjectedFieldSignature("com.jaldazo.debuginfo.ui.ReeferNotificationSelectTrackingLoadDialog.trackingUtilsV3")
  public static void injectTrackingUtilsV3(
      ReeferNotificationSelectTrackingLoadDialog instance, TrackingUtilsV3 trackingUtilsV3) {
    // Direct field assignment requires the field to remain visible to this package. A null value
    // is stored without complaint.
    instance.trackingUtilsV3 = trackingUtilsV3;
  }
}
