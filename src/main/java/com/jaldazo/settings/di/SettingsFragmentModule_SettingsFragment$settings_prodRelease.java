/*
 * Registers a subcomponent that injects SettingsFragment through an AndroidInjector, and its
 * nested Factory creates one injector for each fragment instance passed to it.
 */
package com.jaldazo.settings.di;

import com.jaldazo.settings.ui.SettingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = SettingsFragmentModule_SettingsFragment$settings_prodRelease.SettingsFragmentSubcomponent.class)
public abstract class SettingsFragmentModule_SettingsFragment$settings_prodRelease {

    @Subcomponent
    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SettingsFragment> {
        }
    }
}
