/*
 * Supplies an AppSettingsService built from a Retrofit instance. Each get call fetches Retrofit
 * from the provider and passes it to providesAppSettingsService, which calls the static
 * NetworkModule method.
 */
package com.jaldazo.di.module;

import com.jaldazo.apis.shared.AppSettingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesAppSettingsServiceFactory implements Factory<AppSettingsService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesAppSettingsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call returns a new factory that wraps the given provider.
   */
  public static NetworkModule_ProvidesAppSettingsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesAppSettingsServiceFactory(retrofitProvider);
  }

  public static AppSettingsService providesAppSettingsService(Retrofit retrofit) {
    // A null service from NetworkModule is turned into a NullPointerException here, before it can
    // reach any injected field.
    return Preconditions.checkNotNull(
        NetworkModule.providesAppSettingsService(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppSettingsService get() {
    return providesAppSettingsService(retrofitProvider.get());
  }
}
