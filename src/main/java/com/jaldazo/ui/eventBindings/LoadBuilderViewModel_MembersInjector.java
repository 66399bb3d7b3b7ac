/*
 * Writes five dependencies into the fields of an existing LoadBuilderViewModel: a search-loads
 * controller, a location controller, a preferences helper, a fused location client and a Geocoder.
 * injectMembers takes one value from each stored provider and passes it to the matching public
 * static setter. LoadBuilderViewModel_Factory also calls those setters directly after running the
 * constructor. The setters assign the fields directly, so those fields must stay visible to this
 * package, and a second call to injectMembers replaces the earlier values.
 */
package com.jaldazo.ui.eventBindings;

import android.location.Geocoder;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.jaldazo.core.data.apis.LocationController;
import com.jaldazo.core.data.apis.SearchLoadsController;
import com.jaldazo.core.utils.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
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
public final class LoadBuilderViewModel_MembersInjector implements MembersInjector<LoadBuilderViewModel> {
  // One provider per target field; none is read until injectMembers runs.
  public final Provider<SearchLoadsController> searchLoadsControllerProvider;

  public final Provider<LocationController> locationControllerProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  public final Provider<Geocoder> geocoderProvider;

  // Stores the five providers without calling them.
  public LoadBuilderViewModel_MembersInjector(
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

  // Returns the injector as the MembersInjector interface, so callers depend only on
  // injectMembers.
  public static MembersInjector<LoadBuilderViewModel> create(
      Provider<SearchLoadsController> searchLoadsControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<Geocoder> geocoderProvider) {
    return new LoadBuilderViewModel_MembersInjector(searchLoadsControllerProvider, locationControllerProvider, appPreferencesHelperProvider, fusedLocationProviderClientProvider, geocoderProvider);
  }

  // Fields are filled in a fixed order: search, location, preferences, fused location, geocoder.
  // If a provider throws, the fields before it are already assigned and the rest keep their old
  // values.
  @Override
  public void injectMembers(LoadBuilderViewModel instance) {
    injectSearchLoadsController(instance, searchLoadsControllerProvider.get());
    injectLocationController(instance, locationControllerProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    injectFusedLocationProvider(instance, fusedLocationProviderClientProvider.get());
    injectGeoCoder(instance, geocoderProvider.get());
  }

  // The annotation holds the fully qualified name of the field this setter writes; if the field in
  // LoadBuilderViewModel is renamed, this string and the assignment must change with it.
  @InjectedFieldSignature("com.jaldazo.ui.eventBindings.LoadBuilderViewModel.searchLoadsController")
  public static void injectSearchLoadsController(LoadBuilderViewModel instance,
      SearchLoadsController searchLoadsController) {
    instance.searchLoadsController = searchLoadsController;
  }

  // Assigns the location controller field; static so the factory can call it without an injector
  // instance.
  @InjectedFieldSignature("com.jaldazo.ui.eventBindings.LoadBuilderViewModel.locationController")
  public static void injectLocationController(LoadBuilderViewModel instance,
      LocationController locationController) {
    instance.locationController = locationController;
  }

  // Assigns the preferences helper field; like the other setters, it overwrites any value already
  // present.
  @InjectedFieldSignature("com.jaldazo.ui.eventBindings.LoadBuilderViewModel.appPreferencesHelper")
  public static void injectAppPreferencesHelper(LoadBuilderViewModel instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  // The setter name and field name use "fusedLocationProvider", while the stored provider field is
  // named fusedLocationProviderClientProvider; the annotation string follows the field name.
  @InjectedFieldSignature("com.jaldazo.ui.eventBindings.LoadBuilderViewModel.fusedLocationProvider")
  public static void injectFusedLocationProvider(LoadBuilderViewModel instance,
      FusedLocationProviderClient fusedLocationProvider) {
    instance.fusedLocationProvider = fusedLocationProvider;
  }

  // The target field is spelled geoCoder, with a capital C, in both the assignment and the
  // annotation string, unlike the provider field geocoderProvider.
  @InjectedFieldSignature("com.jaldazo.ui.eventBindings.LoadBuilderViewModel.geoCoder")
  public static void injectGeoCoder(LoadBuilderViewModel instance, Geocoder geoCoder) {
    instance.geoCoder = geoCoder;
  }
}
