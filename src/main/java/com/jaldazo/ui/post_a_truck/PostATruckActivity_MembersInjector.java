/*
 * Fills four fields of a PostATruckActivity: presenter, auth utilities, location controller and
 * preferences helper. The injector stores one provider per field. injectMembers asks each provider
 * for a value in that fixed order and passes each result to a static setter that assigns the
 * field. The static setters let other code assign a single field without going through the
 * providers.
 */
package com.jaldazo.ui.post_a_truck;

import com.jaldazo.core.data.apis.shared.LocationController;
import com.jaldazo.data.prefs.AppPreferencesHelper;
import com.jaldazo.ui.authentication.AuthUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * One injector instance holds only the four providers, so it can inject any number of activities.
 */
public final class PostATruckActivity_MembersInjector implements MembersInjector<PostATruckActivity> {
  public final Provider<PostATruckPresenter<IPostATruckView>> presenterProvider;

  public final Provider<AuthUtils> authUtilsProvider;

  public final Provider<LocationController> locationControllerProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  /**
   * The constructor stores the providers without calling them, so no dependency is created until
   * injectMembers runs.
   */
  public PostATruckActivity_MembersInjector(
      Provider<PostATruckPresenter<IPostATruckView>> presenterProvider,
      Provider<AuthUtils> authUtilsProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.authUtilsProvider = authUtilsProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  public static MembersInjector<PostATruckActivity> create(
      Provider<PostATruckPresenter<IPostATruckView>> presenterProvider,
      Provider<AuthUtils> authUtilsProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new PostATruckActivity_MembersInjector(presenterProvider, authUtilsProvider, locationControllerProvider, appPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(PostATruckActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAuthUtils(instance, authUtilsProvider.get());
    injectLocationController(instance, locationControllerProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
  }

  /**
   * The setter assigns the presenter, typed for IPostATruckView, straight into the activity's
   * field.
   */
  @InjectedFieldSignature("com.jaldazo.ui.post_a_truck.PostATruckActivity.presenter")
  public static void injectPresenter(PostATruckActivity instance,
      PostATruckPresenter<IPostATruckView> presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.jaldazo.ui.post_a_truck.PostATruckActivity.authUtils")
  public static void injectAuthUtils(PostATruckActivity instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }

  /**
   * The annotation names the activity's locationController field as the target of this setter.
   */
  @InjectedFieldSignature("com.jaldazo.ui.post_a_truck.PostATruckActivity.locationController")
  public static void injectLocationController(PostATruckActivity instance,
      LocationController locationController) {
    instance.locationController = locationController;
  }

  /**
   * Nothing here is checked, so a null helper is stored unchanged.
   */
  @InjectedFieldSignature("com.jaldazo.ui.post_a_truck.PostATruckActivity.appPreferencesHelper")
  public static void injectAppPreferencesHelper(PostATruckActivity instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }
}
