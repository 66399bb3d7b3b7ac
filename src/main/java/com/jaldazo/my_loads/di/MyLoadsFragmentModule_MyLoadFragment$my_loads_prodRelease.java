/*
 * Registers a subcomponent whose AndroidInjector injects MyLoadsFragment, making it creatable from
 * the including component.
 */
package com.jaldazo.my_loads.di;

import com.jaldazo.my_loads.ui.MyLoadsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = {MyLoadsFragmentModule_MyLoadFragment$my_loads_prodRelease.MyLoadsFragmentSubcomponent.class})
public abstract class MyLoadsFragmentModule_MyLoadFragment$my_loads_prodRelease {
  @Subcomponent
  public interface MyLoadsFragmentSubcomponent extends AndroidInjector<MyLoadsFragment> {
    /**
     * Takes the MyLoadsFragment instance when the subcomponent is created.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyLoadsFragment> {
    }
  }
}
