/*
 * Declares a Dagger subcomponent that injects GeofenceMapFragment and attaches it to a module, so
 * that any component including this module gains it as a child.
 */
package com.jaldazo.debuginfo.di;

import com.jaldazo.debuginfo.ui.GeofenceMapFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = DebugInfoFragmentModule_GeofenceMapFragment$debug_info_prodRelease.GeofenceMapFragmentSubcomponent.class
)
public abstract class DebugInfoFragmentModule_GeofenceMapFragment$debug_info_prodRelease {
  @Subcomponent
  public interface GeofenceMapFragmentSubcomponent extends AndroidInjector<GeofenceMapFragment> {
    /**
     * Dagger implements this factory, which creates the subcomponent for a given fragment
     * instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GeofenceMapFragment> {}
  }
}
