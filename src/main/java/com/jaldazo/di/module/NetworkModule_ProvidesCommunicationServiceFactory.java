/*
 * Turns a Retrofit instance into a CommunicationService through NetworkModule's provides method.
 * get() takes Retrofit from its provider and passes it on, and callers that already hold a
 * Retrofit can call the static method directly.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.CommunicationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Singleton in the scope metadata only marks the binding. Nothing in this class caches, so every
 * get() asks the provider for Retrofit and calls the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesCommunicationServiceFactory implements Factory<CommunicationService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesCommunicationServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommunicationService get() {
    return providesCommunicationService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesCommunicationServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesCommunicationServiceFactory(retrofitProvider);
  }

  public static CommunicationService providesCommunicationService(Retrofit retrofit) {
    // A null returned by NetworkModule fails fast here rather than being handed to whatever
    // depends on the service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesCommunicationService(retrofit));
  }
}
