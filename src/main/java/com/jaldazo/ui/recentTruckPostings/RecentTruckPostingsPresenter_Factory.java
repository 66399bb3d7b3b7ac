/*
 * Builds RecentTruckPostingsPresenter objects for Dagger. The factory holds providers for a trucks
 * controller and a dispatcher provider. get pulls one value from each and passes them to
 * newInstance, which constructs the presenter.
 */
package com.jaldazo.ui.recentTruckPostings;

import com.jaldazo.apis.shared.TrucksController;
import com.jaldazo.core.utils.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * V only matters at compile time; no code in the factory reads it.
 */
public final class RecentTruckPostingsPresenter_Factory<V extends IRecentTruckPostingsView> implements Factory<RecentTruckPostingsPresenter<V>> {
  public final Provider<TrucksController> trucksControllerProvider;

  public final Provider<DispatcherProvider> dispatcherProviderProvider;

  public RecentTruckPostingsPresenter_Factory(
      Provider<TrucksController> trucksControllerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.trucksControllerProvider = trucksControllerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public RecentTruckPostingsPresenter<V> get() {
    return newInstance(trucksControllerProvider.get(), dispatcherProviderProvider.get());
  }

  /**
   * Stores the providers without calling them; no presenter exists until get is called.
   */
  public static <V extends IRecentTruckPostingsView> RecentTruckPostingsPresenter_Factory<V> create(
      Provider<TrucksController> trucksControllerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new RecentTruckPostingsPresenter_Factory<V>(trucksControllerProvider, dispatcherProviderProvider);
  }

  /**
   * Passes both arguments unchanged to the constructor, so callers holding the dependencies can
   * build a presenter without providers.
   */
  public static <V extends IRecentTruckPostingsView> RecentTruckPostingsPresenter<V> newInstance(
      TrucksController trucksController, DispatcherProvider dispatcherProvider) {
    return new RecentTruckPostingsPresenter<V>(trucksController, dispatcherProvider);
  }
}
