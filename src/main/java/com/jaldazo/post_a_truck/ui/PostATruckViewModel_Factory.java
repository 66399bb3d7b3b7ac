/*
 * Creates PostATruckViewModel instances from three providers: preferences, truck controller and
 * location controller. get pulls one value from each provider in that order and passes them to the
 * constructor through newInstance. The factory caches nothing, so each get yields a new view
 * model. newInstance is static, so callers that already hold the three objects can build a view
 * model without providers.
 */
package com.jaldazo.post_a_truck.ui;

import com.jaldazo.core.data.apis.LocationController;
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
public final class PostATruckViewModel_Factory implements Factory<PostATruckViewModel> {
  /**
   * Each provider is queried only inside get, so building the factory does not touch preferences,
   * trucks or location.
   */
  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public final Provider<TrucksController> trucksControllerProvider;

  public final Provider<LocationController> locationControllerProvider;

  public PostATruckViewModel_Factory(
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<TrucksController> trucksControllerProvider,
      Provider<LocationController> locationControllerProvider) {
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.trucksControllerProvider = trucksControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
  }

  @Override
  public PostATruckViewModel get() {
    // Argument order must match the constructor: preferences, trucks, location; swapping two
    // providers of different types would not compile, but the order is still fixed.
    return newInstance(appPreferencesHelperProvider.get(), trucksControllerProvider.get(), locationControllerProvider.get());
  }

  public static PostATruckViewModel_Factory create(
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<TrucksController> trucksControllerProvider,
      Provider<LocationController> locationControllerProvider) {
    return new PostATruckViewModel_Factory(appPreferencesHelperProvider, trucksControllerProvider, locationControllerProvider);
  }

  /**
   * Plain constructor call with no null checks; whatever the caller passes goes straight into the
   * view model.
   */
  public static PostATruckViewModel newInstance(AppPreferencesHelper appPreferencesHelper,
      TrucksController trucksController, LocationController locationController) {
    return new PostATruckViewModel(appPreferencesHelper, trucksController, locationController);
  }
}
