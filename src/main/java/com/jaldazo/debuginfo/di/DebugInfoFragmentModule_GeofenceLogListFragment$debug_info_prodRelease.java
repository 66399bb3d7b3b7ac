/*
 * Declares a Dagger subcomponent that injects GeofenceLogListFragment and attaches it to a module,
 * so that any component including this module gains it as a child.
 */
package com.jaldazo.debuginfo.di;

import com.jaldazo.debuginfo.ui.GeofenceLogListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = DebugInfoFragmentModule_GeofenceLogListFragment$debug_info_prodRelease.GeofenceLogListFragmentSubcomponent.class
)
public abstract class DebugInfoFragmentModule_GeofenceLogListFragment$debug_info_prodRelease {
  @Subcomponent
  public interface GeofenceLogListFragmentSubcomponent extends AndroidInjector<GeofenceLogListFragment> {
    /**
     * Dagger implements this factory, which creates the subcomponent for a given fragment
     * instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GeofenceLogListFragment> {}
  }
}
