/*
 * Fills the presenter, AuthUtils and AppPreferencesHelper fields of a TakeMeHomeFragment for
 * Dagger. Providers are stored once. Each injectMembers call takes one value from each provider,
 * in that order, and passes it to the matching static setter, which assigns the field directly.
 * Calling injectMembers again replaces all three fields with whatever the providers return at that
 * time.
 */
package com.jaldazo.ui.takeMeHome;

import com.jaldazo.data.prefs.AppPreferencesHelper;
import com.jaldazo.ui.authentication.AuthUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TakeMeHomeFragment_MembersInjector implements
    MembersInjector<TakeMeHomeFragment> {
  public final Provider<TakeMeHomePresenter<ITakeMeHomeView>> presenterProvider;

  public final Provider<AuthUtils> authUtilsProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public TakeMeHomeFragment_MembersInjector(
      Provider<TakeMeHomePresenter<ITakeMeHomeView>> presenterProvider,
      Provider<AuthUtils> authUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.authUtilsProvider = authUtilsProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  public static MembersInjector<TakeMeHomeFragment> create(
      Provider<TakeMeHomePresenter<ITakeMeHomeView>> presenterProvider,
      Provider<AuthUtils> authUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new TakeMeHomeFragment_MembersInjector(presenterProvider, authUtilsProvider,
        appPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(TakeMeHomeFragment instance) {
    // If a provider throws, the fields after it in this order are left unchanged.
    injectPresenter(instance, presenterProvider.get());
    injectAuthUtils(instance, authUtilsProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.takeMeHome.TakeMeHomeFragment.presenter")
  public static void injectPresenter(TakeMeHomeFragment instance,
      TakeMeHomePresenter<ITakeMeHomeView> presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.jaldazo.ui.takeMeHome.TakeMeHomeFragment.authUtils")
  public static void injectAuthUtils(TakeMeHomeFragment instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }

  @InjectedFieldSignature("com.jaldazo.ui.takeMeHome.TakeMeHomeFragment.appPreferencesHelper")
  public static void injectAppPreferencesHelper(TakeMeHomeFragment instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }
}
