/*
 * Creates the DynamicLinkService binding: the factory wraps a Retrofit provider, and get()
 * resolves that provider before delegating to NetworkModule.providesDynamicLinkService.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.DynamicLinkService;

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
public final class NetworkModule_ProvidesDynamicLinkServiceFactory implements Factory<DynamicLinkService> {
  /**
   * Queried on each get(); the factory stores the provider, not a Retrofit, so Retrofit resolution
   * is deferred until a service is requested.
   */
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesDynamicLinkServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicLinkService get() {
    return providesDynamicLinkService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesDynamicLinkServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesDynamicLinkServiceFactory(retrofitProvider);
  }

  public static DynamicLinkService providesDynamicLinkService(Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null from the module with NullPointerException, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesDynamicLinkService(retrofit));
  }
}
