/*
 * Delivers a NotificationController to the dependency graph. get() pulls a NotificationService
 * from its provider and forwards it to the static providesNotificationController, which wraps
 * ControllerModule's method with a null check. Code that calls the static method directly can
 * build a controller from a service without any provider.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.NotificationController;
import com.jaldazo.core.data.apis.NotificationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ControllerModule_ProvidesNotificationControllerFactory implements Factory<NotificationController> {
  // Set once in the constructor and read on every get().
  public final Provider<NotificationService> notificationServiceProvider;

  public ControllerModule_ProvidesNotificationControllerFactory(
      Provider<NotificationService> notificationServiceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public NotificationController get() {
    return providesNotificationController(notificationServiceProvider.get());
  }

  public static ControllerModule_ProvidesNotificationControllerFactory create(
      Provider<NotificationService> notificationServiceProvider) {
    return new ControllerModule_ProvidesNotificationControllerFactory(notificationServiceProvider);
  }

  public static NotificationController providesNotificationController(
      NotificationService notificationService) {
    // A null from the module method becomes a NullPointerException here instead of a null binding.
    return Preconditions.checkNotNullFromProvides(ControllerModule.providesNotificationController(notificationService));
  }
}
