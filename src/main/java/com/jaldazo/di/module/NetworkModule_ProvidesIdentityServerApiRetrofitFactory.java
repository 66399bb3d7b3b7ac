/*
 * Supplies the Retrofit instance built by NetworkModule.providesIdentityServerApiRetrofit. Each
 * get call resolves an OkHttpClient through the stored provider and passes it on, and the static
 * method turns a null Retrofit into a NullPointerException.
 */
package com.jaldazo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesIdentityServerApiRetrofitFactory implements Factory<Retrofit> {
  /**
   * Resolved on every get call, so the module method receives whatever client this provider
   * returns at that moment.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvidesIdentityServerApiRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static NetworkModule_ProvidesIdentityServerApiRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvidesIdentityServerApiRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit providesIdentityServerApiRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        NetworkModule.providesIdentityServerApiRetrofit(okHttpClient), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    return providesIdentityServerApiRetrofit(okHttpClientProvider.get());
  }
}
