/*
 * Registers a subcomponent whose AndroidInjector injects DeleteAccountActivity instances, so a
 * component that includes this module can create that injector through the nested Factory, one per
 * activity instance.
 */
package com.jaldazo.settings.di;

import com.jaldazo.settings.ui.DeleteAccountActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = SettingsActivityModule_DeleteAccountActivity$settings_prodRelease.DeleteAccountActivitySubcomponent.class)
public abstract class SettingsActivityModule_DeleteAccountActivity$settings_prodRelease {

    @Subcomponent
    public interface DeleteAccountActivitySubcomponent extends AndroidInjector<DeleteAccountActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<DeleteAccountActivity> {
        }
    }
}
