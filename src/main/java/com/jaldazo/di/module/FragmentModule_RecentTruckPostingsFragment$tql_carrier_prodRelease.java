/*
 * Declares a Dagger Android subcomponent whose factory builds an injector for
 * RecentTruckPostingsFragment. The module lists it under subcomponents, so any component that
 * includes this module can inject that fragment.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.recentTruckPostings.RecentTruckPostingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = FragmentModule_RecentTruckPostingsFragment$tql_carrier_prodRelease.RecentTruckPostingsFragmentSubcomponent.class)
public abstract class FragmentModule_RecentTruckPostingsFragment$tql_carrier_prodRelease {

  @Subcomponent
  public interface RecentTruckPostingsFragmentSubcomponent
      extends AndroidInjector<RecentTruckPostingsFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecentTruckPostingsFragment> {}
  }
}
