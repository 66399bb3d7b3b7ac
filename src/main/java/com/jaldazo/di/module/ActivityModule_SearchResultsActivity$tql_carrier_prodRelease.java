package com.jaldazo.di.module;

import com.jaldazo.ui.loadSearchResults.SearchResultsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent so SearchResultsActivity can be injected; removing it leaves that
 * activity without an injector.
 */
@dagger.Module(subcomponents = ActivityModule_SearchResultsActivity$tql_carrier_prodRelease.SearchResultsActivitySubcomponent.class)
public abstract class ActivityModule_SearchResultsActivity$tql_carrier_prodRelease {
    @Subcomponent
    public interface SearchResultsActivitySubcomponent extends AndroidInjector<SearchResultsActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SearchResultsActivity> {
        }
    }
}
