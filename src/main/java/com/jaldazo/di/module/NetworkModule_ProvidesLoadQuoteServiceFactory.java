/*
 * Creates LoadQuoteService for injection by resolving retrofitProvider in get() and passing
 * Retrofit to NetworkModule.providesLoadQuoteService via the static helper.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.LoadQuoteService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Metadata records Singleton scope and a Named qualifier; this class itself builds a new service
 * every time get() is called.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesLoadQuoteServiceFactory implements Factory<LoadQuoteService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesLoadQuoteServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoadQuoteService get() {
    return providesLoadQuoteService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesLoadQuoteServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesLoadQuoteServiceFactory(retrofitProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException before the service reaches any
   * caller.
   */
  public static LoadQuoteService providesLoadQuoteService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesLoadQuoteService(retrofit));
  }
}
