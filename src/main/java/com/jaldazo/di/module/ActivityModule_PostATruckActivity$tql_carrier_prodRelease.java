package com.jaldazo.di.module;

import com.jaldazo.ui.post_a_truck.PostATruckActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers PostATruckActivitySubcomponent so PostATruckActivity gets an injector; removing it
 * breaks injection for that activity.
 */
@dagger.Module(subcomponents = ActivityModule_PostATruckActivity$tql_carrier_prodRelease.PostATruckActivitySubcomponent.class)
public abstract class ActivityModule_PostATruckActivity$tql_carrier_prodRelease {
    @Subcomponent
    public interface PostATruckActivitySubcomponent extends AndroidInjector<PostATruckActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PostATruckActivity> {
        }
    }
}
