/*
 * Registers a subcomponent that injects a PostATruckFragment. Its nested Factory builds that
 * subcomponent from a fragment instance, which lets dagger.android look up the injector for that
 * fragment class.
 */
package com.jaldazo.post_a_truck.di;

import com.jaldazo.post_a_truck.ui.PostATruckFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = PostATruckFragmentModule_PostATruckFragment$post_a_truck_prodRelease.PostATruckFragmentSubcomponent.class
)
public abstract class PostATruckFragmentModule_PostATruckFragment$post_a_truck_prodRelease {

  @Subcomponent
  public interface PostATruckFragmentSubcomponent extends AndroidInjector<PostATruckFragment> {
    /**
     * The create method inherited from AndroidInjector.Factory takes the fragment to be injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PostATruckFragment> {
    }
  }
}
