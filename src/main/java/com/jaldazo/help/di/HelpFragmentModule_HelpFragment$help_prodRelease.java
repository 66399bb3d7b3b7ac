/*
 * Declares a Dagger module whose subcomponent injects HelpFragment through AndroidInjector. A
 * nested Factory creates that subcomponent for a given fragment.
 */
package com.jaldazo.help.di;

import com.jaldazo.help.ui.HelpFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/** Binds {@link HelpFragment}. */
@dagger.Module(subcomponents = HelpFragmentModule_HelpFragment$help_prodRelease.HelpFragmentSubcomponent.class)
public abstract class HelpFragmentModule_HelpFragment$help_prodRelease {
  /** The subcomponent fragment {@link HelpFragment}. */
  @Subcomponent
  public interface HelpFragmentSubcomponent extends AndroidInjector<HelpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HelpFragment> {}
  }
}
