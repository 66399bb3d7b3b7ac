/*
 * Builds PostedTrucksPresenter objects for Dagger. The factory keeps a trucks-controller provider
 * and a dispatcher-provider provider. get reads both and passes the values to newInstance, which
 * calls the presenter constructor.
 */
package com.jaldazo.ui.postedTrucks;

import com.jaldazo.apis.shared.TrucksController;
import com.jaldazo.core.utils.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * V is only a compile-time type parameter; the factory's code never reads it.
 */
public final class PostedTrucksPresenter_Factory<V extends IPostedTrucksView> implements Factory<PostedTrucksPresenter<V>> {
  public final Provider<TrucksController> trucksControllerProvider;

  public final Provider<DispatcherProvider> dispatcherProviderProvider;

  public PostedTrucksPresenter_Factory(Provider<TrucksController> trucksControllerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.trucksControllerProvider = trucksControllerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public PostedTrucksPresenter<V> get() {
    return newInstance(trucksControllerProvider.get(), dispatcherProviderProvider.get());
  }

  public static <V extends IPostedTrucksView> PostedTrucksPresenter_Factory<V> create(
      Provider<TrucksController> trucksControllerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new PostedTrucksPresenter_Factory<V>(trucksControllerProvider, dispatcherProviderProvider);
  }

  /**
   * The two arguments reach the constructor unchanged and in the same order.
   */
  public static <V extends IPostedTrucksView> PostedTrucksPresenter<V> newInstance(
      TrucksController trucksController, DispatcherProvider dispatcherProvider) {
    return new PostedTrucksPresenter<V>(trucksController, dispatcherProvider);
  }
}
