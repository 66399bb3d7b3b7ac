/*
 * Turns a Retrofit instance into an EmailService for injection, delegating creation to
 * NetworkModule.providesEmailService and rejecting a null result.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.EmailService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Singleton scope is only declared as metadata; get() has no cache and calls the module each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesEmailServiceFactory implements Factory<EmailService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesEmailServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmailService get() {
    return providesEmailService(retrofitProvider.get());
  }

  /**
   * Returns a new factory per call; the provider passed in is stored unchanged and read lazily in
   * get().
   */
  public static NetworkModule_ProvidesEmailServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesEmailServiceFactory(retrofitProvider);
  }

  public static EmailService providesEmailService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesEmailService(retrofit));
  }
}
