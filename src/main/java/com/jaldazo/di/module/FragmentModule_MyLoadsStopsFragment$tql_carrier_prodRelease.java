/*
 * Provides a subcomponent that injects MyLoadsStopsFragment. Because the module names it in
 * subcomponents, an including component can create one for each fragment instance through the
 * nested Factory.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.myLoads.details.MyLoadsStopsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = FragmentModule_MyLoadsStopsFragment$tql_carrier_prodRelease.MyLoadsStopsFragmentSubcomponent.class)
public abstract class FragmentModule_MyLoadsStopsFragment$tql_carrier_prodRelease {
  @Subcomponent
  public interface MyLoadsStopsFragmentSubcomponent extends AndroidInjector<MyLoadsStopsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyLoadsStopsFragment> {}
  }
}
