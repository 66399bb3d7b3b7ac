/*
 * Fills four dependency fields of a OneTimeCheckCallActivity from the providers given to the
 * constructor or to create. injectMembers reads each provider once and passes the value to a
 * matching static setter. Each setter assigns the activity field directly, so those fields must be
 * visible within this package. The providers sit in final fields and are never replaced, so one
 * injector can serve many activity instances. Each injection asks the providers again.
 */
package com.jaldazo.my_loads.ui.oneTimeCheckCall;

import com.jaldazo.core.data.apis.LocationController;
import com.jaldazo.core.data.apis.LocationTrackingController;
import com.jaldazo.core.utils.AuthUtils;
import com.jaldazo.ui.tracking.trackingV3.TrackingUtilsV3;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OneTimeCheckCallActivity_MembersInjector implements MembersInjector<OneTimeCheckCallActivity> {
  public final Provider<LocationController> locationControllerProvider;

  public final Provider<AuthUtils> authUtilsProvider;

  public final Provider<TrackingUtilsV3> trackingUtilsV3Provider;

  public final Provider<LocationTrackingController> locationTrackingControllerProvider;

  public OneTimeCheckCallActivity_MembersInjector(
      Provider<LocationController> locationControllerProvider,
      Provider<AuthUtils> authUtilsProvider, Provider<TrackingUtilsV3> trackingUtilsV3Provider,
      Provider<LocationTrackingController> locationTrackingControllerProvider) {
    this.locationControllerProvider = locationControllerProvider;
    this.authUtilsProvider = authUtilsProvider;
    this.trackingUtilsV3Provider = trackingUtilsV3Provider;
    this.locationTrackingControllerProvider = locationTrackingControllerProvider;
  }

  /**
   * This only forwards to the constructor; the four providers have distinct types, so a mismatched
   * argument order fails at compile time.
   */
  public static MembersInjector<OneTimeCheckCallActivity> create(
      Provider<LocationController> locationControllerProvider,
      Provider<AuthUtils> authUtilsProvider, Provider<TrackingUtilsV3> trackingUtilsV3Provider,
      Provider<LocationTrackingController> locationTrackingControllerProvider) {
    return new OneTimeCheckCallActivity_MembersInjector(locationControllerProvider, authUtilsProvider, trackingUtilsV3Provider, locationTrackingControllerProvider);
  }

  @Override
  public void injectMembers(OneTimeCheckCallActivity instance) {
    // Fields are set in this fixed order. If a provider throws, injection stops partway and the
    // later fields keep their previous values, which is null if they were never assigned.
    injectLocationController(instance, locationControllerProvider.get());
    injectAuthUtils(instance, authUtilsProvider.get());
    injectTrackingUtilsV3(instance, trackingUtilsV3Provider.get());
    injectLocationTrackingController(instance, locationTrackingControllerProvider.get());
  }

  /**
   * A single-field setter that works without an injector instance, for example to put a test
   * double into the activity.
   */
  @InjectedFieldSignature("com.jaldazo.my_loads.ui.oneTimeCheckCall.OneTimeCheckCallActivity.locationController")
  public static void injectLocationController(OneTimeCheckCallActivity instance,
      LocationController locationController) {
    instance.locationController = locationController;
  }

  @InjectedFieldSignature("com.jaldazo.my_loads.ui.oneTimeCheckCall.OneTimeCheckCallActivity.authUtils")
  public static void injectAuthUtils(OneTimeCheckCallActivity instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }

  @InjectedFieldSignature("com.jaldazo.my_loads.ui.oneTimeCheckCall.OneTimeCheckCallActivity.trackingUtilsV3")
  public static void injectTrackingUtilsV3(OneTimeCheckCallActivity instance,
      TrackingUtilsV3 trackingUtilsV3) {
    instance.trackingUtilsV3 = trackingUtilsV3;
  }

  /**
   * Like the other setters, this one has no null check, so a null argument is stored as it is.
   */
  @InjectedFieldSignature("com.jaldazo.my_loads.ui.oneTimeCheckCall.OneTimeCheckCallActivity.locationTrackingController")
  public static void injectLocationTrackingController(OneTimeCheckCallActivity instance,
      LocationTrackingController locationTrackingController) {
    instance.locationTrackingController = locationTrackingController;
  }
}
