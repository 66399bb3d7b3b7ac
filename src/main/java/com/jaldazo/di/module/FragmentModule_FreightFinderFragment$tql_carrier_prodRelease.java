/*
 * Declares, for any component installing this module, a subcomponent whose Factory takes a
 * FreightFinderFragment instance. It returns an AndroidInjector that injects that fragment's
 * members.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.freightFinder.FreightFinderFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = FragmentModule_FreightFinderFragment$tql_carrier_prodRelease.FreightFinderFragmentSubcomponent.class
)
public abstract class FragmentModule_FreightFinderFragment$tql_carrier_prodRelease {
  @Subcomponent
  public interface FreightFinderFragmentSubcomponent extends AndroidInjector<FreightFinderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FreightFinderFragment> {
    }
  }
}
