/*
 * Creates the PaymentsService API from a Retrofit instance for the payments scope. The payments
 * controller factory takes the service produced here as its only input.
 */
package com.jaldazo.payments.di;

import com.jaldazo.core.data.apis.PaymentsService;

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
public final class PaymentsControllerModule_ProvidesPaymentsServiceFactory implements Factory<PaymentsService> {
  public final Provider<Retrofit> retrofitProvider;

  public PaymentsControllerModule_ProvidesPaymentsServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentsService get() {
    return providesPaymentsService(retrofitProvider.get());
  }

  public static PaymentsControllerModule_ProvidesPaymentsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PaymentsControllerModule_ProvidesPaymentsServiceFactory(retrofitProvider);
  }

  public static PaymentsService providesPaymentsService(Retrofit retrofit) {
    // Static call into the module with no INSTANCE. A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PaymentsControllerModule.providesPaymentsService(retrofit));
  }
}
