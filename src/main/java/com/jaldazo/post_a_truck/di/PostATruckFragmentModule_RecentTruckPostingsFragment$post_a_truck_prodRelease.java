/*
 * Registers a subcomponent that injects a RecentTruckPostingsFragment. Its nested Factory creates
 * the subcomponent from the fragment, so dagger.android can map this fragment class to its own
 * injector.
 */
package com.jaldazo.post_a_truck.di;

import com.jaldazo.post_a_truck.ui.RecentTruckPostingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = PostATruckFragmentModule_RecentTruckPostingsFragment$post_a_truck_prodRelease.RecentTruckPostingsFragmentSubcomponent.class
)
public abstract class PostATruckFragmentModule_RecentTruckPostingsFragment$post_a_truck_prodRelease {

  @Subcomponent
  public interface RecentTruckPostingsFragmentSubcomponent extends AndroidInjector<RecentTruckPostingsFragment> {
    /**
     * Inherits create from AndroidInjector.Factory, taking the fragment instance that will receive
     * its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecentTruckPostingsFragment> {
    }
  }
}
