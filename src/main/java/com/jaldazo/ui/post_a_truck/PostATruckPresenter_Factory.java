/*
 * Builds PostATruckPresenter objects for Dagger from three providers: a location controller, a
 * trucks controller and a dispatcher provider. get draws one value from each in that order. It
 * then calls newInstance, which passes them straight to the presenter constructor.
 */
package com.jaldazo.ui.post_a_truck;

import com.jaldazo.apis.shared.TrucksController;
import com.jaldazo.core.data.apis.shared.LocationController;
import com.jaldazo.core.utils.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The type parameter V exists only for the compiler; no code in the factory reads it.
 */
public final class PostATruckPresenter_Factory<V extends IPostATruckView> implements Factory<PostATruckPresenter<V>> {
  public final Provider<LocationController> locationControllerProvider;

  public final Provider<TrucksController> trucksControllerProvider;

  public final Provider<DispatcherProvider> dispatcherProviderProvider;

  public PostATruckPresenter_Factory(
      Provider<LocationController> locationControllerProvider,
      Provider<TrucksController> trucksControllerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.locationControllerProvider = locationControllerProvider;
    this.trucksControllerProvider = trucksControllerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public PostATruckPresenter<V> get() {
    return newInstance(locationControllerProvider.get(), trucksControllerProvider.get(), dispatcherProviderProvider.get());
  }

  /**
   * Stores the providers without calling them, so building the factory triggers no dependency
   * creation.
   */
  public static <V extends IPostATruckView> PostATruckPresenter_Factory<V> create(
      Provider<LocationController> locationControllerProvider,
      Provider<TrucksController> trucksControllerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new PostATruckPresenter_Factory<V>(locationControllerProvider, trucksControllerProvider, dispatcherProviderProvider);
  }

  /**
   * Uses new, so each call returns a separate presenter built from the three given objects in
   * constructor order.
   */
  public static <V extends IPostATruckView> PostATruckPresenter<V> newInstance(
      LocationController locationController, TrucksController trucksController,
      DispatcherProvider dispatcherProvider) {
    return new PostATruckPresenter<V>(locationController, trucksController, dispatcherProvider);
  }
}
