/*
 * Registers the injector subcomponent for FilterBottomSheetActivity with the component that
 * includes this module.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.loadSearchResults.FilterBottomSheetActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ActivityModule_FilterBottomSheetActivity$tql_carrier_prodRelease.FilterBottomSheetActivitySubcomponent.class
)
public abstract class ActivityModule_FilterBottomSheetActivity$tql_carrier_prodRelease {
  /**
   * The subcomponent inherits the parent's bindings and exposes inject for the activity, which its
   * factory builds from the activity instance.
   */
  @Subcomponent
  public interface FilterBottomSheetActivitySubcomponent extends AndroidInjector<FilterBottomSheetActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FilterBottomSheetActivity> {}
  }
}
