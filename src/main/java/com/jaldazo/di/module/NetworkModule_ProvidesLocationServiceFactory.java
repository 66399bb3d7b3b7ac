/*
 * Builds LocationService instances for injection: get() resolves the Retrofit provider, then the
 * static helper calls NetworkModule.providesLocationService and checks the result for null.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.LocationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Annotations carry scope and qualifier metadata only; no instance is kept, so each get() produces
 * a new service.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesLocationServiceFactory implements Factory<LocationService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesLocationServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationService get() {
    return providesLocationService(retrofitProvider.get());
  }

  /**
   * Each call wraps the given provider in a new factory; the provider is not invoked here.
   */
  public static NetworkModule_ProvidesLocationServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesLocationServiceFactory(retrofitProvider);
  }

  public static LocationService providesLocationService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesLocationService(retrofit));
  }
}
