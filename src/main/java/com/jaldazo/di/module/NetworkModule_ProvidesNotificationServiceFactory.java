/*
 * Produces NotificationService for injection: get() takes Retrofit from the stored provider and
 * passes it through providesNotificationService to NetworkModule, failing if the module returns
 * null.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.NotificationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Scope and qualifier annotations are metadata read by Dagger; they add no caching to this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesNotificationServiceFactory implements Factory<NotificationService> {
  /**
   * Only the provider is stored; Retrofit is requested anew each time get() runs.
   */
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesNotificationServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationService get() {
    return providesNotificationService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesNotificationServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesNotificationServiceFactory(retrofitProvider);
  }

  public static NotificationService providesNotificationService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesNotificationService(retrofit));
  }
}
