/*
 * Gives a CityStateAutoTextView its LocationController by assigning the field from a stored
 * provider whenever injectMembers is called. injectLocationController can also set the field
 * directly with a value already in hand.
 */
package com.jaldazo.ui.searchAndQuote;

import com.jaldazo.core.data.apis.LocationController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CityStateAutoTextView_MembersInjector implements MembersInjector<CityStateAutoTextView> {
  public final Provider<LocationController> locationControllerProvider;

  public CityStateAutoTextView_MembersInjector(
      Provider<LocationController> locationControllerProvider) {
    this.locationControllerProvider = locationControllerProvider;
  }

  public static MembersInjector<CityStateAutoTextView> create(
      Provider<LocationController> locationControllerProvider) {
    return new CityStateAutoTextView_MembersInjector(locationControllerProvider);
  }

  @Override
  public void injectMembers(CityStateAutoTextView instance) {
    // get() runs on every injectMembers call, so injecting the same view again overwrites the
    // field with whatever the provider returns then.
    injectLocationController(instance, locationControllerProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.searchAndQuote.CityStateAutoTextView.locationController")
  public static void injectLocationController(CityStateAutoTextView instance,
      LocationController locationController) {
    // The field must be reachable from this package, so it cannot be private.
    instance.locationController = locationController;
  }
}
