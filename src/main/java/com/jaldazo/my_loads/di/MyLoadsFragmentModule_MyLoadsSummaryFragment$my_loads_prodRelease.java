/*
 * Declares a subcomponent that injects MyLoadsSummaryFragment through AndroidInjector, registered
 * on a module so a parent component can create it.
 */
package com.jaldazo.my_loads.di;

import com.jaldazo.my_loads.ui.details.MyLoadsSummaryFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = {MyLoadsFragmentModule_MyLoadsSummaryFragment$my_loads_prodRelease.MyLoadsSummaryFragmentSubcomponent.class})
public abstract class MyLoadsFragmentModule_MyLoadsSummaryFragment$my_loads_prodRelease {
  @Subcomponent
  public interface MyLoadsSummaryFragmentSubcomponent extends AndroidInjector<MyLoadsSummaryFragment> {
    /**
     * Receives the fragment instance and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyLoadsSummaryFragment> {
    }
  }
}
