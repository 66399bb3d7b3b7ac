/*
 * Registers DeleteAccountActivity for member injection through a generated Dagger Android
 * subcomponent.
 */
package com.jaldazo.settings.di

import com.jaldazo.settings.ui.DeleteAccountActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SettingsActivityModule {

    @ContributesAndroidInjector
    internal abstract fun deleteAccountActivity(): DeleteAccountActivity
}
