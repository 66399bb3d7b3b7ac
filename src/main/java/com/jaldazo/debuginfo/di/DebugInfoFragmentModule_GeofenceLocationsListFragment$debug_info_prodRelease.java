/*
 * Declares a Dagger subcomponent that injects GeofenceLocationsListFragment and attaches it to a
 * module, so that any component including this module gains it as a child.
 */
package com.jaldazo.debuginfo.di;

import com.jaldazo.debuginfo.ui.GeofenceLocationsListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = DebugInfoFragmentModule_GeofenceLocationsListFragment$debug_info_prodRelease.GeofenceLocationsListFragmentSubcomponent.class
)
public abstract class DebugInfoFragmentModule_GeofenceLocationsListFragment$debug_info_prodRelease {
  @Subcomponent
  public interface GeofenceLocationsListFragmentSubcomponent extends AndroidInjector<GeofenceLocationsListFragment> {
    /**
     * Dagger implements this factory, which creates the subcomponent for a given fragment
     * instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GeofenceLocationsListFragment> {}
  }
}
