/*
 * Supplies LoadService to the dependency graph, creating it from the Retrofit returned by
 * retrofitProvider through NetworkModule.providesLoadService.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.LoadService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesLoadServiceFactory implements Factory<LoadService> {
  /**
   * Read once per get(); the provider is stored as given, so a null provider only fails when get()
   * runs.
   */
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesLoadServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoadService get() {
    return providesLoadService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesLoadServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesLoadServiceFactory(retrofitProvider);
  }

  /**
   * Static entry point for callers that already hold Retrofit; checkNotNullFromProvides throws
   * NullPointerException if the module hands back null.
   */
  public static LoadService providesLoadService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesLoadService(retrofit));
  }
}
