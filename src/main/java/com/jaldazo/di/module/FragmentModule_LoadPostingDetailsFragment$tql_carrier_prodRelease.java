/*
 * Adds a child subcomponent for LoadPostingDetailsFragment to whichever component installs this
 * module. Its nested Factory turns a fragment instance into an AndroidInjector that fills the
 * fragment's injected members.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.loadPostingDetails.LoadPostingDetailsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = FragmentModule_LoadPostingDetailsFragment$tql_carrier_prodRelease.LoadPostingDetailsFragmentSubcomponent.class
)
public abstract class FragmentModule_LoadPostingDetailsFragment$tql_carrier_prodRelease {
  @Subcomponent
  public interface LoadPostingDetailsFragmentSubcomponent extends AndroidInjector<LoadPostingDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoadPostingDetailsFragment> {
    }
  }
}
