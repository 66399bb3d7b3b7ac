/*
 * Builds a CarrierController from a Context, a CarrierService and an AuthUtils. get() resolves all
 * three providers, then hands the values to providesCarrierController on
 * MyLoadsControllerModule.INSTANCE, which does the actual construction. The static create method
 * and the constructor wire the same three providers. The static providesCarrierController skips
 * the providers for callers that already hold the arguments.
 */
package com.jaldazo.my_loads.di;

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

@ScopeMetadata("com.jaldazo.my_loads.di.MyLoadsScope")
@QualifierMetadata
@DaggerGenerated
public final class MyLoadsControllerModule_ProvidesCarrierControllerFactory implements Factory<CarrierController> {
  /**
   * The three providers are kept unresolved until get() runs, so constructing the factory triggers
   * none of their work.
   */
  public final Provider<Context> contextProvider;

  public final Provider<CarrierService> carrierServiceProvider;

  public final Provider<AuthUtils> authUtilsProvider;

  public MyLoadsControllerModule_ProvidesCarrierControllerFactory(
      Provider<Context> contextProvider, Provider<CarrierService> carrierServiceProvider,
      Provider<AuthUtils> authUtilsProvider) {
    this.contextProvider = contextProvider;
    this.carrierServiceProvider = carrierServiceProvider;
    this.authUtilsProvider = authUtilsProvider;
  }

  @Override
  public CarrierController get() {
    // Java evaluates the arguments left to right, so the context is fetched first and the auth
    // utils last; if an earlier provider throws, the later ones are never called and no controller
    // is built.
    return providesCarrierController(contextProvider.get(), carrierServiceProvider.get(), authUtilsProvider.get());
  }

  public static MyLoadsControllerModule_ProvidesCarrierControllerFactory create(
      Provider<Context> contextProvider, Provider<CarrierService> carrierServiceProvider,
      Provider<AuthUtils> authUtilsProvider) {
    return new MyLoadsControllerModule_ProvidesCarrierControllerFactory(contextProvider, carrierServiceProvider, authUtilsProvider);
  }

  public static CarrierController providesCarrierController(Context context,
      CarrierService carrierService, AuthUtils authUtils) {
    // The module's result is null-checked before it is returned, so a null controller fails here
    // and not later in its user.
    return Preconditions.checkNotNullFromProvides(MyLoadsControllerModule.INSTANCE.providesCarrierController(context, carrierService, authUtils));
  }
}
