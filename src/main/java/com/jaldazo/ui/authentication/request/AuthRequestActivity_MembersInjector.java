/*
 * Fills the presenter and appPreferencesHelper fields of an already built AuthRequestActivity. The
 * constructor and create only store a provider of AuthRequestPresenter typed with IAuthRequestView
 * and a provider of AppPreferencesHelper. injectMembers later fetches a value from each and passes
 * it to the matching static setter, which writes the field directly.
 */
package com.jaldazo.ui.authentication.request;

import com.jaldazo.core.utils.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AuthRequestActivity_MembersInjector implements MembersInjector<AuthRequestActivity> {
  /**
   * The type argument is fixed to IAuthRequestView, so the presenter it yields must be assignable
   * to the activity's presenter field.
   */
  public final Provider<AuthRequestPresenter<IAuthRequestView>> presenterProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public AuthRequestActivity_MembersInjector(
      Provider<AuthRequestPresenter<IAuthRequestView>> presenterProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  public static MembersInjector<AuthRequestActivity> create(
      Provider<AuthRequestPresenter<IAuthRequestView>> presenterProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new AuthRequestActivity_MembersInjector(presenterProvider, appPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(AuthRequestActivity instance) {
    // The presenter is set before the preferences helper, the reverse of the end-session
    // activity's injector, so a throw from the presenter provider leaves appPreferencesHelper
    // unset.
    injectPresenter(instance, presenterProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.authentication.request.AuthRequestActivity.appPreferencesHelper")
  public static void injectAppPreferencesHelper(AuthRequestActivity instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  @InjectedFieldSignature("com.jaldazo.ui.authentication.request.AuthRequestActivity.presenter")
  public static void injectPresenter(AuthRequestActivity instance,
      AuthRequestPresenter<IAuthRequestView> presenter) {
    instance.presenter = presenter;
  }
}
