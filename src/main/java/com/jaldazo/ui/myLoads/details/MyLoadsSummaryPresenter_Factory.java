/*
 * Builds MyLoadsSummaryPresenter objects from two providers, TrackingUtils and DispatcherProvider.
 * get() takes one value from each and calls newInstance, which passes them to the presenter
 * constructor in that order, so every get() returns a new presenter.
 */
package com.jaldazo.ui.myLoads.details;

import com.jaldazo.core.utils.DispatcherProvider;
import com.jaldazo.ui.tracking.TrackingUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLoadsSummaryPresenter_Factory<V extends IMyLoadsSummaryView> implements Factory<MyLoadsSummaryPresenter<V>> {
  public final Provider<TrackingUtils> trackingUtilsProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public MyLoadsSummaryPresenter_Factory(Provider<TrackingUtils> trackingUtilsProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.trackingUtilsProvider = trackingUtilsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MyLoadsSummaryPresenter<V> get() {
    return newInstance(trackingUtilsProvider.get(), dispatcherProvider.get());
  }

  public static <V extends IMyLoadsSummaryView> MyLoadsSummaryPresenter_Factory<V> create(
      Provider<TrackingUtils> trackingUtilsProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new MyLoadsSummaryPresenter_Factory<V>(trackingUtilsProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold both dependencies construct the presenter without going through
   * providers.
   */
  public static <V extends IMyLoadsSummaryView> MyLoadsSummaryPresenter<V> newInstance(
      TrackingUtils trackingUtils, DispatcherProvider dispatchers) {
    return new MyLoadsSummaryPresenter<V>(trackingUtils, dispatchers);
  }
}
