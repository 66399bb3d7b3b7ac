/*
 * Builds TrackingService for injection by passing the Retrofit obtained from retrofitProvider to
 * NetworkModule.providesTrackingService and checking the result is non-null.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.TrackingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Singleton scope and a Named qualifier are recorded only as metadata; get() itself caches nothing
 * and builds a new service each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesTrackingServiceFactory implements Factory<TrackingService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesTrackingServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrackingService get() {
    return providesTrackingService(retrofitProvider.get());
  }

  /**
   * Returns a fresh factory around the given provider without calling it.
   */
  public static NetworkModule_ProvidesTrackingServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesTrackingServiceFactory(retrofitProvider);
  }

  public static TrackingService providesTrackingService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesTrackingService(retrofit));
  }
}
