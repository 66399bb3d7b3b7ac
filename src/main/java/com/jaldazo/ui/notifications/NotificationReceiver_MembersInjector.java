/*
 * Sets the notificationUtils field of a NotificationReceiver from a stored provider. injectMembers
 * takes one value from that provider and passes it to injectNotificationUtils, which assigns the
 * field directly.
 */
package com.jaldazo.ui.notifications;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NotificationReceiver_MembersInjector implements MembersInjector<NotificationReceiver> {
  public final Provider<NotificationUtils> notificationUtilsProvider;

  public NotificationReceiver_MembersInjector(
      Provider<NotificationUtils> notificationUtilsProvider) {
    this.notificationUtilsProvider = notificationUtilsProvider;
  }

  public static MembersInjector<NotificationReceiver> create(
      Provider<NotificationUtils> notificationUtilsProvider) {
    return new NotificationReceiver_MembersInjector(notificationUtilsProvider);
  }

  /**
   * The provider is queried on every call, so injecting the same receiver twice replaces the field
   * with whatever the provider returns the second time.
   */
  @Override
  public void injectMembers(NotificationReceiver instance) {
    injectNotificationUtils(instance, notificationUtilsProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.notifications.NotificationReceiver.notificationUtils")
  public static void injectNotificationUtils(NotificationReceiver instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }
}
