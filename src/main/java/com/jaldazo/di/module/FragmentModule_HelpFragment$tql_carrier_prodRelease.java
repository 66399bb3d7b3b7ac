/*
 * Registers a subcomponent that injects HelpFragment. Components that include this module reach it
 * through its nested Factory, which is given the fragment instance.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.help.HelpFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = FragmentModule_HelpFragment$tql_carrier_prodRelease.HelpFragmentSubcomponent.class)
public abstract class FragmentModule_HelpFragment$tql_carrier_prodRelease {
  @Subcomponent
  public interface HelpFragmentSubcomponent extends AndroidInjector<HelpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HelpFragment> {}
  }
}
