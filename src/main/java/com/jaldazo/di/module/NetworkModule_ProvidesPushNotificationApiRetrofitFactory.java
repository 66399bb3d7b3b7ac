/*
 * Supplies the Retrofit instance from NetworkModule.providesPushNotificationApiRetrofit. Each get
 * call obtains an OkHttpClient from its provider and forwards it, and a null result from the
 * module stops with a NullPointerException.
 */
package com.jaldazo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesPushNotificationApiRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvidesPushNotificationApiRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static NetworkModule_ProvidesPushNotificationApiRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvidesPushNotificationApiRetrofitFactory(okHttpClientProvider);
  }

  /**
   * Callers that already hold an OkHttpClient can use this directly without building a factory,
   * and it applies the same null check as get.
   */
  public static Retrofit providesPushNotificationApiRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        NetworkModule.providesPushNotificationApiRetrofit(okHttpClient), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    return providesPushNotificationApiRetrofit(okHttpClientProvider.get());
  }
}
