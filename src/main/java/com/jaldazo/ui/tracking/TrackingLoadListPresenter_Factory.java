/*
 * Builds TrackingLoadListPresenter instances for any view type V that extends
 * ITrackingLoadListView. Six providers supply a Context, CarrierDB, AuthUtils, TrackingUtils,
 * TrackingStatusController and DispatcherProvider. get fetches one value from each and passes them
 * to newInstance, which calls the presenter constructor.
 */
package com.jaldazo.ui.tracking;

import android.content.Context;

import com.jaldazo.apis.mobile.TrackingStatusController;
import com.jaldazo.core.data.CarrierDB;
import com.jaldazo.core.utils.DispatcherProvider;
import com.jaldazo.ui.authentication.AuthUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * V exists only at compile time; because of erasure, the same factory object behaves identically
 * for any V, and the caller of create fixes which V the compiler sees.
 */
public final class TrackingLoadListPresenter_Factory<V extends ITrackingLoadListView> implements Factory<TrackingLoadListPresenter<V>> {
  public final Provider<Context> contextProvider;

  public final Provider<CarrierDB> carrierDBProvider;

  public final Provider<AuthUtils> authUtilsProvider;

  public final Provider<TrackingUtils> trackingUtilsProvider;

  public final Provider<TrackingStatusController> trackingStatusControllerProvider;

  public final Provider<DispatcherProvider> dispatcherProviderProvider;

  public TrackingLoadListPresenter_Factory(Provider<Context> contextProvider,
      Provider<CarrierDB> carrierDBProvider, Provider<AuthUtils> authUtilsProvider,
      Provider<TrackingUtils> trackingUtilsProvider,
      Provider<TrackingStatusController> trackingStatusControllerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.contextProvider = contextProvider;
    this.carrierDBProvider = carrierDBProvider;
    this.authUtilsProvider = authUtilsProvider;
    this.trackingUtilsProvider = trackingUtilsProvider;
    this.trackingStatusControllerProvider = trackingStatusControllerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  /**
   * Each call fetches all six dependencies again and constructs a new presenter, so this method
   * never returns the same presenter twice.
   */
  @Override
  public TrackingLoadListPresenter<V> get() {
    return newInstance(contextProvider.get(), carrierDBProvider.get(), authUtilsProvider.get(), trackingUtilsProvider.get(), trackingStatusControllerProvider.get(), dispatcherProviderProvider.get());
  }

  /**
   * V is inferred at the call site; for example, assigning the result to a
   * TrackingLoadListPresenter_Factory<ITrackingLoadListView> fixes V to that interface.
   */
  public static <V extends ITrackingLoadListView> TrackingLoadListPresenter_Factory<V> create(
      Provider<Context> contextProvider, Provider<CarrierDB> carrierDBProvider,
      Provider<AuthUtils> authUtilsProvider, Provider<TrackingUtils> trackingUtilsProvider,
      Provider<TrackingStatusController> trackingStatusControllerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new TrackingLoadListPresenter_Factory<V>(contextProvider, carrierDBProvider, authUtilsProvider, trackingUtilsProvider, trackingStatusControllerProvider, dispatcherProviderProvider);
  }

  /**
   * Takes ready values instead of providers, for callers that already hold the dependencies; the
   * argument order matches the presenter constructor's.
   */
  public static <V extends ITrackingLoadListView> TrackingLoadListPresenter<V> newInstance(
      Context context, CarrierDB carrierDB, AuthUtils authUtils, TrackingUtils trackingUtils,
      TrackingStatusController trackingStatusController, DispatcherProvider dispatchers) {
    return new TrackingLoadListPresenter<V>(context, carrierDB, authUtils, trackingUtils, trackingStatusController, dispatchers);
  }
}
