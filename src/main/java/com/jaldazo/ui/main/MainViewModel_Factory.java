/*
 * Creates MainViewModel objects from fifteen providers: a carrier repository, two data access
 * objects, tracking utils and tracking preferences, common utils and the app preferences helper,
 * seven API controllers and the Android Application. The constructor and create only store the
 * providers. get() makes one call on each of the fifteen and hands the values to newInstance,
 * which calls the view model constructor in the same positional order. Nothing is resolved until
 * get() runs, and each get() call yields a new view model.
 */
package com.jaldazo.ui.main;

import android.app.Application;

import com.jaldazo.core.data.apis.DynamicLinkController;
import com.jaldazo.core.data.apis.FCMRegistrationController;
import com.jaldazo.core.data.apis.LoadController;
import com.jaldazo.core.data.apis.SearchLoadsController;
import com.jaldazo.core.data.apis.TrackingController;
import com.jaldazo.core.data.apis.TrackingStatusController;
import com.jaldazo.core.data.apis.UserController;
import com.jaldazo.core.data.database.dao.loadUpdates.LoadUpdatesDueDao;
import com.jaldazo.core.data.database.dao.tracking.TrackingDao;
import com.jaldazo.core.data.prefs.TrackingPreferences;
import com.jaldazo.core.data.repositories.CarrierRepository;
import com.jaldazo.core.utils.AppPreferencesHelper;
import com.jaldazo.ui.tracking.TrackingUtils;
import com.jaldazo.util.CommonUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * The fields are listed in the constructor's parameter order, and get() and newInstance follow
   * that order too. Keeping it the same in all four places makes a mismatch easy to spot.
   */
  public final Provider<CarrierRepository> carrierRepositoryProvider;

  public final Provider<TrackingDao> trackingDaoProvider;

  public final Provider<TrackingUtils> trackingUtilsProvider;

  public final Provider<LoadUpdatesDueDao> loadUpdatesDueDaoProvider;

  public final Provider<TrackingPreferences> trackingPreferencesProvider;

  public final Provider<CommonUtils> commonUtilsProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  /**
   * Seven providers, from this one through searchLoadsControllerProvider, supply API controllers.
   * SearchLoadsController is also injected into SearchResultsViewModel by that class's own
   * factory.
   */
  public final Provider<DynamicLinkController> dynamicLinkControllerProvider;

  public final Provider<FCMRegistrationController> fcmRegistrationControllerProvider;

  public final Provider<LoadController> loadControllerProvider;

  public final Provider<TrackingController> trackingControllerProvider;

  public final Provider<TrackingStatusController> trackingStatusControllerProvider;

  public final Provider<UserController> userControllerProvider;

  public final Provider<SearchLoadsController> searchLoadsControllerProvider;

  /**
   * The Application arrives through a provider like the other dependencies and reaches the view
   * model as the fifteenth and last constructor argument.
   */
  public final Provider<Application> applicationProvider;

  /**
   * Only assigns the providers; no provider is called here, so building the factory does not touch
   * any dependency.
   */
  public MainViewModel_Factory(Provider<CarrierRepository> carrierRepositoryProvider,
      Provider<TrackingDao> trackingDaoProvider, Provider<TrackingUtils> trackingUtilsProvider,
      Provider<LoadUpdatesDueDao> loadUpdatesDueDaoProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<CommonUtils> commonUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<DynamicLinkController> dynamicLinkControllerProvider,
      Provider<FCMRegistrationController> fcmRegistrationControllerProvider,
      Provider<LoadController> loadControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<TrackingStatusController> trackingStatusControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<SearchLoadsController> searchLoadsControllerProvider,
      Provider<Application> applicationProvider) {
    this.carrierRepositoryProvider = carrierRepositoryProvider;
    this.trackingDaoProvider = trackingDaoProvider;
    this.trackingUtilsProvider = trackingUtilsProvider;
    this.loadUpdatesDueDaoProvider = loadUpdatesDueDaoProvider;
    this.trackingPreferencesProvider = trackingPreferencesProvider;
    this.commonUtilsProvider = commonUtilsProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.dynamicLinkControllerProvider = dynamicLinkControllerProvider;
    this.fcmRegistrationControllerProvider = fcmRegistrationControllerProvider;
    this.loadControllerProvider = loadControllerProvider;
    this.trackingControllerProvider = trackingControllerProvider;
    this.trackingStatusControllerProvider = trackingStatusControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.searchLoadsControllerProvider = searchLoadsControllerProvider;
    // After this last assignment every field is set. The fields are final, so a factory keeps the
    // same fifteen providers for its whole life.
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainViewModel get() {
    // Makes fifteen get() calls from left to right, since Java evaluates arguments in order, so
    // the carrier repository is resolved first and the Application last. If any provider throws,
    // the later ones are not called and no view model is built.
    return newInstance(carrierRepositoryProvider.get(), trackingDaoProvider.get(), trackingUtilsProvider.get(), loadUpdatesDueDaoProvider.get(), trackingPreferencesProvider.get(), commonUtilsProvider.get(), appPreferencesHelperProvider.get(), dynamicLinkControllerProvider.get(), fcmRegistrationControllerProvider.get(), loadControllerProvider.get(), trackingControllerProvider.get(), trackingStatusControllerProvider.get(), userControllerProvider.get(), searchLoadsControllerProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor for callers that hold the providers. It makes the same
   * plain assignments and calls none of them.
   */
  public static MainViewModel_Factory create(
      Provider<CarrierRepository> carrierRepositoryProvider,
      Provider<TrackingDao> trackingDaoProvider, Provider<TrackingUtils> trackingUtilsProvider,
      Provider<LoadUpdatesDueDao> loadUpdatesDueDaoProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<CommonUtils> commonUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<DynamicLinkController> dynamicLinkControllerProvider,
      Provider<FCMRegistrationController> fcmRegistrationControllerProvider,
      Provider<LoadController> loadControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<TrackingStatusController> trackingStatusControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<SearchLoadsController> searchLoadsControllerProvider,
      Provider<Application> applicationProvider) {
    return new MainViewModel_Factory(carrierRepositoryProvider, trackingDaoProvider, trackingUtilsProvider, loadUpdatesDueDaoProvider, trackingPreferencesProvider, commonUtilsProvider, appPreferencesHelperProvider, dynamicLinkControllerProvider, fcmRegistrationControllerProvider, loadControllerProvider, trackingControllerProvider, trackingStatusControllerProvider, userControllerProvider, searchLoadsControllerProvider, applicationProvider);
  }

  /**
   * Skips the providers entirely for callers that already have all fifteen values. Adding or
   * removing a dependency means changing the field list, the constructor, create, get() and this
   * method together, because each of them passes the values by position.
   */
  public static MainViewModel newInstance(CarrierRepository carrierRepository,
      TrackingDao trackingDao, TrackingUtils trackingUtils,
      LoadUpdatesDueDao loadUpdatesDueDao, TrackingPreferences trackingPreferences,
      CommonUtils commonUtils, AppPreferencesHelper appPreferencesHelper,
      DynamicLinkController dynamicLinkController,
      FCMRegistrationController fcmRegistrationController, LoadController loadController,
      TrackingController trackingController,
      TrackingStatusController trackingStatusController, UserController userController,
      SearchLoadsController searchLoadsController, Application application) {
    // No null checks happen here; each value goes to the constructor as received.
    return new MainViewModel(carrierRepository, trackingDao, trackingUtils, loadUpdatesDueDao, trackingPreferences, commonUtils, appPreferencesHelper, dynamicLinkController, fcmRegistrationController, loadController, trackingController, trackingStatusController, userController, searchLoadsController, application);
  }
}
