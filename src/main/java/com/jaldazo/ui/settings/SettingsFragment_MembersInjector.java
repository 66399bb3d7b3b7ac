/*
 * Fills the authUtils field of a SettingsFragment through Dagger's MembersInjector contract.
 * create wraps a provider, and injectMembers takes one AuthUtils from it and hands it to the
 * static setter.
 */
package com.jaldazo.ui.settings;

import com.jaldazo.ui.authentication.AuthUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  public final Provider<AuthUtils> authUtilsProvider;

  public SettingsFragment_MembersInjector(Provider<AuthUtils> authUtilsProvider) {
    this.authUtilsProvider = authUtilsProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<AuthUtils> authUtilsProvider) {
    return new SettingsFragment_MembersInjector(authUtilsProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectAuthUtils(instance, authUtilsProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.settings.SettingsFragment.authUtils")
  public static void injectAuthUtils(SettingsFragment instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }
}
