/*
 * Assigns the presenter and authUtils fields of an AccountSettingsActivity for Dagger. The
 * constructor or create stores two providers. Each injectMembers call asks each provider for a
 * value once and passes it to a static setter, which writes the field directly.
 */
package com.jaldazo.ui.settings.account;

import com.jaldazo.ui.authentication.AuthUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AccountSettingsActivity_MembersInjector implements
    MembersInjector<AccountSettingsActivity> {
  public final Provider<AccountSettingsPresenter<IAccountSettingsView>> presenterProvider;

  public final Provider<AuthUtils> authUtilsProvider;

  public AccountSettingsActivity_MembersInjector(
      Provider<AccountSettingsPresenter<IAccountSettingsView>> presenterProvider,
      Provider<AuthUtils> authUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.authUtilsProvider = authUtilsProvider;
  }

  public static MembersInjector<AccountSettingsActivity> create(
      Provider<AccountSettingsPresenter<IAccountSettingsView>> presenterProvider,
      Provider<AuthUtils> authUtilsProvider) {
    return new AccountSettingsActivity_MembersInjector(presenterProvider, authUtilsProvider);
  }

  @Override
  public void injectMembers(AccountSettingsActivity instance) {
    // The presenter is set before authUtils, so if the second provider throws, the presenter is
    // already assigned while authUtils keeps its earlier value.
    injectPresenter(instance, presenterProvider.get());
    injectAuthUtils(instance, authUtilsProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.settings.account.AccountSettingsActivity.presenter")
  public static void injectPresenter(AccountSettingsActivity instance,
      AccountSettingsPresenter<IAccountSettingsView> presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.jaldazo.ui.settings.account.AccountSettingsActivity.authUtils")
  public static void injectAuthUtils(AccountSettingsActivity instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }
}
