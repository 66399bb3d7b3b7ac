/*
 * Sets the LocationController and AppPreferencesHelper fields of an existing LBPlaceEventBindings
 * object. injectMembers takes one value from each provider held since construction and assigns it
 * through the static inject methods. The location controller is set first, then the preferences
 * helper.
 */
package com.jaldazo.ui.eventBindings;

import com.jaldazo.core.data.apis.LocationController;
import com.jaldazo.core.utils.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LBPlaceEventBindings_MembersInjector implements MembersInjector<LBPlaceEventBindings> {
  public final Provider<LocationController> locationControllerProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  /**
   * Only provider references are stored, and no dependency is resolved until injectMembers.
   */
  public LBPlaceEventBindings_MembersInjector(
      Provider<LocationController> locationControllerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.locationControllerProvider = locationControllerProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  public static MembersInjector<LBPlaceEventBindings> create(
      Provider<LocationController> locationControllerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new LBPlaceEventBindings_MembersInjector(locationControllerProvider, appPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(LBPlaceEventBindings instance) {
    // If the location provider throws, appPreferencesHelper is never fetched or set.
    injectLocationController(instance, locationControllerProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
  }

  /**
   * The signature string must name the field written below. Renaming the field on
   * LBPlaceEventBindings means updating it too.
   */
  @InjectedFieldSignature("com.jaldazo.ui.eventBindings.LBPlaceEventBindings.locationController")
  public static void injectLocationController(LBPlaceEventBindings instance,
      LocationController locationController) {
    // Writing the field from another class in the same package requires it to be non-private.
    instance.locationController = locationController;
  }

  @InjectedFieldSignature("com.jaldazo.ui.eventBindings.LBPlaceEventBindings.appPreferencesHelper")
  public static void injectAppPreferencesHelper(LBPlaceEventBindings instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }
}
