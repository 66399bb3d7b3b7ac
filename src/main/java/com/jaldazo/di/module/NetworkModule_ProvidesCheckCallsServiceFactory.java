/*
 * Supplies a CheckCallsService to the dependency graph by passing the Retrofit obtained from
 * retrofitProvider into NetworkModule.providesCheckCallsService.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.CheckCallsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * These annotations are metadata for Dagger; nothing here holds a single instance, so every get()
 * asks the provider for Retrofit and builds again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesCheckCallsServiceFactory implements Factory<CheckCallsService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesCheckCallsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckCallsService get() {
    return providesCheckCallsService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesCheckCallsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesCheckCallsServiceFactory(retrofitProvider);
  }

  /**
   * Static so callers holding a Retrofit can skip the provider; a null result from the module
   * fails here with NullPointerException.
   */
  public static CheckCallsService providesCheckCallsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesCheckCallsService(retrofit));
  }
}
