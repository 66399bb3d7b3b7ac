/*
 * Builds a LoadBuilderViewModel in two stages: the TrucksController is passed to the constructor,
 * and five more dependencies are then written into the instance's fields through the static
 * setters of LoadBuilderViewModel_MembersInjector. The six providers are stored when the factory
 * is built and are read only when get() runs, so building the factory resolves nothing. create()
 * builds the factory from providers, and newInstance() runs the constructor step by itself.
 */
package com.jaldazo.ui.eventBindings;

import android.location.Geocoder;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.jaldazo.core.data.apis.LocationController;
import com.jaldazo.core.data.apis.SearchLoadsController;
import com.jaldazo.core.data.apis.TrucksController;
import com.jaldazo.core.utils.AppPreferencesHelper;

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
    "KotlinInternalInJava"
})
public final class LoadBuilderViewModel_Factory implements Factory<LoadBuilderViewModel> {
  // The only dependency given to the view model's constructor; the other five providers are used
  // for field assignment after construction.
  public final Provider<TrucksController> trucksControllerProvider;

  public final Provider<SearchLoadsController> searchLoadsControllerProvider;

  public final Provider<LocationController> locationControllerProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  public final Provider<Geocoder> geocoderProvider;

  public LoadBuilderViewModel_Factory(Provider<TrucksController> trucksControllerProvider,
      Provider<SearchLoadsController> searchLoadsControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<Geocoder> geocoderProvider) {
    // The providers are stored without being called, and none is checked for null, so a null
    // provider only fails once get() dereferences it.
    this.trucksControllerProvider = trucksControllerProvider;
    this.searchLoadsControllerProvider = searchLoadsControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.geocoderProvider = geocoderProvider;
  }

  // Each call asks every provider once and returns a newly constructed view model; whether the
  // dependencies inside it are shared between calls depends on what each provider returns.
  @Override
  public LoadBuilderViewModel get() {
    LoadBuilderViewModel instance = newInstance(trucksControllerProvider.get());
    // These setters need an instance that already exists, so they must run after newInstance;
    // get() returns only after all five fields are assigned, so its callers never receive a partly
    // filled view model.
    LoadBuilderViewModel_MembersInjector.injectSearchLoadsController(instance, searchLoadsControllerProvider.get());
    LoadBuilderViewModel_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    LoadBuilderViewModel_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    LoadBuilderViewModel_MembersInjector.injectFusedLocationProvider(instance, fusedLocationProviderClientProvider.get());
    LoadBuilderViewModel_MembersInjector.injectGeoCoder(instance, geocoderProvider.get());
    return instance;
  }

  // Static equivalent of the constructor, taking the same six providers in the same order.
  public static LoadBuilderViewModel_Factory create(Provider<TrucksController> trucksControllerProvider,
      Provider<SearchLoadsController> searchLoadsControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<Geocoder> geocoderProvider) {
    return new LoadBuilderViewModel_Factory(trucksControllerProvider, searchLoadsControllerProvider, locationControllerProvider, appPreferencesHelperProvider, fusedLocationProviderClientProvider, geocoderProvider);
  }

  // Runs only the constructor step: the five fields that get() assigns afterward are not set here,
  // so code calling this directly must assign them itself.
  public static LoadBuilderViewModel newInstance(TrucksController trucksController) {
    return new LoadBuilderViewModel(trucksController);
  }
}
