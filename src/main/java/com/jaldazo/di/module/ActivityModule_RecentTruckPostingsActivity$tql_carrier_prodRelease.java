package com.jaldazo.di.module;

import com.jaldazo.ui.recentTruckPostings.RecentTruckPostingsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects RecentTruckPostingsActivity; without this module in the
 * parent component, no factory exists for it.
 */
@dagger.Module(subcomponents = ActivityModule_RecentTruckPostingsActivity$tql_carrier_prodRelease.RecentTruckPostingsActivitySubcomponent.class)
public abstract class ActivityModule_RecentTruckPostingsActivity$tql_carrier_prodRelease {
    @Subcomponent
    public interface RecentTruckPostingsActivitySubcomponent extends AndroidInjector<RecentTruckPostingsActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<RecentTruckPostingsActivity> {
        }
    }
}
