/*
 * Lists a MyLoadsFragment injector subcomponent on this module so that including components can
 * create it. The nested Factory receives the fragment being injected.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.myLoads.MyLoadsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = FragmentModule_MyLoadsFragment$tql_carrier_prodRelease.MyLoadsFragmentSubcomponent.class)
public abstract class FragmentModule_MyLoadsFragment$tql_carrier_prodRelease {
  @Subcomponent
  public interface MyLoadsFragmentSubcomponent extends AndroidInjector<MyLoadsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyLoadsFragment> {}
  }
}
