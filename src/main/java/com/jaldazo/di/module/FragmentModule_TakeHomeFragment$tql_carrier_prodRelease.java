/*
 * Declares the subcomponent that injects TakeMeHomeFragment and attaches it to this module.
 * Components that include the module create it from the fragment instance through the nested
 * Factory.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.takeMeHome.TakeMeHomeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = FragmentModule_TakeHomeFragment$tql_carrier_prodRelease.TakeMeHomeFragmentSubcomponent.class)
public abstract class FragmentModule_TakeHomeFragment$tql_carrier_prodRelease {
  @Subcomponent
  public interface TakeMeHomeFragmentSubcomponent extends AndroidInjector<TakeMeHomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TakeMeHomeFragment> {}
  }
}
