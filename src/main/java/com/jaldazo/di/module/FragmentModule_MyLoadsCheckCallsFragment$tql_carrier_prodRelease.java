/*
 * Declares the subcomponent that performs member injection for MyLoadsCheckCallsFragment. Listing
 * it in the module annotation lets including components construct it through the nested Factory,
 * passing in the fragment to inject.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.myLoads.details.MyLoadsCheckCallsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = FragmentModule_MyLoadsCheckCallsFragment$tql_carrier_prodRelease.MyLoadsCheckCallsFragmentSubcomponent.class)
public abstract class FragmentModule_MyLoadsCheckCallsFragment$tql_carrier_prodRelease {
  @Subcomponent
  public interface MyLoadsCheckCallsFragmentSubcomponent extends AndroidInjector<MyLoadsCheckCallsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyLoadsCheckCallsFragment> {}
  }
}
