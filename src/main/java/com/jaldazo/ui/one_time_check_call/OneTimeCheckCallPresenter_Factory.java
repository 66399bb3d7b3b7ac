/*
 * Creates OneTimeCheckCallPresenter objects from a CheckCallDao, a TrackingUtilsV2, a
 * LocationTrackingController and a DispatcherProvider. create wraps the four providers in a
 * factory. get pulls one value from each provider and forwards them to newInstance, which calls
 * the presenter constructor with them in the same order. newInstance needs no providers, so it
 * suits callers that already hold the dependencies.
 */
package com.jaldazo.ui.one_time_check_call;

import com.jaldazo.apis.mobile.LocationTrackingController;
import com.jaldazo.core.data.database.dao.tracking.CheckCallDao;
import com.jaldazo.core.utils.DispatcherProvider;
import com.jaldazo.ui.tracking.trackingV2.TrackingUtilsV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneTimeCheckCallPresenter_Factory<V extends IOneTimeCheckCallView> implements Factory<OneTimeCheckCallPresenter<V>> {
  public final Provider<CheckCallDao> checkCallDaoProvider;

  public final Provider<TrackingUtilsV2> trackingUtilsProvider;

  public final Provider<LocationTrackingController> locationTrackingControllerProvider;

  public final Provider<DispatcherProvider> dispatcherProviderProvider;

  public OneTimeCheckCallPresenter_Factory(Provider<CheckCallDao> checkCallDaoProvider,
      Provider<TrackingUtilsV2> trackingUtilsProvider,
      Provider<LocationTrackingController> locationTrackingControllerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.checkCallDaoProvider = checkCallDaoProvider;
    this.trackingUtilsProvider = trackingUtilsProvider;
    this.locationTrackingControllerProvider = locationTrackingControllerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  /**
   * A new presenter is constructed on every call. The providers are read left to right, so if one
   * throws, the call stops before the later providers are asked.
   */
  @Override
  public OneTimeCheckCallPresenter<V> get() {
    return newInstance(checkCallDaoProvider.get(), trackingUtilsProvider.get(), locationTrackingControllerProvider.get(), dispatcherProviderProvider.get());
  }

  public static <V extends IOneTimeCheckCallView> OneTimeCheckCallPresenter_Factory<V> create(
      Provider<CheckCallDao> checkCallDaoProvider, Provider<TrackingUtilsV2> trackingUtilsProvider,
      Provider<LocationTrackingController> locationTrackingControllerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new OneTimeCheckCallPresenter_Factory<V>(checkCallDaoProvider, trackingUtilsProvider, locationTrackingControllerProvider, dispatcherProviderProvider);
  }

  /**
   * The argument order follows the presenter constructor. The four parameter types all differ, so
   * a swapped argument would not compile, but this call must change along with that constructor's
   * signature.
   */
  public static <V extends IOneTimeCheckCallView> OneTimeCheckCallPresenter<V> newInstance(
      CheckCallDao checkCallDao, TrackingUtilsV2 trackingUtils,
      LocationTrackingController locationTrackingController,
      DispatcherProvider dispatcherProvider) {
    return new OneTimeCheckCallPresenter<V>(checkCallDao, trackingUtils, locationTrackingController, dispatcherProvider);
  }
}
