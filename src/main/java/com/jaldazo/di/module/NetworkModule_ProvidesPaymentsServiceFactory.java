/*
 * Supplies PaymentsService for injection, built by NetworkModule.providesPaymentsService from the
 * Retrofit that retrofitProvider returns on each get() call.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.PaymentsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * These annotations are metadata; the factory keeps no service, so repeated get() calls each go
 * through the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesPaymentsServiceFactory implements Factory<PaymentsService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesPaymentsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentsService get() {
    return providesPaymentsService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesPaymentsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesPaymentsServiceFactory(retrofitProvider);
  }

  /**
   * Static path for callers with a Retrofit in hand; a null from the module throws
   * NullPointerException instead of being returned.
   */
  public static PaymentsService providesPaymentsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesPaymentsService(retrofit));
  }
}
