/*
 * Creates the user service from a Retrofit instance through a static module method. Like the
 * search-loads service factory, it reads Retrofit on every get, and its qualifier metadata records
 * that a Named qualifier is part of the binding.
 */
package com.jaldazo.favorites.di;

import com.jaldazo.core.data.apis.UserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.jaldazo.favorites.di.FavoritesScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FavoritesControllerModule_ProvidesUserServiceFactory implements Factory<UserService> {
  public final Provider<Retrofit> retrofitProvider;

  public FavoritesControllerModule_ProvidesUserServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return providesUserService(retrofitProvider.get());
  }

  public static FavoritesControllerModule_ProvidesUserServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FavoritesControllerModule_ProvidesUserServiceFactory(retrofitProvider);
  }

  public static UserService providesUserService(Retrofit retrofit) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(FavoritesControllerModule.providesUserService(retrofit));
  }
}
