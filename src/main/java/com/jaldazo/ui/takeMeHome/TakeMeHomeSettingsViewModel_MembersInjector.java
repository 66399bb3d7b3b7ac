/*
 * Sets the five after-construction members of an existing TakeMeHomeSettingsViewModel: search
 * loads controller, location controller, preferences helper, fused location client and Geocoder.
 * It keeps one provider per member. In injectMembers it resolves each provider and hands the value
 * to the matching static method of LoadBuilderViewModel_MembersInjector, so the field writes
 * themselves happen in that injector rather than here.
 */
package com.jaldazo.ui.takeMeHome;

import android.location.Geocoder;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.jaldazo.core.data.apis.LocationController;
import com.jaldazo.core.data.apis.SearchLoadsController;
import com.jaldazo.core.utils.AppPreferencesHelper;
import com.jaldazo.ui.eventBindings.LoadBuilderViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TakeMeHomeSettingsViewModel_MembersInjector implements MembersInjector<TakeMeHomeSettingsViewModel> {
  // These five providers, in this order, match the ones TakeMeHomeSettingsViewModel_Factory uses
  // after construction. Given the same providers, injecting through this class leaves an instance
  // in the same state as that factory's get().
  public final Provider<SearchLoadsController> searchLoadsControllerProvider;

  public final Provider<LocationController> locationControllerProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  public final Provider<Geocoder> geocoderProvider;

  public TakeMeHomeSettingsViewModel_MembersInjector(
      Provider<SearchLoadsController> searchLoadsControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<Geocoder> geocoderProvider) {
    this.searchLoadsControllerProvider = searchLoadsControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.geocoderProvider = geocoderProvider;
  }

  // Static equivalent of the constructor. It returns the general MembersInjector type, so callers
  // do not depend on this concrete class.
  public static MembersInjector<TakeMeHomeSettingsViewModel> create(
      Provider<SearchLoadsController> searchLoadsControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<Geocoder> geocoderProvider) {
    return new TakeMeHomeSettingsViewModel_MembersInjector(searchLoadsControllerProvider, locationControllerProvider, appPreferencesHelperProvider, fusedLocationProviderClientProvider, geocoderProvider);
  }

  @Override
  public void injectMembers(TakeMeHomeSettingsViewModel instance) {
    // Each provider is resolved just before its own field is written. A failing get() leaves that
    // member and those after it unchanged, while the earlier ones are already set.
    LoadBuilderViewModel_MembersInjector.injectSearchLoadsController(instance, searchLoadsControllerProvider.get());
    LoadBuilderViewModel_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    LoadBuilderViewModel_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    LoadBuilderViewModel_MembersInjector.injectFusedLocationProvider(instance, fusedLocationProviderClientProvider.get());
    LoadBuilderViewModel_MembersInjector.injectGeoCoder(instance, geocoderProvider.get());
  }
}
