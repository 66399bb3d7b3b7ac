/*
 * Turns a search-loads service into the search-loads controller through a static module method
 * rather than the module's instance. In DaggerFavoritesComponent this factory is wrapped in
 * DoubleCheck, so get runs once there and the controller is reused. Used on its own, each get
 * builds a new controller from whatever the service provider returns.
 */
package com.jaldazo.favorites.di;

import com.jaldazo.core.data.apis.SearchLoadsController;
import com.jaldazo.core.data.apis.SearchLoadsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jaldazo.favorites.di.FavoritesScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FavoritesControllerModule_ProvidesFavoritesControllerFactory implements Factory<SearchLoadsController> {
  public final Provider<SearchLoadsService> searchLoadsServiceProvider;

  public FavoritesControllerModule_ProvidesFavoritesControllerFactory(
      Provider<SearchLoadsService> searchLoadsServiceProvider) {
    this.searchLoadsServiceProvider = searchLoadsServiceProvider;
  }

  @Override
  public SearchLoadsController get() {
    return providesFavoritesController(searchLoadsServiceProvider.get());
  }

  public static FavoritesControllerModule_ProvidesFavoritesControllerFactory create(
      Provider<SearchLoadsService> searchLoadsServiceProvider) {
    return new FavoritesControllerModule_ProvidesFavoritesControllerFactory(searchLoadsServiceProvider);
  }

  public static SearchLoadsController providesFavoritesController(
      SearchLoadsService searchLoadsService) {
    // A null controller from the module raises an exception here instead of reaching the view
    // model that consumes it.
    return Preconditions.checkNotNullFromProvides(FavoritesControllerModule.providesFavoritesController(searchLoadsService));
  }
}
