/*
 * Supplies the OkHttpClient binding by handing an Android Context from contextProvider to
 * NetworkModule.providesOkHttpClient; unlike the service factories it depends on Context rather
 * than Retrofit.
 */
package com.jaldazo.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * No qualifier is listed, and Singleton scope is metadata only; each get() resolves Context and
 * builds a client again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<Context> contextProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttpClient(contextProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(contextProvider);
  }

  public static OkHttpClient providesOkHttpClient(Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesOkHttpClient(context));
  }
}
