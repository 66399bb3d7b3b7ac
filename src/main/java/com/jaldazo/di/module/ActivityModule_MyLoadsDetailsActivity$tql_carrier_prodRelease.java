package com.jaldazo.di.module;

import com.jaldazo.ui.myLoads.details.MyLoadsDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects MyLoadsDetailsActivity; without it, dagger.android has
 * no factory keyed to that activity class.
 */
@dagger.Module(subcomponents = ActivityModule_MyLoadsDetailsActivity$tql_carrier_prodRelease.MyLoadsDetailsActivitySubcomponent.class)
public abstract class ActivityModule_MyLoadsDetailsActivity$tql_carrier_prodRelease {
    @Subcomponent
    public interface MyLoadsDetailsActivitySubcomponent extends AndroidInjector<MyLoadsDetailsActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MyLoadsDetailsActivity> {
        }
    }
}
