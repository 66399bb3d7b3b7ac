/*
 * Supplies a CarrierController by passing a Context, a CarrierService and an AuthUtils to the
 * static ControllerModule.providesCarrierController. Because that module method is static, this
 * factory holds no module instance, only the three providers. On each call, get() reads them in
 * the order context, service, utils, and the static helper rejects a null controller with a
 * NullPointerException.
 */
package com.jaldazo.di.module;

import android.content.Context;

import com.jaldazo.core.data.apis.CarrierController;
import com.jaldazo.core.data.apis.CarrierService;
import com.jaldazo.core.utils.AuthUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ControllerModule_ProvidesCarrierControllerFactory implements Factory<CarrierController> {
  public final Provider<Context> contextProvider;

  public final Provider<CarrierService> serviceProvider;

  public final Provider<AuthUtils> utilsProvider;

  public ControllerModule_ProvidesCarrierControllerFactory(Provider<Context> contextProvider,
      Provider<CarrierService> serviceProvider, Provider<AuthUtils> utilsProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public CarrierController get() {
    return providesCarrierController(contextProvider.get(), serviceProvider.get(), utilsProvider.get());
  }

  /**
   * The parameter order here, context then service then utils, differs from
   * ControllerModule_ProvidesLoadControllerFactory, which takes the service first; callers must
   * follow each factory's own order.
   */
  public static ControllerModule_ProvidesCarrierControllerFactory create(
      Provider<Context> contextProvider, Provider<CarrierService> serviceProvider,
      Provider<AuthUtils> utilsProvider) {
    return new ControllerModule_ProvidesCarrierControllerFactory(contextProvider, serviceProvider, utilsProvider);
  }

  public static CarrierController providesCarrierController(Context context,
      CarrierService service, AuthUtils utils) {
    return Preconditions.checkNotNullFromProvides(ControllerModule.providesCarrierController(context, service, utils));
  }
}
