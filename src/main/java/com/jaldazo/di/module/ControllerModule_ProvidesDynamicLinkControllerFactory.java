/*
 * Supplies a DynamicLinkController by handing the DynamicLinkService from serviceProvider to the
 * static ControllerModule.providesDynamicLinkController; since the module method is static, there
 * is no module field. get() asks the provider on each call and returns whatever the module builds,
 * after the static helper has checked that it is not null.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.DynamicLinkController;
import com.jaldazo.core.data.apis.DynamicLinkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ControllerModule_ProvidesDynamicLinkControllerFactory implements Factory<DynamicLinkController> {
  public final Provider<DynamicLinkService> serviceProvider;

  public ControllerModule_ProvidesDynamicLinkControllerFactory(
      Provider<DynamicLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DynamicLinkController get() {
    return providesDynamicLinkController(serviceProvider.get());
  }

  /**
   * Only stores the provider; nothing is fetched until get() is called.
   */
  public static ControllerModule_ProvidesDynamicLinkControllerFactory create(
      Provider<DynamicLinkService> serviceProvider) {
    return new ControllerModule_ProvidesDynamicLinkControllerFactory(serviceProvider);
  }

  public static DynamicLinkController providesDynamicLinkController(DynamicLinkService service) {
    return Preconditions.checkNotNullFromProvides(ControllerModule.providesDynamicLinkController(service));
  }
}
