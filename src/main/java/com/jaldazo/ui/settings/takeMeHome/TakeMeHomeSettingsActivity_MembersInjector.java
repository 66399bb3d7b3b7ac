/*
 * Fills three fields of a TakeMeHomeSettingsActivity for Dagger: its presenter, its AuthUtils and
 * its AppPreferencesHelper. The three providers are stored once at construction. Each
 * injectMembers call reads one value from each provider, in field order, and hands it to a
 * matching static setter that writes the field directly. The static setters can also be called
 * alone to set a single field, for instance in a test.
 */
package com.jaldazo.ui.settings.takeMeHome;

import com.jaldazo.data.prefs.AppPreferencesHelper;
import com.jaldazo.ui.authentication.AuthUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TakeMeHomeSettingsActivity_MembersInjector implements
    MembersInjector<TakeMeHomeSettingsActivity> {
  public final Provider<TakeMeHomeSettingsPresenter<ITakeMeHomeSettingsView>> presenterProvider;

  public final Provider<AuthUtils> authUtilsProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public TakeMeHomeSettingsActivity_MembersInjector(
      Provider<TakeMeHomeSettingsPresenter<ITakeMeHomeSettingsView>> presenterProvider,
      Provider<AuthUtils> authUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.authUtilsProvider = authUtilsProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  public static MembersInjector<TakeMeHomeSettingsActivity> create(
      Provider<TakeMeHomeSettingsPresenter<ITakeMeHomeSettingsView>> presenterProvider,
      Provider<AuthUtils> authUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new TakeMeHomeSettingsActivity_MembersInjector(presenterProvider, authUtilsProvider,
        appPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(TakeMeHomeSettingsActivity instance) {
    // The order is presenter, then authUtils, then appPreferencesHelper. If the second provider
    // throws, the presenter is already set and the third field is left as it was.
    injectPresenter(instance, presenterProvider.get());
    injectAuthUtils(instance, authUtilsProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.settings.takeMeHome.TakeMeHomeSettingsActivity.presenter")
  public static void injectPresenter(TakeMeHomeSettingsActivity instance,
      TakeMeHomeSettingsPresenter<ITakeMeHomeSettingsView> presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.jaldazo.ui.settings.takeMeHome.TakeMeHomeSettingsActivity.authUtils")
  public static void injectAuthUtils(TakeMeHomeSettingsActivity instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }

  @InjectedFieldSignature("com.jaldazo.ui.settings.takeMeHome.TakeMeHomeSettingsActivity.appPreferencesHelper")
  public static void injectAppPreferencesHelper(TakeMeHomeSettingsActivity instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }
}
