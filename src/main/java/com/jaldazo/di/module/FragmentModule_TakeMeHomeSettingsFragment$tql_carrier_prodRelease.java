/*
 * Adds a subcomponent for TakeMeHomeSettingsFragment to any component that installs this module.
 * The nested Factory takes a fragment instance and yields an AndroidInjector that fills that
 * fragment's injected members.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.takeMeHome.TakeMeHomeSettingsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = FragmentModule_TakeMeHomeSettingsFragment$tql_carrier_prodRelease.TakeMeHomeSettingsFragmentSubcomponent.class
)
public abstract class FragmentModule_TakeMeHomeSettingsFragment$tql_carrier_prodRelease {
  @Subcomponent
  public interface TakeMeHomeSettingsFragmentSubcomponent extends AndroidInjector<TakeMeHomeSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TakeMeHomeSettingsFragment> {
    }
  }
}
