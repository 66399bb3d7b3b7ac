/*
 * Fills the two injectable fields of an AuthResponseActivity from Dagger providers. injectMembers
 * pulls one presenter and one CommonUtils value, then hands each to a static setter that writes
 * the field directly. The providers are kept for the injector's whole life, so each injectMembers
 * call asks them again. Whether the same object comes back each time depends on how those bindings
 * are scoped.
 */
package com.jaldazo.ui.authentication.response;

import com.jaldazo.util.CommonUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AuthResponseActivity_MembersInjector implements MembersInjector<AuthResponseActivity> {
  public final Provider<AuthResponsePresenter<IAuthResponseView>> presenterProvider;

  public final Provider<CommonUtils> commonUtilsProvider;

  public AuthResponseActivity_MembersInjector(
      Provider<AuthResponsePresenter<IAuthResponseView>> presenterProvider,
      Provider<CommonUtils> commonUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUtilsProvider = commonUtilsProvider;
  }

  public static MembersInjector<AuthResponseActivity> create(
      Provider<AuthResponsePresenter<IAuthResponseView>> presenterProvider,
      Provider<CommonUtils> commonUtilsProvider) {
    return new AuthResponseActivity_MembersInjector(presenterProvider, commonUtilsProvider);
  }

  @Override
  public void injectMembers(AuthResponseActivity instance) {
    // The presenter is set before commonUtils. Each setter only assigns, so neither value is read
    // or checked for null here.
    injectPresenter(instance, presenterProvider.get());
    injectCommonUtils(instance, commonUtilsProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.authentication.response.AuthResponseActivity.presenter")
  public static void injectPresenter(AuthResponseActivity instance,
      AuthResponsePresenter<IAuthResponseView> presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.jaldazo.ui.authentication.response.AuthResponseActivity.commonUtils")
  public static void injectCommonUtils(AuthResponseActivity instance, CommonUtils commonUtils) {
    instance.commonUtils = commonUtils;
  }
}
