/*
 * Registers a subcomponent whose AndroidInjector injects a SearchResultsFragment. Its Factory
 * builds one injector per fragment instance passed to it, using bindings from the component that
 * installs this module.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.loadSearchResults.SearchResultsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = FragmentModule_SearchResultsFragment$tql_carrier_prodRelease.SearchResultsFragmentSubcomponent.class
)
public abstract class FragmentModule_SearchResultsFragment$tql_carrier_prodRelease {
  @Subcomponent
  public interface SearchResultsFragmentSubcomponent extends AndroidInjector<SearchResultsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultsFragment> {
    }
  }
}
