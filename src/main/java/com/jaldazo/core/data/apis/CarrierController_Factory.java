/*
 * Supplies CarrierController instances from three providers (a Context, a CarrierService and an
 * AuthUtils), which are kept as final fields and read only when a controller is requested;
 * newInstance offers the same construction to callers that already hold the three values.
 */
package com.jaldazo.core.data.apis;

import android.content.Context;

import com.jaldazo.core.utils.AuthUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarrierController_Factory implements Factory<CarrierController> {
  public final Provider<Context> contextProvider;

  public final Provider<CarrierService> serviceProvider;

  public final Provider<AuthUtils> authUtilsProvider;

  public CarrierController_Factory(Provider<Context> contextProvider,
      Provider<CarrierService> serviceProvider, Provider<AuthUtils> authUtilsProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.authUtilsProvider = authUtilsProvider;
  }

  @Override
  public CarrierController get() {
    // Each call asks the providers in argument order (context, then service, then auth utils) and
    // always builds a new controller, so any sharing comes from the providers themselves.
    return newInstance(contextProvider.get(), serviceProvider.get(), authUtilsProvider.get());
  }

  public static CarrierController_Factory create(Provider<Context> contextProvider,
      Provider<CarrierService> serviceProvider, Provider<AuthUtils> authUtilsProvider) {
    return new CarrierController_Factory(contextProvider, serviceProvider, authUtilsProvider);
  }

  public static CarrierController newInstance(Context context, CarrierService service,
      AuthUtils authUtils) {
    return new CarrierController(context, service, authUtils);
  }
}
