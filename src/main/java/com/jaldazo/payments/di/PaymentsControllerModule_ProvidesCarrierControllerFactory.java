/*
 * Builds the CarrierController for the payments scope by pulling a Context, a CarrierService and
 * an AuthUtils from their providers and passing them to the PaymentsControllerModule INSTANCE
 * object. The CarrierService is the one the Retrofit-based service factory produces, and AuthUtils
 * is the helper that PaymentsUtilityModule builds from the carrier repository and user controller,
 * so asking for a controller can set off that chain of builds.
 */
package com.jaldazo.payments.di;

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

@ScopeMetadata("com.jaldazo.payments.di.PaymentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsControllerModule_ProvidesCarrierControllerFactory implements Factory<CarrierController> {
  public final Provider<Context> contextProvider;

  public final Provider<CarrierService> carrierServiceProvider;

  public final Provider<AuthUtils> authUtilsProvider;

  public PaymentsControllerModule_ProvidesCarrierControllerFactory(
      Provider<Context> contextProvider, Provider<CarrierService> carrierServiceProvider,
      Provider<AuthUtils> authUtilsProvider) {
    this.contextProvider = contextProvider;
    this.carrierServiceProvider = carrierServiceProvider;
    this.authUtilsProvider = authUtilsProvider;
  }

  @Override
  public CarrierController get() {
    // Java evaluates the arguments left to right, so the context provider is asked first. This
    // class caches nothing, so each call builds a new controller.
    return providesCarrierController(contextProvider.get(), carrierServiceProvider.get(), authUtilsProvider.get());
  }

  public static PaymentsControllerModule_ProvidesCarrierControllerFactory create(
      Provider<Context> contextProvider, Provider<CarrierService> carrierServiceProvider,
      Provider<AuthUtils> authUtilsProvider) {
    return new PaymentsControllerModule_ProvidesCarrierControllerFactory(contextProvider, carrierServiceProvider, authUtilsProvider);
  }

  public static CarrierController providesCarrierController(Context context,
      CarrierService carrierService, AuthUtils authUtils) {
    // Throws a NullPointerException if the module returns null, so null never reaches an injection
    // site.
    return Preconditions.checkNotNullFromProvides(PaymentsControllerModule.INSTANCE.providesCarrierController(context, carrierService, authUtils));
  }
}
