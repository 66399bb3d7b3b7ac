/*
 * Gives an existing AuthEndSessionResponseActivity its appPreferencesHelper and presenter fields.
 * The injector holds a provider of AppPreferencesHelper and a provider of
 * AuthEndSessionResponsePresenter parameterized with IAuthEndSessionResponseView. injectMembers
 * draws one value from each and hands it to the matching static setter, setting the preferences
 * helper before the presenter.
 */
package com.jaldazo.ui.authentication.logout;

import com.jaldazo.core.utils.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AuthEndSessionResponseActivity_MembersInjector implements MembersInjector<AuthEndSessionResponseActivity> {
  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  /**
   * The type argument is pinned to IAuthEndSessionResponseView itself, and because Java generics
   * are invariant, a provider of a presenter typed with a narrower view subtype cannot be passed
   * here.
   */
  public final Provider<AuthEndSessionResponsePresenter<IAuthEndSessionResponseView>> presenterProvider;

  public AuthEndSessionResponseActivity_MembersInjector(
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<AuthEndSessionResponsePresenter<IAuthEndSessionResponseView>> presenterProvider) {
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthEndSessionResponseActivity> create(
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<AuthEndSessionResponsePresenter<IAuthEndSessionResponseView>> presenterProvider) {
    return new AuthEndSessionResponseActivity_MembersInjector(appPreferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AuthEndSessionResponseActivity instance) {
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    // The presenter provider is asked again on every call, so whether activities share a presenter
    // is decided by how that provider is built.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.authentication.logout.AuthEndSessionResponseActivity.appPreferencesHelper")
  public static void injectAppPreferencesHelper(AuthEndSessionResponseActivity instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  @InjectedFieldSignature("com.jaldazo.ui.authentication.logout.AuthEndSessionResponseActivity.presenter")
  public static void injectPresenter(AuthEndSessionResponseActivity instance,
      AuthEndSessionResponsePresenter<IAuthEndSessionResponseView> presenter) {
    instance.presenter = presenter;
  }
}
