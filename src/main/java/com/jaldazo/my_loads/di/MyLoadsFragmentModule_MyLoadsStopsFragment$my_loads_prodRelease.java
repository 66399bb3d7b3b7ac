/*
 * Registers an AndroidInjector subcomponent for MyLoadsStopsFragment on a module, so a parent
 * component can create it.
 */
package com.jaldazo.my_loads.di;

import com.jaldazo.my_loads.ui.details.MyLoadsStopsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = {MyLoadsFragmentModule_MyLoadsStopsFragment$my_loads_prodRelease.MyLoadsStopsFragmentSubcomponent.class})
public abstract class MyLoadsFragmentModule_MyLoadsStopsFragment$my_loads_prodRelease {
  @Subcomponent
  public interface MyLoadsStopsFragmentSubcomponent extends AndroidInjector<MyLoadsStopsFragment> {
    /**
     * The fragment to inject is supplied when this factory creates the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyLoadsStopsFragment> {
    }
  }
}
