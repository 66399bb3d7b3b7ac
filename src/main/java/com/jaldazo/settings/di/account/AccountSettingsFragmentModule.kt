/*
 * Registers AccountSettingsFragment for member injection through a generated Dagger Android
 * subcomponent.
 */
package com.jaldazo.settings.di.account

import com.jaldazo.settings.ui.account.AccountSettingsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AccountSettingsFragmentModule {

    @ContributesAndroidInjector
    internal abstract fun accountSettingsFragment(): AccountSettingsFragment
}
