/*
 * Supplies an FCMRegistrationController by passing the FCMRegistrationService from serviceProvider
 * to the static ControllerModule.providesFCMRegistrationController. No module instance is held,
 * because the module method is static.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.FCMRegistrationController;
import com.jaldazo.core.data.apis.FCMRegistrationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ControllerModule_ProvidesFCMRegistrationControllerFactory implements Factory<FCMRegistrationController> {
  /**
   * Service source, read again on every get() call.
   */
  public final Provider<FCMRegistrationService> serviceProvider;

  public ControllerModule_ProvidesFCMRegistrationControllerFactory(
      Provider<FCMRegistrationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FCMRegistrationController get() {
    return providesFCMRegistrationController(serviceProvider.get());
  }

  public static ControllerModule_ProvidesFCMRegistrationControllerFactory create(
      Provider<FCMRegistrationService> serviceProvider) {
    return new ControllerModule_ProvidesFCMRegistrationControllerFactory(serviceProvider);
  }

  /**
   * Usable without a factory instance when the service is already at hand; a null return from the
   * module is rejected with a NullPointerException.
   */
  public static FCMRegistrationController providesFCMRegistrationController(
      FCMRegistrationService service) {
    return Preconditions.checkNotNullFromProvides(ControllerModule.providesFCMRegistrationController(service));
  }
}
