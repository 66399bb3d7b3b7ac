package com.jaldazo.di.module;

import com.jaldazo.ui.settings.takeMeHome.TakeMeHomeSettingsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects TakeMeHomeSettingsActivity; the parent component must
 * include this module for injection to work.
 */
@dagger.Module(subcomponents = ActivityModule_TakeMeHomeSettingsActivity$tql_carrier_prodRelease.TakeMeHomeSettingsActivitySubcomponent.class)
public abstract class ActivityModule_TakeMeHomeSettingsActivity$tql_carrier_prodRelease {
    @Subcomponent
    public interface TakeMeHomeSettingsActivitySubcomponent extends AndroidInjector<TakeMeHomeSettingsActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<TakeMeHomeSettingsActivity> {
        }
    }
}
