/*
 * Creates MyLoadsPresenter instances from five providers: Context, SecurityTokenDao,
 * TrackingUtils, LoadController and DispatcherProvider. get() reads each provider once and passes
 * the values, in that order, to newInstance, which calls the presenter constructor. Nothing is
 * cached, so each get() call yields a new presenter.
 */
package com.jaldazo.ui.myLoads;

import android.content.Context;

import com.jaldazo.apis.shared.LoadController;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;
import com.jaldazo.core.utils.DispatcherProvider;
import com.jaldazo.ui.tracking.TrackingUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLoadsPresenter_Factory<V extends IMyLoadsView> implements Factory<MyLoadsPresenter<V>> {
  public final Provider<Context> contextProvider;

  public final Provider<SecurityTokenDao> securityTokenDaoProvider;

  public final Provider<TrackingUtils> trackingUtilsProvider;

  public final Provider<LoadController> loadControllerProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public MyLoadsPresenter_Factory(Provider<Context> contextProvider,
      Provider<SecurityTokenDao> securityTokenDaoProvider,
      Provider<TrackingUtils> trackingUtilsProvider,
      Provider<LoadController> loadControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.securityTokenDaoProvider = securityTokenDaoProvider;
    this.trackingUtilsProvider = trackingUtilsProvider;
    this.loadControllerProvider = loadControllerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MyLoadsPresenter<V> get() {
    // Each provider is asked once per call, in the constructor's parameter order.
    return newInstance(contextProvider.get(), securityTokenDaoProvider.get(), trackingUtilsProvider.get(), loadControllerProvider.get(), dispatcherProvider.get());
  }

  public static <V extends IMyLoadsView> MyLoadsPresenter_Factory<V> create(
      Provider<Context> contextProvider, Provider<SecurityTokenDao> securityTokenDaoProvider,
      Provider<TrackingUtils> trackingUtilsProvider,
      Provider<LoadController> loadControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new MyLoadsPresenter_Factory<V>(contextProvider, securityTokenDaoProvider, trackingUtilsProvider, loadControllerProvider, dispatcherProvider);
  }

  /**
   * Static entry point that skips providers entirely, for callers that already hold the five
   * dependencies.
   */
  public static <V extends IMyLoadsView> MyLoadsPresenter<V> newInstance(Context context,
      SecurityTokenDao securityTokenDao, TrackingUtils trackingUtils,
      LoadController loadController, DispatcherProvider dispatchers) {
    return new MyLoadsPresenter<V>(context, securityTokenDao, trackingUtils, loadController, dispatchers);
  }
}
