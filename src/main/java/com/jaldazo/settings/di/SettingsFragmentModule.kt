/*
 * Registers SettingsFragment and DeleteAccountActivity for member injection through generated
 * Dagger Android subcomponents.
 */
package com.jaldazo.settings.di

import com.jaldazo.settings.ui.DeleteAccountActivity
import com.jaldazo.settings.ui.SettingsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SettingsFragmentModule {

    /**
     * Generates a subcomponent that injects SettingsFragment's fields.
     */
    @ContributesAndroidInjector
    internal abstract fun settingsFragment(): SettingsFragment

    @ContributesAndroidInjector
    internal abstract fun deleteAccountActivity(): DeleteAccountActivity

}
