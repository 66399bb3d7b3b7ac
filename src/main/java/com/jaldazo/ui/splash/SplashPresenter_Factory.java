/*
 * Supplies SplashPresenter instances to a Dagger dependency graph from eleven dependency
 * providers. The factory keeps one javax.inject Provider for each constructor argument. Each get()
 * call asks every provider for a value, always in the same order, and hands the results to
 * newInstance, which calls the SplashPresenter constructor. create builds the factory from the
 * providers. newInstance lets a caller that already holds the dependencies build a presenter
 * directly, with no providers involved. The type parameter V, bounded by ISplashView, is only
 * carried through to the presenter's type.
 */
package com.jaldazo.ui.splash;

import com.google.gson.Gson;
import com.jaldazo.core.data.apis.CheckCallsController;
import com.jaldazo.core.data.apis.CommunicationController;
import com.jaldazo.core.data.apis.LocationController;
import com.jaldazo.core.data.apis.TrucksController;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;
import com.jaldazo.core.data.database.dao.tracking.CheckCallDao;
import com.jaldazo.core.data.database.dao.tracking.TrackingDao;
import com.jaldazo.core.utils.AppPreferencesHelper;
import com.jaldazo.core.utils.DispatcherProvider;
import com.jaldazo.ui.documentCapture.DocumentCaptureUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata are empty, and get() constructs a new presenter on every call,
 * so this class itself never caches a presenter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashPresenter_Factory<V extends ISplashView> implements Factory<SplashPresenter<V>> {
  /**
   * Providers are stored rather than resolved values, so no dependency is looked up until get()
   * runs; building the factory does not touch any of them.
   */
  public final Provider<CheckCallsController> checkCallsControllerProvider;

  public final Provider<CommunicationController> communicationControllerProvider;

  public final Provider<LocationController> locationControllerProvider;

  public final Provider<TrucksController> trucksControllerProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public final Provider<DocumentCaptureUtils> documentCaptureUtilsProvider;

  public final Provider<CheckCallDao> checkCallDaoProvider;

  public final Provider<TrackingDao> trackingDaoProvider;

  public final Provider<SecurityTokenDao> securityTokenDaoProvider;

  public final Provider<DispatcherProvider> dispatcherProviderProvider;

  public final Provider<Gson> gsonProvider;

  public SplashPresenter_Factory(Provider<CheckCallsController> checkCallsControllerProvider,
      Provider<CommunicationController> communicationControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<TrucksController> trucksControllerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<DocumentCaptureUtils> documentCaptureUtilsProvider,
      Provider<CheckCallDao> checkCallDaoProvider, Provider<TrackingDao> trackingDaoProvider,
      Provider<SecurityTokenDao> securityTokenDaoProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider, Provider<Gson> gsonProvider) {
    // The constructor only stores the eleven providers and checks none of them; a null provider
    // surfaces as an exception at the first get(), not here.
    this.checkCallsControllerProvider = checkCallsControllerProvider;
    this.communicationControllerProvider = communicationControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.trucksControllerProvider = trucksControllerProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.documentCaptureUtilsProvider = documentCaptureUtilsProvider;
    this.checkCallDaoProvider = checkCallDaoProvider;
    this.trackingDaoProvider = trackingDaoProvider;
    this.securityTokenDaoProvider = securityTokenDaoProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * This is the Factory contract method that Dagger calls whenever a SplashPresenter is needed.
   */
  @Override
  public SplashPresenter<V> get() {
    // Providers are queried left to right in constructor-argument order. If any of them throws,
    // the exception propagates and no presenter is created, so the earlier values are discarded.
    return newInstance(checkCallsControllerProvider.get(), communicationControllerProvider.get(), locationControllerProvider.get(), trucksControllerProvider.get(), appPreferencesHelperProvider.get(), documentCaptureUtilsProvider.get(), checkCallDaoProvider.get(), trackingDaoProvider.get(), securityTokenDaoProvider.get(), dispatcherProviderProvider.get(), gsonProvider.get());
  }

  /**
   * This static entry point is equivalent to calling the constructor. V is inferred at the call
   * site because the providers do not mention it.
   */
  public static <V extends ISplashView> SplashPresenter_Factory<V> create(
      Provider<CheckCallsController> checkCallsControllerProvider,
      Provider<CommunicationController> communicationControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<TrucksController> trucksControllerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<DocumentCaptureUtils> documentCaptureUtilsProvider,
      Provider<CheckCallDao> checkCallDaoProvider, Provider<TrackingDao> trackingDaoProvider,
      Provider<SecurityTokenDao> securityTokenDaoProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider, Provider<Gson> gsonProvider) {
    // Every call returns a distinct factory wrapping the given providers; nothing is shared
    // between factories.
    return new SplashPresenter_Factory<V>(checkCallsControllerProvider, communicationControllerProvider, locationControllerProvider, trucksControllerProvider, appPreferencesHelperProvider, documentCaptureUtilsProvider, checkCallDaoProvider, trackingDaoProvider, securityTokenDaoProvider, dispatcherProviderProvider, gsonProvider);
  }

  /**
   * Takes already-resolved dependencies, so it can build a presenter outside the provider
   * machinery, for example with hand-made instances.
   */
  public static <V extends ISplashView> SplashPresenter<V> newInstance(
      CheckCallsController checkCallsController, CommunicationController communicationController,
      LocationController locationController, TrucksController trucksController,
      AppPreferencesHelper appPreferencesHelper, DocumentCaptureUtils documentCaptureUtils,
      CheckCallDao checkCallDao, TrackingDao trackingDao, SecurityTokenDao securityTokenDao,
      DispatcherProvider dispatchers, Gson gson) {
    // Arguments are passed unchanged and in the same order as the parameters, with the
    // DispatcherProvider arriving under the name dispatchers.
    return new SplashPresenter<V>(checkCallsController, communicationController, locationController, trucksController, appPreferencesHelper, documentCaptureUtils, checkCallDao, trackingDao, securityTokenDao, dispatchers, gson);
  }
}
