/*
 * Supplies LocationTrackingService to the graph by passing the Retrofit resolved from
 * retrofitProvider into NetworkModule.providesLocationTrackingService.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.LocationTrackingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Singleton scope and Named qualifier are recorded as Dagger metadata; this factory has no cache,
 * so get() builds a new service on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesLocationTrackingServiceFactory implements Factory<LocationTrackingService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesLocationTrackingServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationTrackingService get() {
    return providesLocationTrackingService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesLocationTrackingServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesLocationTrackingServiceFactory(retrofitProvider);
  }

  /**
   * Callable directly with an existing Retrofit, bypassing the provider; a null return from the
   * module raises NullPointerException here.
   */
  public static LocationTrackingService providesLocationTrackingService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesLocationTrackingService(retrofit));
  }
}
