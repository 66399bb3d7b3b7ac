/*
 * Builds the Retrofit instance bound under a javax.inject.Named qualifier by handing an
 * OkHttpClient from its provider to NetworkModule.providesCarrierBFFApiRetrofit. get() performs
 * the client lookup and the module call each time. The Singleton scope in the metadata is not
 * applied within this class.
 */
package com.jaldazo.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesCarrierBFFApiRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvidesCarrierBFFApiRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client comes from the injection graph, so this Retrofit uses whatever OkHttpClient is
    // bound there.
    return providesCarrierBFFApiRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvidesCarrierBFFApiRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvidesCarrierBFFApiRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit providesCarrierBFFApiRetrofit(OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesCarrierBFFApiRetrofit(okHttpClient));
  }
}
