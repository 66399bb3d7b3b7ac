package com.jaldazo.di.module;

import com.jaldazo.ui.loadPostingDetails.LoadPostingDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent used to inject LoadPostingDetailsActivity; the parent component must
 * include this module for the lookup to succeed.
 */
@dagger.Module(subcomponents = ActivityModule_LoadPostingDetailsActivity$tql_carrier_prodRelease.LoadPostingDetailsActivitySubcomponent.class)
public abstract class ActivityModule_LoadPostingDetailsActivity$tql_carrier_prodRelease {
    @Subcomponent
    public interface LoadPostingDetailsActivitySubcomponent extends AndroidInjector<LoadPostingDetailsActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<LoadPostingDetailsActivity> {
        }
    }
}
