/*
 * Builds FavoritesViewModel instances for Dagger. get draws a SearchLoadsController from the
 * stored provider and hands it to newInstance, which calls the constructor. create and the
 * constructor only store the provider, so no controller is fetched until get runs.
 */
package com.jaldazo.favorites.ui;

import com.jaldazo.core.data.apis.SearchLoadsController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  public final Provider<SearchLoadsController> controllerProvider;

  public FavoritesViewModel_Factory(Provider<SearchLoadsController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // Each call returns a new view model, because this factory keeps no cached instance.
    return newInstance(controllerProvider.get());
  }

  public static FavoritesViewModel_Factory create(Provider<SearchLoadsController> controllerProvider) {
    return new FavoritesViewModel_Factory(controllerProvider);
  }

  public static FavoritesViewModel newInstance(SearchLoadsController controller) {
    return new FavoritesViewModel(controller);
  }
}
