/*
 * Fills the notificationUtils and trackingUtilsV3 fields of an already constructed
 * TrackingV3Receiver. injectMembers pulls one value from each stored provider and writes it
 * through the matching static method. Those methods assign the fields directly, so the fields must
 * stay visible to this package.
 */
package com.jaldazo.ui.tracking.trackingV3;

import com.jaldazo.ui.notifications.NotificationUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TrackingV3Receiver_MembersInjector implements MembersInjector<TrackingV3Receiver> {
  public final Provider<NotificationUtils> notificationUtilsProvider;

  public final Provider<TrackingUtilsV3> trackingUtilsV3Provider;

  public TrackingV3Receiver_MembersInjector(Provider<NotificationUtils> notificationUtilsProvider,
      Provider<TrackingUtilsV3> trackingUtilsV3Provider) {
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.trackingUtilsV3Provider = trackingUtilsV3Provider;
  }

  public static MembersInjector<TrackingV3Receiver> create(
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<TrackingUtilsV3> trackingUtilsV3Provider) {
    return new TrackingV3Receiver_MembersInjector(notificationUtilsProvider, trackingUtilsV3Provider);
  }

  @Override
  public void injectMembers(TrackingV3Receiver instance) {
    // notificationUtils is fetched and set before trackingUtilsV3. If the second provider throws,
    // the receiver is left with only the first field updated.
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectTrackingUtilsV3(instance, trackingUtilsV3Provider.get());
  }

  /**
   * Overwrites any earlier value without a null check, and can be called on its own to set just
   * this one field.
   */
  @InjectedFieldSignature("com.jaldazo.ui.tracking.trackingV3.TrackingV3Receiver.notificationUtils")
  public static void injectNotificationUtils(TrackingV3Receiver instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  @InjectedFieldSignature("com.jaldazo.ui.tracking.trackingV3.TrackingV3Receiver.trackingUtilsV3")
  public static void injectTrackingUtilsV3(TrackingV3Receiver instance,
      TrackingUtilsV3 trackingUtilsV3) {
    instance.trackingUtilsV3 = trackingUtilsV3;
  }
}
