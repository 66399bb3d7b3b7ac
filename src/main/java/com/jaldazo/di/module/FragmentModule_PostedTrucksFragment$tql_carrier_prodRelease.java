/*
 * Declares the PostedTrucksFragment subcomponent in this module. A component that includes the
 * module can then use its Factory to get an AndroidInjector for a specific fragment and inject it.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.postedTrucks.PostedTrucksFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = FragmentModule_PostedTrucksFragment$tql_carrier_prodRelease.PostedTrucksFragmentSubcomponent.class
)
public abstract class FragmentModule_PostedTrucksFragment$tql_carrier_prodRelease {
  @Subcomponent
  public interface PostedTrucksFragmentSubcomponent extends AndroidInjector<PostedTrucksFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PostedTrucksFragment> {
    }
  }
}
