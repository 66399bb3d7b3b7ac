/*
 * Declares an AndroidInjector subcomponent for MyLoadDetailsFragment and registers it on a module,
 * so a parent component can create it.
 */
package com.jaldazo.my_loads.di;

import com.jaldazo.my_loads.ui.details.MyLoadDetailsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = {MyLoadsFragmentModule_MyLoadDetailsFragment$my_loads_prodRelease.MyLoadDetailsFragmentSubcomponent.class})
public abstract class MyLoadsFragmentModule_MyLoadDetailsFragment$my_loads_prodRelease {
  @Subcomponent
  public interface MyLoadDetailsFragmentSubcomponent extends AndroidInjector<MyLoadDetailsFragment> {
    /**
     * The fragment instance is passed to this factory when its subcomponent is created.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyLoadDetailsFragment> {
    }
  }
}
