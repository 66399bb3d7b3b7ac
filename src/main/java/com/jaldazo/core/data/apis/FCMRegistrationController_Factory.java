/*
 * Supplies FCMRegistrationController instances from one FCMRegistrationService provider, kept in a
 * final field and read only when get runs, so creating the factory has no effect on the service.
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
public final class FCMRegistrationController_Factory implements Factory<FCMRegistrationController> {
  public final Provider<FCMRegistrationService> serviceProvider;

  public FCMRegistrationController_Factory(
      Provider<FCMRegistrationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FCMRegistrationController get() {
    // Constructs a fresh controller on every call; nothing is cached here.
    return newInstance(serviceProvider.get());
  }

  public static FCMRegistrationController_Factory create(
      Provider<FCMRegistrationService> serviceProvider) {
    return new FCMRegistrationController_Factory(serviceProvider);
  }

  public static FCMRegistrationController newInstance(FCMRegistrationService service) {
    return new FCMRegistrationController(service);
  }
}
