/*
 * Builds NotificationUtils objects from a Context and a NotificationController. get() pulls one
 * value from each stored Provider and passes both to newInstance, which calls the two-argument
 * constructor. A caller that already holds both values can call newInstance directly. create is a
 * static equivalent of the constructor.
 */
package com.jaldazo.ui.notifications;

import android.content.Context;

import com.jaldazo.core.data.apis.NotificationController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationUtils_Factory implements Factory<NotificationUtils> {
  // Fixed for the factory's lifetime and read again on every get() call, so whether each
  // NotificationUtils receives the same Context depends on this provider, not on this class.
  public final Provider<Context> contextProvider;

  public final Provider<NotificationController> notificationControllerProvider;

  public NotificationUtils_Factory(Provider<Context> contextProvider,
      Provider<NotificationController> notificationControllerProvider) {
    this.contextProvider = contextProvider;
    this.notificationControllerProvider = notificationControllerProvider;
  }

  @Override
  public NotificationUtils get() {
    return newInstance(contextProvider.get(), notificationControllerProvider.get());
  }

  public static NotificationUtils_Factory create(Provider<Context> contextProvider,
      Provider<NotificationController> notificationControllerProvider) {
    return new NotificationUtils_Factory(contextProvider, notificationControllerProvider);
  }

  public static NotificationUtils newInstance(Context context,
      NotificationController notificationController) {
    return new NotificationUtils(context, notificationController);
  }
}
