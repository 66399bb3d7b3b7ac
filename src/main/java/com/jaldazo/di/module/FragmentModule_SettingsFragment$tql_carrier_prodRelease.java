/*
 * Names a SettingsFragment injector subcomponent on this module so that including components can
 * build it. The nested Factory accepts the fragment instance it will inject.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.settings.SettingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = FragmentModule_SettingsFragment$tql_carrier_prodRelease.SettingsFragmentSubcomponent.class)
public abstract class FragmentModule_SettingsFragment$tql_carrier_prodRelease {
  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
