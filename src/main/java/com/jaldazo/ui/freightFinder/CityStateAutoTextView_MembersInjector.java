/*
 * Assigns the LocationController field of an existing CityStateAutoTextView from a stored
 * provider. injectMembers reads the provider once per call and passes the value to a public static
 * setter, which other code can also call directly.
 */
package com.jaldazo.ui.freightFinder;

import com.jaldazo.core.data.apis.LocationController;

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
public final class CityStateAutoTextView_MembersInjector implements MembersInjector<CityStateAutoTextView> {
  // Kept unread until injectMembers runs, so creating the injector resolves nothing.
  public final Provider<LocationController> locationControllerProvider;

  public CityStateAutoTextView_MembersInjector(
      Provider<LocationController> locationControllerProvider) {
    this.locationControllerProvider = locationControllerProvider;
  }

  public static MembersInjector<CityStateAutoTextView> create(
      Provider<LocationController> locationControllerProvider) {
    return new CityStateAutoTextView_MembersInjector(locationControllerProvider);
  }

  // Each call fetches a value and overwrites the field, so injecting the same view twice replaces
  // the first controller.
  @Override
  public void injectMembers(CityStateAutoTextView instance) {
    injectLocationController(instance, locationControllerProvider.get());
  }

  // The annotation names the exact field written below, and it must stay in step with that field
  // in CityStateAutoTextView.
  @InjectedFieldSignature("com.jaldazo.ui.freightFinder.CityStateAutoTextView.locationController")
  public static void injectLocationController(CityStateAutoTextView instance,
      LocationController locationController) {
    instance.locationController = locationController;
  }
}
