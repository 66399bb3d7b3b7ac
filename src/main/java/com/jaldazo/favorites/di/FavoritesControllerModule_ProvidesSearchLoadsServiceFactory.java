/*
 * Creates the search-loads service from a Retrofit instance using a static module method. The
 * favorites component wraps this factory in DoubleCheck over a provider that reads Retrofit from
 * the application component, so the service is built once per component. The qualifier metadata
 * shows that a Named qualifier is part of this binding.
 */
package com.jaldazo.favorites.di;

import com.jaldazo.core.data.apis.SearchLoadsService;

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
public final class FavoritesControllerModule_ProvidesSearchLoadsServiceFactory implements Factory<SearchLoadsService> {
  public final Provider<Retrofit> retrofitProvider;

  public FavoritesControllerModule_ProvidesSearchLoadsServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchLoadsService get() {
    return providesSearchLoadsService(retrofitProvider.get());
  }

  public static FavoritesControllerModule_ProvidesSearchLoadsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FavoritesControllerModule_ProvidesSearchLoadsServiceFactory(retrofitProvider);
  }

  public static SearchLoadsService providesSearchLoadsService(Retrofit retrofit) {
    // Throws instead of returning a null service.
    return Preconditions.checkNotNullFromProvides(FavoritesControllerModule.providesSearchLoadsService(retrofit));
  }
}
