/*
 * Registers AccountSettingsActivity with Dagger Android. The module declares a subcomponent that
 * injects that activity, and binds the subcomponent's factory into a map of injector factories
 * keyed by class, which Dagger Android looks up when the activity is injected.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.settings.account.AccountSettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_AccountSettingsActivity$tql_carrier_prodRelease.AccountSettingsActivitySubcomponent.class)
public abstract class ActivityModule_AccountSettingsActivity$tql_carrier_prodRelease {
    /**
     * The key is the activity class, so each class can have only one factory in this map; binding
     * a second factory under the same key fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(AccountSettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountSettingsActivitySubcomponent.Factory factory);
    @Subcomponent
    public interface AccountSettingsActivitySubcomponent extends AndroidInjector<AccountSettingsActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AccountSettingsActivity> {
        }
    }
}
