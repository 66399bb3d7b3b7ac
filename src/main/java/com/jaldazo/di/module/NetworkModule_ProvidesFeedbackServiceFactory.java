/*
 * Builds FeedbackService instances for injection by feeding the Retrofit from retrofitProvider
 * into NetworkModule.providesFeedbackService.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.FeedbackService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The scope and Named qualifier here are annotations read by Dagger, not behavior; the factory
 * returns a newly built service on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesFeedbackServiceFactory implements Factory<FeedbackService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesFeedbackServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedbackService get() {
    return providesFeedbackService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesFeedbackServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesFeedbackServiceFactory(retrofitProvider);
  }

  /**
   * Usable without a factory when a Retrofit is already at hand; a null from the module becomes a
   * NullPointerException.
   */
  public static FeedbackService providesFeedbackService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesFeedbackService(retrofit));
  }
}
