/*
 * Sets two fields on an existing AccountSettingsFragment: viewModel from a provider of
 * AccountSettingsViewModel and authUtils from a provider of AuthUtils. Both providers are stored
 * at construction and read only when injectMembers runs, which fetches each value and passes it to
 * the matching static setter. The static setters write the field as given and can be used without
 * going through the providers.
 */
package com.jaldazo.settings.ui.account;

import com.jaldazo.core.utils.AuthUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountSettingsFragment_MembersInjector implements MembersInjector<AccountSettingsFragment> {
  public final Provider<AccountSettingsViewModel> viewModelProvider;

  public final Provider<AuthUtils> authUtilsProvider;

  public AccountSettingsFragment_MembersInjector(Provider<AccountSettingsViewModel> viewModelProvider,
      Provider<AuthUtils> authUtilsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.authUtilsProvider = authUtilsProvider;
  }

  public static MembersInjector<AccountSettingsFragment> create(
      Provider<AccountSettingsViewModel> viewModelProvider, Provider<AuthUtils> authUtilsProvider) {
    return new AccountSettingsFragment_MembersInjector(viewModelProvider, authUtilsProvider);
  }

  @Override
  public void injectMembers(AccountSettingsFragment instance) {
    // The view model is fetched and assigned before the AuthUtils, despite the setters being
    // declared in the other order, so a throw from the view model provider leaves authUtils
    // untouched.
    injectViewModel(instance, viewModelProvider.get());
    injectAuthUtils(instance, authUtilsProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.settings.ui.account.AccountSettingsFragment.authUtils")
  public static void injectAuthUtils(AccountSettingsFragment instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }

  @InjectedFieldSignature("com.jaldazo.settings.ui.account.AccountSettingsFragment.viewModel")
  public static void injectViewModel(AccountSettingsFragment instance,
      AccountSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
