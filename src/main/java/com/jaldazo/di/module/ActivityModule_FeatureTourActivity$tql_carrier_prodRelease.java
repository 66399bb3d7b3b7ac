package com.jaldazo.di.module;

import com.jaldazo.ui.featureTour.FeatureTourActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers FeatureTourActivitySubcomponent so FeatureTourActivity can be injected; removing it
 * breaks injection for that activity only.
 */
@dagger.Module(subcomponents = ActivityModule_FeatureTourActivity$tql_carrier_prodRelease.FeatureTourActivitySubcomponent.class)
public abstract class ActivityModule_FeatureTourActivity$tql_carrier_prodRelease {
    @Subcomponent
    public interface FeatureTourActivitySubcomponent extends AndroidInjector<FeatureTourActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<FeatureTourActivity> {
        }
    }
}
