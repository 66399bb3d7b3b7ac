/*
 * Supplies TrackingStatusService instances to Dagger from a Retrofit provider. get() pulls a
 * Retrofit from the stored provider and passes it to the static providesTrackingStatusService.
 * That method calls NetworkModule.providesTrackingStatusService and throws a NullPointerException
 * if the result is null.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.TrackingStatusService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The Singleton scope here is only metadata: the factory holds no instance, so each get() asks the
 * provider and NetworkModule again. Any single-instance behaviour has to come from whatever wraps
 * this factory.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesTrackingStatusServiceFactory implements Factory<TrackingStatusService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesTrackingStatusServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrackingStatusService get() {
    return providesTrackingStatusService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesTrackingStatusServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesTrackingStatusServiceFactory(retrofitProvider);
  }

  public static TrackingStatusService providesTrackingStatusService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesTrackingStatusService(retrofit));
  }
}
