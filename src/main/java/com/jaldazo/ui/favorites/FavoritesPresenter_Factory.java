/*
 * Creates FavoritesPresenter objects for Dagger from a Context provider and a
 * SearchLoadsController provider. get fetches one of each and forwards them to newInstance, which
 * runs the constructor. create only builds a factory around the two providers.
 */
package com.jaldazo.ui.favorites;

import android.content.Context;

import com.jaldazo.apis.shared.SearchLoadsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesPresenter_Factory<V extends IFavoritesView> implements Factory<FavoritesPresenter<V>> {
  public final Provider<Context> contextProvider;

  public final Provider<SearchLoadsController> searchLoadsControllerProvider;

  public FavoritesPresenter_Factory(Provider<Context> contextProvider,
      Provider<SearchLoadsController> searchLoadsControllerProvider) {
    this.contextProvider = contextProvider;
    this.searchLoadsControllerProvider = searchLoadsControllerProvider;
  }

  @Override
  public FavoritesPresenter<V> get() {
    // The providers are read in constructor argument order, context first. Each get() yields a new
    // presenter rather than a cached one.
    return newInstance(contextProvider.get(), searchLoadsControllerProvider.get());
  }

  public static <V extends IFavoritesView> FavoritesPresenter_Factory<V> create(
      Provider<Context> contextProvider,
      Provider<SearchLoadsController> searchLoadsControllerProvider) {
    return new FavoritesPresenter_Factory<V>(contextProvider, searchLoadsControllerProvider);
  }

  /**
   * Takes ready-made dependencies, so a presenter can be built without going through providers.
   */
  public static <V extends IFavoritesView> FavoritesPresenter<V> newInstance(Context context,
      SearchLoadsController searchLoadsController) {
    return new FavoritesPresenter<V>(context, searchLoadsController);
  }
}
