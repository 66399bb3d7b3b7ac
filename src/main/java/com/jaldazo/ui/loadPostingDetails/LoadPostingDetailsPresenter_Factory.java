/*
 * Builds LoadPostingDetailsPresenter instances for Dagger from one OnlineLoadBookingController
 * provider. get obtains a controller and passes it to newInstance, which invokes the constructor.
 * create wraps the provider in a new factory for whatever V the caller chooses.
 */
package com.jaldazo.ui.loadPostingDetails;

import com.jaldazo.apis.shared.OnlineLoadBookingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadPostingDetailsPresenter_Factory<V extends ILoadPostingDetailsView> implements Factory<LoadPostingDetailsPresenter<V>> {
  public final Provider<OnlineLoadBookingController> onlineLoadBookingControllerProvider;

  public LoadPostingDetailsPresenter_Factory(
      Provider<OnlineLoadBookingController> onlineLoadBookingControllerProvider) {
    this.onlineLoadBookingControllerProvider = onlineLoadBookingControllerProvider;
  }

  @Override
  public LoadPostingDetailsPresenter<V> get() {
    // A controller is requested from the provider on every get(), and each call returns a new
    // presenter.
    return newInstance(onlineLoadBookingControllerProvider.get());
  }

  public static <V extends ILoadPostingDetailsView> LoadPostingDetailsPresenter_Factory<V> create(
      Provider<OnlineLoadBookingController> onlineLoadBookingControllerProvider) {
    return new LoadPostingDetailsPresenter_Factory<V>(onlineLoadBookingControllerProvider);
  }

  public static <V extends ILoadPostingDetailsView> LoadPostingDetailsPresenter<V> newInstance(
      OnlineLoadBookingController onlineLoadBookingController) {
    return new LoadPostingDetailsPresenter<V>(onlineLoadBookingController);
  }
}
