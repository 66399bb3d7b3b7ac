/*
 * Registers a subcomponent whose AndroidInjector injects DeleteAccountActivity, and its nested
 * Factory creates that injector per activity, so a parent component that includes this module can
 * use it.
 */
package com.jaldazo.settings.di;

import com.jaldazo.settings.ui.DeleteAccountActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = SettingsFragmentModule_DeleteAccountActivity$settings_prodRelease.DeleteAccountActivitySubcomponent.class)
public abstract class SettingsFragmentModule_DeleteAccountActivity$settings_prodRelease {

    @Subcomponent
    public interface DeleteAccountActivitySubcomponent extends AndroidInjector<DeleteAccountActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<DeleteAccountActivity> {
        }
    }
}
