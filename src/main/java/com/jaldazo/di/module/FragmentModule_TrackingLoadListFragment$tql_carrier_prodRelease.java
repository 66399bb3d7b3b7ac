/*
 * Registers an injector subcomponent for TrackingLoadListFragment on this module. Any including
 * component can create it from a fragment instance through the nested Factory and then inject that
 * fragment's members.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.tracking.TrackingLoadListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = FragmentModule_TrackingLoadListFragment$tql_carrier_prodRelease.TrackingLoadListFragmentSubcomponent.class)
public abstract class FragmentModule_TrackingLoadListFragment$tql_carrier_prodRelease {
  @Subcomponent
  public interface TrackingLoadListFragmentSubcomponent extends AndroidInjector<TrackingLoadListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrackingLoadListFragment> {}
  }
}
