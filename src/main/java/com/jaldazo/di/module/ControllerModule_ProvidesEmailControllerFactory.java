/*
 * Supplies an EmailController by passing the EmailService from serviceProvider to the static
 * ControllerModule.providesEmailController, so the factory keeps only that one provider.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.EmailController;
import com.jaldazo.core.data.apis.EmailService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ControllerModule_ProvidesEmailControllerFactory implements Factory<EmailController> {
  public final Provider<EmailService> serviceProvider;

  public ControllerModule_ProvidesEmailControllerFactory(Provider<EmailService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Each call fetches the service and asks the module for a controller. Nothing is cached here, so
   * repeated calls can yield distinct controllers if the module builds new ones.
   */
  @Override
  public EmailController get() {
    return providesEmailController(serviceProvider.get());
  }

  public static ControllerModule_ProvidesEmailControllerFactory create(
      Provider<EmailService> serviceProvider) {
    return new ControllerModule_ProvidesEmailControllerFactory(serviceProvider);
  }

  public static EmailController providesEmailController(EmailService service) {
    return Preconditions.checkNotNullFromProvides(ControllerModule.providesEmailController(service));
  }
}
