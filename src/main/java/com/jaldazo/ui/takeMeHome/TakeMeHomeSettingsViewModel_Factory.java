/*
 * Creates TakeMeHomeSettingsViewModel objects in two stages. First the constructor receives a
 * TrucksController and a UserController. Then five more members, a SearchLoadsController,
 * LocationController, preferences helper, fused location client and Geocoder, are assigned through
 * the static inject methods of LoadBuilderViewModel_MembersInjector. get() performs both stages,
 * while newInstance performs only the first.
 */
package com.jaldazo.ui.takeMeHome;

import android.location.Geocoder;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.jaldazo.core.data.apis.LocationController;
import com.jaldazo.core.data.apis.SearchLoadsController;
import com.jaldazo.core.data.apis.TrucksController;
import com.jaldazo.core.data.apis.UserController;
import com.jaldazo.core.utils.AppPreferencesHelper;
import com.jaldazo.ui.eventBindings.LoadBuilderViewModel_MembersInjector;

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
public final class TakeMeHomeSettingsViewModel_Factory implements Factory<TakeMeHomeSettingsViewModel> {
  // Only the first two providers feed the constructor; the other five are used after construction,
  // for member assignment.
  public final Provider<TrucksController> trucksControllerProvider;

  public final Provider<UserController> userControllerProvider;

  public final Provider<SearchLoadsController> searchLoadsControllerProvider;

  public final Provider<LocationController> locationControllerProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  public final Provider<Geocoder> geocoderProvider;

  public TakeMeHomeSettingsViewModel_Factory(Provider<TrucksController> trucksControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<SearchLoadsController> searchLoadsControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<Geocoder> geocoderProvider) {
    this.trucksControllerProvider = trucksControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.searchLoadsControllerProvider = searchLoadsControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public TakeMeHomeSettingsViewModel get() {
    // The constructor's values are resolved first. This factory has not yet assigned the five
    // later members while that constructor runs, so code in the constructor cannot rely on them.
    TakeMeHomeSettingsViewModel instance = newInstance(trucksControllerProvider.get(), userControllerProvider.get());
    // LoadBuilderViewModel_MembersInjector's methods accept this instance, so the five fields are
    // set through that injector. Each provider is resolved just before its own assignment. If a
    // provider throws, the fields after it stay unset and no instance is returned.
    LoadBuilderViewModel_MembersInjector.injectSearchLoadsController(instance, searchLoadsControllerProvider.get());
    LoadBuilderViewModel_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    LoadBuilderViewModel_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    LoadBuilderViewModel_MembersInjector.injectFusedLocationProvider(instance, fusedLocationProviderClientProvider.get());
    LoadBuilderViewModel_MembersInjector.injectGeoCoder(instance, geocoderProvider.get());
    // The returned instance has all seven dependencies applied, and a new one is built on every
    // call.
    return instance;
  }

  public static TakeMeHomeSettingsViewModel_Factory create(
      Provider<TrucksController> trucksControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<SearchLoadsController> searchLoadsControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<Geocoder> geocoderProvider) {
    return new TakeMeHomeSettingsViewModel_Factory(trucksControllerProvider, userControllerProvider, searchLoadsControllerProvider, locationControllerProvider, appPreferencesHelperProvider, fusedLocationProviderClientProvider, geocoderProvider);
  }

  // Returns an object with only the two constructor arguments applied. A caller using this
  // directly must set the other five members itself, for example with
  // TakeMeHomeSettingsViewModel_MembersInjector.
  public static TakeMeHomeSettingsViewModel newInstance(TrucksController trucksController,
      UserController userController) {
    return new TakeMeHomeSettingsViewModel(trucksController, userController);
  }
}
