/*
 * Builds a CarrierService for injection: get() fetches Retrofit from the stored provider and hands
 * it to NetworkModule.providesCarrierService through the static helper.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.CarrierService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Singleton scope and a Named qualifier are recorded only as metadata; the factory itself caches
 * nothing, so each get() call creates a new service.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesCarrierServiceFactory implements Factory<CarrierService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesCarrierServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CarrierService get() {
    return providesCarrierService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesCarrierServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesCarrierServiceFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static CarrierService providesCarrierService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesCarrierService(retrofit));
  }
}
