/*
 * Declares a Dagger-Android generated subcomponent able to inject HelpFragment instances.
 */
package com.jaldazo.help.di

import com.jaldazo.help.ui.HelpFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HelpFragmentModule {
    @ContributesAndroidInjector
    internal abstract fun helpFragment(): HelpFragment
}
