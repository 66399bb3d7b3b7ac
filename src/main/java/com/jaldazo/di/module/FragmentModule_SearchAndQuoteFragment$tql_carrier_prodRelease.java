/*
 * Declares a Dagger subcomponent that fills the @Inject members of a SearchAndQuoteFragment. A
 * component that includes this module can build it through the nested Factory, given the fragment
 * instance.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.searchAndQuote.SearchAndQuoteFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = FragmentModule_SearchAndQuoteFragment$tql_carrier_prodRelease.SearchAndQuoteFragmentSubcomponent.class
)
public abstract class FragmentModule_SearchAndQuoteFragment$tql_carrier_prodRelease {
  @Subcomponent
  public interface SearchAndQuoteFragmentSubcomponent extends AndroidInjector<SearchAndQuoteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchAndQuoteFragment> {}
  }
}
