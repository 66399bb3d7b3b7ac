package com.jaldazo.di.module;

import com.jaldazo.ui.one_time_check_call.OneTimeCheckCallActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the injector subcomponent for OneTimeCheckCallActivity; if this module is not
 * included, injecting that activity fails.
 */
@dagger.Module(subcomponents = ActivityModule_OneTimeCheckCallActivity$tql_carrier_prodRelease.OneTimeCheckCallActivitySubcomponent.class)
public abstract class ActivityModule_OneTimeCheckCallActivity$tql_carrier_prodRelease {
    @Subcomponent
    public interface OneTimeCheckCallActivitySubcomponent extends AndroidInjector<OneTimeCheckCallActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<OneTimeCheckCallActivity> {
        }
    }
}
