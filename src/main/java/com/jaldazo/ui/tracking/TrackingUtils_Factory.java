/*
 * Builds TrackingUtils objects by constructor injection from five providers: a Context, a tracking
 * DAO, a load controller, a dispatcher provider and a TrackingUtilsV3. get resolves all five and
 * forwards them to newInstance, which calls the constructor. create is the static entry point that
 * wires the providers, and newInstance can be used directly when the dependencies are already in
 * hand.
 */
package com.jaldazo.ui.tracking;

import android.content.Context;

import com.jaldazo.core.data.apis.LoadController;
import com.jaldazo.core.data.database.dao.tracking.TrackingDao;
import com.jaldazo.core.utils.DispatcherProvider;
import com.jaldazo.ui.tracking.trackingV3.TrackingUtilsV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackingUtils_Factory implements Factory<TrackingUtils> {
  public final Provider<Context> contextProvider;

  public final Provider<TrackingDao> trackingDaoProvider;

  public final Provider<LoadController> loadControllerProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public final Provider<TrackingUtilsV3> trackingUtilsV3Provider;

  public TrackingUtils_Factory(Provider<Context> contextProvider,
      Provider<TrackingDao> trackingDaoProvider, Provider<LoadController> loadControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TrackingUtilsV3> trackingUtilsV3Provider) {
    this.contextProvider = contextProvider;
    this.trackingDaoProvider = trackingDaoProvider;
    this.loadControllerProvider = loadControllerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.trackingUtilsV3Provider = trackingUtilsV3Provider;
  }

  @Override
  public TrackingUtils get() {
    // Arguments are passed in constructor parameter order. Reordering or adding a TrackingUtils
    // constructor parameter therefore needs matching changes here, in newInstance and in create.
    return newInstance(contextProvider.get(), trackingDaoProvider.get(), loadControllerProvider.get(), dispatcherProvider.get(), trackingUtilsV3Provider.get());
  }

  public static TrackingUtils_Factory create(Provider<Context> contextProvider,
      Provider<TrackingDao> trackingDaoProvider, Provider<LoadController> loadControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TrackingUtilsV3> trackingUtilsV3Provider) {
    return new TrackingUtils_Factory(contextProvider, trackingDaoProvider, loadControllerProvider, dispatcherProvider, trackingUtilsV3Provider);
  }

  public static TrackingUtils newInstance(Context context, TrackingDao trackingDao,
      LoadController loadController, DispatcherProvider dispatcherProvider,
      TrackingUtilsV3 trackingUtilsV3) {
    return new TrackingUtils(context, trackingDao, loadController, dispatcherProvider, trackingUtilsV3);
  }
}
