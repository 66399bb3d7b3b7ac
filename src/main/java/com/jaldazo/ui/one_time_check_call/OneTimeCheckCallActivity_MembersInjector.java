/*
 * Fills three fields of a OneTimeCheckCallActivity, the presenter, the LocationController and the
 * AuthUtils, from providers fixed at construction. injectMembers takes one value from each
 * provider in that order and passes it to the matching static setter. Each setter writes its field
 * directly, so those fields must be visible within this package. The setters also let a caller set
 * a single field with a value it already has.
 */
package com.jaldazo.ui.one_time_check_call;

import com.jaldazo.core.data.apis.shared.LocationController;
import com.jaldazo.ui.authentication.AuthUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OneTimeCheckCallActivity_MembersInjector implements MembersInjector<OneTimeCheckCallActivity> {
  public final Provider<OneTimeCheckCallPresenter<IOneTimeCheckCallView>> presenterProvider;

  public final Provider<LocationController> locationControllerProvider;

  public final Provider<AuthUtils> authUtilsProvider;

  public OneTimeCheckCallActivity_MembersInjector(
      Provider<OneTimeCheckCallPresenter<IOneTimeCheckCallView>> presenterProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<AuthUtils> authUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.authUtilsProvider = authUtilsProvider;
  }

  public static MembersInjector<OneTimeCheckCallActivity> create(
      Provider<OneTimeCheckCallPresenter<IOneTimeCheckCallView>> presenterProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<AuthUtils> authUtilsProvider) {
    return new OneTimeCheckCallActivity_MembersInjector(presenterProvider, locationControllerProvider, authUtilsProvider);
  }

  /**
   * Fields are written one by one, and all three providers are queried afresh on each call. If a
   * later provider's get() throws, the earlier fields stay set and the later ones keep their old
   * values.
   */
  @Override
  public void injectMembers(OneTimeCheckCallActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectLocationController(instance, locationControllerProvider.get());
    injectAuthUtils(instance, authUtilsProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.one_time_check_call.OneTimeCheckCallActivity.presenter")
  public static void injectPresenter(OneTimeCheckCallActivity instance,
      OneTimeCheckCallPresenter<IOneTimeCheckCallView> presenter) {
    instance.presenter = presenter;
  }

  /**
   * Called on its own, this changes only locationController and leaves presenter and authUtils as
   * they were.
   */
  @InjectedFieldSignature("com.jaldazo.ui.one_time_check_call.OneTimeCheckCallActivity.locationController")
  public static void injectLocationController(OneTimeCheckCallActivity instance,
      LocationController locationController) {
    instance.locationController = locationController;
  }

  @InjectedFieldSignature("com.jaldazo.ui.one_time_check_call.OneTimeCheckCallActivity.authUtils")
  public static void injectAuthUtils(OneTimeCheckCallActivity instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }
}
