/*
 * Creates OnlineLoadBookingService for the dependency graph: get() resolves retrofitProvider and
 * the static helper passes the Retrofit to NetworkModule.providesOnlineLoadBookingService,
 * rejecting a null result.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.OnlineLoadBookingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Scope and Named qualifier are recorded for Dagger only; this class returns a newly built service
 * per call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesOnlineLoadBookingServiceFactory implements Factory<OnlineLoadBookingService> {
  /**
   * Resolved lazily on every get(); holding the provider instead of a Retrofit defers Retrofit
   * creation until the service is requested.
   */
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesOnlineLoadBookingServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnlineLoadBookingService get() {
    return providesOnlineLoadBookingService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesOnlineLoadBookingServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesOnlineLoadBookingServiceFactory(retrofitProvider);
  }

  public static OnlineLoadBookingService providesOnlineLoadBookingService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesOnlineLoadBookingService(retrofit));
  }
}
