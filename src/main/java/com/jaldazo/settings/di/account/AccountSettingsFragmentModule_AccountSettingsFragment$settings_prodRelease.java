/*
 * Declares a module that installs a subcomponent able to inject an AccountSettingsFragment. Its
 * nested Factory creates that injector through the AndroidInjector.Factory contract for that
 * fragment type.
 */
package com.jaldazo.settings.di.account;

import com.jaldazo.settings.ui.account.AccountSettingsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = AccountSettingsFragmentModule_AccountSettingsFragment$settings_prodRelease.AccountSettingsFragmentSubcomponent.class)
public abstract class AccountSettingsFragmentModule_AccountSettingsFragment$settings_prodRelease {
  @Subcomponent
  public interface AccountSettingsFragmentSubcomponent extends AndroidInjector<AccountSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountSettingsFragment> {}
  }
}
