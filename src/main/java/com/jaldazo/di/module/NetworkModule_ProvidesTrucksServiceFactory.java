/*
 * Builds TrucksService values for Dagger: get() resolves a Retrofit through the stored provider
 * and hands it to the static providesTrucksService, which delegates to
 * NetworkModule.providesTrucksService.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.TrucksService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesTrucksServiceFactory implements Factory<TrucksService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesTrucksServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrucksService get() {
    return providesTrucksService(retrofitProvider.get());
  }

  // Static entry point that does the same as the constructor and keeps the given provider
  // unresolved.
  public static NetworkModule_ProvidesTrucksServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesTrucksServiceFactory(retrofitProvider);
  }

  public static TrucksService providesTrucksService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when NetworkModule returns null, so
    // callers of this method never receive a null TrucksService.
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesTrucksService(retrofit));
  }
}
