/*
 * Assembles a SplashViewModel from eight collaborators: a preferences helper, three controllers
 * for check calls, location and trucks, the document capture helpers, and three DAOs for check
 * calls, tracking and security tokens. The factory stores one Provider per collaborator. get()
 * resolves all eight and hands them to newInstance, which invokes the eight-argument constructor.
 * Callers that already hold the objects can skip the providers and call newInstance directly.
 */
package com.jaldazo.ui.splash;

import com.jaldazo.core.data.apis.CheckCallsController;
import com.jaldazo.core.data.apis.LocationController;
import com.jaldazo.core.data.apis.TrucksController;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;
import com.jaldazo.core.data.database.dao.tracking.CheckCallDao;
import com.jaldazo.core.data.database.dao.tracking.TrackingDao;
import com.jaldazo.core.utils.AppPreferencesHelper;
import com.jaldazo.ui.documentCapture.DocumentCaptureUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  // The eight provider fields are final and set only by the constructor, so the set of
  // dependencies is fixed once the factory exists.
  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public final Provider<CheckCallsController> checkCallsControllerProvider;

  public final Provider<LocationController> locationControllerProvider;

  public final Provider<TrucksController> trucksControllerProvider;

  public final Provider<DocumentCaptureUtils> documentCaptureUtilsProvider;

  public final Provider<CheckCallDao> checkCallDaoProvider;

  public final Provider<TrackingDao> trackingDaoProvider;

  public final Provider<SecurityTokenDao> securityTokenDaoProvider;

  // Parameters are matched by position, so create, this constructor and get() must list the
  // providers in the same order. Because all eight types differ, swapping two of them fails to
  // compile rather than sending a value to the wrong parameter.
  public SplashViewModel_Factory(Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<CheckCallsController> checkCallsControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<TrucksController> trucksControllerProvider,
      Provider<DocumentCaptureUtils> documentCaptureUtilsProvider,
      Provider<CheckCallDao> checkCallDaoProvider, Provider<TrackingDao> trackingDaoProvider,
      Provider<SecurityTokenDao> securityTokenDaoProvider) {
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.checkCallsControllerProvider = checkCallsControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.trucksControllerProvider = trucksControllerProvider;
    this.documentCaptureUtilsProvider = documentCaptureUtilsProvider;
    this.checkCallDaoProvider = checkCallDaoProvider;
    this.trackingDaoProvider = trackingDaoProvider;
    this.securityTokenDaoProvider = securityTokenDaoProvider;
  }

  @Override
  public SplashViewModel get() {
    // Resolves all eight providers left to right before constructing anything. If any get()
    // throws, the values already resolved are discarded and no SplashViewModel is returned. A
    // fresh view model is built on every call.
    return newInstance(appPreferencesHelperProvider.get(), checkCallsControllerProvider.get(), locationControllerProvider.get(), trucksControllerProvider.get(), documentCaptureUtilsProvider.get(), checkCallDaoProvider.get(), trackingDaoProvider.get(), securityTokenDaoProvider.get());
  }

  // Static equivalent of the constructor, taking the same eight providers in the same order.
  public static SplashViewModel_Factory create(
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<CheckCallsController> checkCallsControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<TrucksController> trucksControllerProvider,
      Provider<DocumentCaptureUtils> documentCaptureUtilsProvider,
      Provider<CheckCallDao> checkCallDaoProvider, Provider<TrackingDao> trackingDaoProvider,
      Provider<SecurityTokenDao> securityTokenDaoProvider) {
    return new SplashViewModel_Factory(appPreferencesHelperProvider, checkCallsControllerProvider, locationControllerProvider, trucksControllerProvider, documentCaptureUtilsProvider, checkCallDaoProvider, trackingDaoProvider, securityTokenDaoProvider);
  }

  public static SplashViewModel newInstance(AppPreferencesHelper appPreferencesHelper,
      CheckCallsController checkCallsController, LocationController locationController,
      TrucksController trucksController, DocumentCaptureUtils documentCaptureUtils,
      CheckCallDao checkCallDao, TrackingDao trackingDao, SecurityTokenDao securityTokenDao) {
    // Each call constructs a new SplashViewModel from the given arguments, and nothing here checks
    // them for null.
    return new SplashViewModel(appPreferencesHelper, checkCallsController, locationController, trucksController, documentCaptureUtils, checkCallDao, trackingDao, securityTokenDao);
  }
}
