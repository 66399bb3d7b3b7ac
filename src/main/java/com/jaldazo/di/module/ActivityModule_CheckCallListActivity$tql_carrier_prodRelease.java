package com.jaldazo.di.module;

import com.jaldazo.ui.tracking.CheckCallListActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent so dagger.android can inject CheckCallListActivity; dropping it
 * leaves that activity without an injector.
 */
@dagger.Module(subcomponents = ActivityModule_CheckCallListActivity$tql_carrier_prodRelease.CheckCallListActivitySubcomponent.class)
public abstract class ActivityModule_CheckCallListActivity$tql_carrier_prodRelease {
    @Subcomponent
    public interface CheckCallListActivitySubcomponent extends AndroidInjector<CheckCallListActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<CheckCallListActivity> {
        }
    }
}
