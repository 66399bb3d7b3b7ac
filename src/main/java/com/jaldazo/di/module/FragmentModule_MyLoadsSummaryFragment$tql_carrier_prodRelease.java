/*
 * Adds an injector subcomponent for MyLoadsSummaryFragment to every component that includes this
 * module. The nested Factory builds it for a given fragment instance, which then has its members
 * injected.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.myLoads.details.MyLoadsSummaryFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = FragmentModule_MyLoadsSummaryFragment$tql_carrier_prodRelease.MyLoadsSummaryFragmentSubcomponent.class)
public abstract class FragmentModule_MyLoadsSummaryFragment$tql_carrier_prodRelease {
  @Subcomponent
  public interface MyLoadsSummaryFragmentSubcomponent extends AndroidInjector<MyLoadsSummaryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyLoadsSummaryFragment> {}
  }
}
