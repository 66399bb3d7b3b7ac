/*
 * Supplies NotificationController instances from a single NotificationService provider, stored
 * once and consulted each time get runs.
 */
package com.jaldazo.core.data.apis;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationController_Factory implements Factory<NotificationController> {
  public final Provider<NotificationService> serviceProvider;

  public NotificationController_Factory(Provider<NotificationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NotificationController get() {
    // Delegating to newInstance keeps one construction path for both provider-based and direct
    // callers; each call gives a new controller.
    return newInstance(serviceProvider.get());
  }

  public static NotificationController_Factory create(
      Provider<NotificationService> serviceProvider) {
    // Reads nothing from the provider yet.
    return new NotificationController_Factory(serviceProvider);
  }

  public static NotificationController newInstance(NotificationService service) {
    return new NotificationController(service);
  }
}
