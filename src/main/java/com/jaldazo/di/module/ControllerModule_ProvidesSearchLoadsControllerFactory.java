/*
 * Provides SearchLoadsController instances to dependency injection. get() fetches a
 * SearchLoadsService from the stored provider at call time and passes it to
 * providesSearchLoadsController, which delegates to ControllerModule and checks the result for
 * null. create() is a plain constructor wrapper and adds no caching.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.SearchLoadsController;
import com.jaldazo.core.data.apis.SearchLoadsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ControllerModule_ProvidesSearchLoadsControllerFactory implements Factory<SearchLoadsController> {
  public final Provider<SearchLoadsService> searchLoadsServiceProvider;

  public ControllerModule_ProvidesSearchLoadsControllerFactory(
      Provider<SearchLoadsService> searchLoadsServiceProvider) {
    this.searchLoadsServiceProvider = searchLoadsServiceProvider;
  }

  @Override
  public SearchLoadsController get() {
    // Deferring the service lookup to this point lets the factory be wired before the service
    // itself is built.
    return providesSearchLoadsController(searchLoadsServiceProvider.get());
  }

  public static ControllerModule_ProvidesSearchLoadsControllerFactory create(
      Provider<SearchLoadsService> searchLoadsServiceProvider) {
    return new ControllerModule_ProvidesSearchLoadsControllerFactory(searchLoadsServiceProvider);
  }

  public static SearchLoadsController providesSearchLoadsController(
      SearchLoadsService searchLoadsService) {
    // A null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ControllerModule.providesSearchLoadsController(searchLoadsService));
  }
}
