/*
 * Provides SearchLoadsService to the dependency graph: the factory wraps a Retrofit provider,
 * get() resolves it, and the static helper delegates to NetworkModule.providesSearchLoadsService.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.SearchLoadsService;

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
public final class NetworkModule_ProvidesSearchLoadsServiceFactory implements Factory<SearchLoadsService> {
  /**
   * Stored unchanged from the constructor and read once per get(), so no Retrofit is fetched until
   * a service is needed.
   */
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesSearchLoadsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchLoadsService get() {
    return providesSearchLoadsService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesSearchLoadsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesSearchLoadsServiceFactory(retrofitProvider);
  }

  public static SearchLoadsService providesSearchLoadsService(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into NullPointerException, so callers
    // never see null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesSearchLoadsService(retrofit));
  }
}
