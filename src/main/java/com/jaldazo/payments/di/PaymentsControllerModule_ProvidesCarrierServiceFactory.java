/*
 * Turns a Retrofit instance into the CarrierService API for the payments scope and leaves the
 * actual creation to PaymentsControllerModule. The carrier controller factory takes the service
 * produced here as one of its inputs.
 */
package com.jaldazo.payments.di;

import com.jaldazo.core.data.apis.CarrierService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.jaldazo.payments.di.PaymentsScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsControllerModule_ProvidesCarrierServiceFactory implements Factory<CarrierService> {
  public final Provider<Retrofit> retrofitProvider;

  public PaymentsControllerModule_ProvidesCarrierServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CarrierService get() {
    return providesCarrierService(retrofitProvider.get());
  }

  public static PaymentsControllerModule_ProvidesCarrierServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PaymentsControllerModule_ProvidesCarrierServiceFactory(retrofitProvider);
  }

  public static CarrierService providesCarrierService(Retrofit retrofit) {
    // If the module returns null, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PaymentsControllerModule.INSTANCE.providesCarrierService(retrofit));
  }
}
