/*
 * Creates AutoDispatchViewModel instances from eight providers, one for each constructor argument.
 * create only stores the providers. Each get pulls one value from every provider in constructor
 * order and passes them to newInstance, the single place here that calls the constructor.
 * DaggerAutoDispatchComponent calls the constructor itself instead of using this factory, but
 * passes the same eight arguments in the same order.
 */
package com.jaldazo.autodispatch.ui.autoDispatch;

import android.app.Application;

import com.google.gson.Gson;
import com.jaldazo.core.data.apis.AutoDispatchController;
import com.jaldazo.core.data.apis.LocationController;
import com.jaldazo.core.data.apis.TrackingController;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;
import com.jaldazo.core.data.database.dao.tracking.TrackingDao;
import com.jaldazo.ui.tracking.TrackingUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AutoDispatchViewModel_Factory implements Factory<AutoDispatchViewModel> {
  /**
   * Providers are stored as given and none is called until get, so building the factory creates no
   * dependencies.
   */
  public final Provider<SecurityTokenDao> securityTokenDaoProvider;

  public final Provider<AutoDispatchController> autoDispatchControllerProvider;

  public final Provider<TrackingController> trackingControllerProvider;

  public final Provider<LocationController> locationControllerProvider;

  public final Provider<TrackingUtils> trackingUtilsProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<TrackingDao> trackingDaoProvider;

  public AutoDispatchViewModel_Factory(Provider<SecurityTokenDao> securityTokenDaoProvider,
      Provider<AutoDispatchController> autoDispatchControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<TrackingUtils> trackingUtilsProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<TrackingDao> trackingDaoProvider) {
    this.securityTokenDaoProvider = securityTokenDaoProvider;
    this.autoDispatchControllerProvider = autoDispatchControllerProvider;
    this.trackingControllerProvider = trackingControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.trackingUtilsProvider = trackingUtilsProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.trackingDaoProvider = trackingDaoProvider;
  }

  @Override
  public AutoDispatchViewModel get() {
    // Every provider is asked once per call, in the order security token DAO, auto-dispatch
    // controller, tracking controller, location controller, tracking utils, Gson, application,
    // tracking DAO. Whether view models share an object depends on whether the supplied provider
    // caches, as the component's DoubleCheck controller provider does.
    return newInstance(securityTokenDaoProvider.get(), autoDispatchControllerProvider.get(), trackingControllerProvider.get(), locationControllerProvider.get(), trackingUtilsProvider.get(), gsonProvider.get(), applicationProvider.get(), trackingDaoProvider.get());
  }

  public static AutoDispatchViewModel_Factory create(
      Provider<SecurityTokenDao> securityTokenDaoProvider,
      Provider<AutoDispatchController> autoDispatchControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<TrackingUtils> trackingUtilsProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<TrackingDao> trackingDaoProvider) {
    return new AutoDispatchViewModel_Factory(securityTokenDaoProvider, autoDispatchControllerProvider, trackingControllerProvider, locationControllerProvider, trackingUtilsProvider, gsonProvider, applicationProvider, trackingDaoProvider);
  }

  /**
   * Static, so a caller that already holds the eight values can build a view model without a
   * factory. Arguments reach the constructor unchanged and are not checked for null here.
   */
  public static AutoDispatchViewModel newInstance(SecurityTokenDao securityTokenDao,
      AutoDispatchController autoDispatchController, TrackingController trackingController,
      LocationController locationController, TrackingUtils trackingUtils, Gson gson,
      Application application, TrackingDao trackingDao) {
    return new AutoDispatchViewModel(securityTokenDao, autoDispatchController, trackingController, locationController, trackingUtils, gson, application, trackingDao);
  }
}
