/*
 * Creates MainPresenter objects for a view type V bounded by IMainView from twelve dependencies.
 * They are a context, a tracking DAO and preferences, a carrier repository, seven API controllers
 * and a dispatcher provider. Each dependency arrives as a Provider held in a final field. get()
 * resolves all twelve and passes them to newInstance, which calls the presenter constructor. The
 * scope metadata is empty, so every get() yields a new presenter and asks each provider again.
 */
package com.jaldazo.ui.main;

import android.content.Context;

import com.jaldazo.core.data.apis.DynamicLinkController;
import com.jaldazo.core.data.apis.FCMRegistrationController;
import com.jaldazo.core.data.apis.LoadController;
import com.jaldazo.core.data.apis.SearchLoadsController;
import com.jaldazo.core.data.apis.TrackingController;
import com.jaldazo.core.data.apis.TrackingStatusController;
import com.jaldazo.core.data.apis.UserController;
import com.jaldazo.core.data.database.dao.tracking.TrackingDao;
import com.jaldazo.core.data.prefs.TrackingPreferences;
import com.jaldazo.core.data.repositories.CarrierRepository;
import com.jaldazo.core.utils.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainPresenter_Factory<V extends IMainView> implements Factory<MainPresenter<V>> {
  /**
   * Storing providers rather than values means each presenter gets its own resolution of any
   * unscoped dependency.
   */
  public final Provider<Context> contextProvider;

  public final Provider<TrackingDao> trackingDaoProvider;

  public final Provider<TrackingPreferences> trackingPreferencesProvider;

  public final Provider<CarrierRepository> carrierRepositoryProvider;

  public final Provider<DynamicLinkController> dynamicLinkControllerProvider;

  public final Provider<FCMRegistrationController> fcmRegistrationControllerProvider;

  public final Provider<LoadController> loadControllerProvider;

  public final Provider<TrackingController> trackingControllerProvider;

  public final Provider<TrackingStatusController> trackingStatusControllerProvider;

  public final Provider<UserController> userControllerProvider;

  public final Provider<SearchLoadsController> searchLoadsControllerProvider;

  /**
   * This field is itself a Provider wrapping a DispatcherProvider. newInstance receives the
   * resolved value as its dispatcher argument.
   */
  public final Provider<DispatcherProvider> dispatcherProvider;

  public MainPresenter_Factory(Provider<Context> contextProvider,
      Provider<TrackingDao> trackingDaoProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<CarrierRepository> carrierRepositoryProvider,
      Provider<DynamicLinkController> dynamicLinkControllerProvider,
      Provider<FCMRegistrationController> fcmRegistrationControllerProvider,
      Provider<LoadController> loadControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<TrackingStatusController> trackingStatusControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<SearchLoadsController> searchLoadsControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.trackingDaoProvider = trackingDaoProvider;
    this.trackingPreferencesProvider = trackingPreferencesProvider;
    this.carrierRepositoryProvider = carrierRepositoryProvider;
    this.dynamicLinkControllerProvider = dynamicLinkControllerProvider;
    this.fcmRegistrationControllerProvider = fcmRegistrationControllerProvider;
    this.loadControllerProvider = loadControllerProvider;
    this.trackingControllerProvider = trackingControllerProvider;
    this.trackingStatusControllerProvider = trackingStatusControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.searchLoadsControllerProvider = searchLoadsControllerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MainPresenter<V> get() {
    // The twelve get() calls run left to right in the constructor's parameter order, and that
    // order decides when each dependency is created. A provider that throws stops the build before
    // the presenter exists.
    return newInstance(contextProvider.get(), trackingDaoProvider.get(), trackingPreferencesProvider.get(), carrierRepositoryProvider.get(), dynamicLinkControllerProvider.get(), fcmRegistrationControllerProvider.get(), loadControllerProvider.get(), trackingControllerProvider.get(), trackingStatusControllerProvider.get(), userControllerProvider.get(), searchLoadsControllerProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only stores the providers and resolves nothing. Creating the factory therefore creates no
   * dependency.
   */
  public static <V extends IMainView> MainPresenter_Factory<V> create(
      Provider<Context> contextProvider, Provider<TrackingDao> trackingDaoProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<CarrierRepository> carrierRepositoryProvider,
      Provider<DynamicLinkController> dynamicLinkControllerProvider,
      Provider<FCMRegistrationController> fcmRegistrationControllerProvider,
      Provider<LoadController> loadControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<TrackingStatusController> trackingStatusControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<SearchLoadsController> searchLoadsControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new MainPresenter_Factory<V>(contextProvider, trackingDaoProvider, trackingPreferencesProvider, carrierRepositoryProvider, dynamicLinkControllerProvider, fcmRegistrationControllerProvider, loadControllerProvider, trackingControllerProvider, trackingStatusControllerProvider, userControllerProvider, searchLoadsControllerProvider, dispatcherProvider);
  }

  /**
   * Lets callers with ready-made dependencies skip the providers. Arguments go to the constructor
   * positionally, so their order must follow MainPresenter's constructor.
   */
  public static <V extends IMainView> MainPresenter<V> newInstance(Context context,
      TrackingDao trackingDao, TrackingPreferences trackingPreferences,
      CarrierRepository carrierRepository, DynamicLinkController dynamicLinkController,
      FCMRegistrationController fcmRegistrationController, LoadController loadController,
      TrackingController trackingController, TrackingStatusController trackingStatusController,
      UserController userController, SearchLoadsController searchLoadsController,
      DispatcherProvider dispatcher) {
    return new MainPresenter<V>(context, trackingDao, trackingPreferences, carrierRepository, dynamicLinkController, fcmRegistrationController, loadController, trackingController, trackingStatusController, userController, searchLoadsController, dispatcher);
  }
}
