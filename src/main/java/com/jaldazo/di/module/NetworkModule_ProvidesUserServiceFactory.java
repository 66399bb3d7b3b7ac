/*
 * Produces UserService for Dagger. Each get() resolves a Retrofit from retrofitProvider and passes
 * it through the static helper to NetworkModule.providesUserService, and the helper also rejects a
 * null result.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.UserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesUserServiceFactory implements Factory<UserService> {
  // Resolved lazily: nothing is fetched from this provider until get() runs. The provider is not
  // null-checked, so a null provider fails only at that point.
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesUserServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return providesUserService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesUserServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesUserServiceFactory(retrofitProvider);
  }

  public static UserService providesUserService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesUserService(retrofit));
  }
}
