/*
 * Supplies FCMRegistrationService to the graph: create() wraps a Retrofit provider, get() resolves
 * it, and the static helper calls NetworkModule.providesFCMRegistrationService and enforces a
 * non-null result.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.FCMRegistrationService;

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
public final class NetworkModule_ProvidesFCMRegistrationServiceFactory implements Factory<FCMRegistrationService> {
  /**
   * Held instead of a Retrofit itself, so Retrofit is obtained only when get() runs, once per
   * call.
   */
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesFCMRegistrationServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FCMRegistrationService get() {
    return providesFCMRegistrationService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesFCMRegistrationServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesFCMRegistrationServiceFactory(retrofitProvider);
  }

  public static FCMRegistrationService providesFCMRegistrationService(Retrofit retrofit) {
    // A NullPointerException here means the module method returned null for this binding; nothing
    // is retried.
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesFCMRegistrationService(retrofit));
  }
}
