/*
 * Declares a subcomponent that injects MyLoadsLocationHistoryFragment through AndroidInjector.
 * Listing it in the module lets the parent component create it.
 */
package com.jaldazo.my_loads.di;

import com.jaldazo.my_loads.ui.details.MyLoadsLocationHistoryFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = {MyLoadsFragmentModule_MyLoadsLocationHistoryFragment$my_loads_prodRelease.MyLoadsLocationHistoryFragmentSubcomponent.class})
public abstract class MyLoadsFragmentModule_MyLoadsLocationHistoryFragment$my_loads_prodRelease {
  @Subcomponent
  public interface MyLoadsLocationHistoryFragmentSubcomponent extends AndroidInjector<MyLoadsLocationHistoryFragment> {
    /**
     * Builds the subcomponent from the fragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyLoadsLocationHistoryFragment> {
    }
  }
}
