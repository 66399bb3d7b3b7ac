/*
 * Supplies a String binding, qualified by a javax.inject.Named annotation, that
 * NetworkModule.providesAuthHeader computes from an Android Context. get() resolves the Context
 * from its provider and passes it through the static null-checking wrapper.
 */
package com.jaldazo.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each request for this String runs providesAuthHeader again with the
 * Context from the provider.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesAuthHeaderFactory implements Factory<String> {
  public final Provider<Context> contextProvider;

  public NetworkModule_ProvidesAuthHeaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providesAuthHeader(contextProvider.get());
  }

  public static NetworkModule_ProvidesAuthHeaderFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesAuthHeaderFactory(contextProvider);
  }

  public static String providesAuthHeader(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesAuthHeader(context));
  }
}
