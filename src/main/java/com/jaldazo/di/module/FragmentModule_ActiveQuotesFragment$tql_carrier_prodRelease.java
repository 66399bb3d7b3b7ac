/*
 * Declares an AndroidInjector subcomponent for ActiveQuotesFragment and lists it on this module,
 * so a component that includes the module can build the subcomponent from a fragment instance
 * through the nested Factory.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.activeQuotes.ActiveQuotesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = FragmentModule_ActiveQuotesFragment$tql_carrier_prodRelease.ActiveQuotesFragmentSubcomponent.class)
public abstract class FragmentModule_ActiveQuotesFragment$tql_carrier_prodRelease {
  @Subcomponent
  public interface ActiveQuotesFragmentSubcomponent extends AndroidInjector<ActiveQuotesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActiveQuotesFragment> {}
  }
}
