/*
 * Registers an injector subcomponent for EnhancedSearchInfoSheetActivity, the class the import and
 * type arguments point to, on whatever component installs this module.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.loadSearchResults.EnhancedSearchInfoSheetActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ActivityModule_EnhancedFeatureInfoSheetActivity$tql_carrier_prodRelease.EnhancedSearchInfoSheetActivitySubcomponent.class
)
public abstract class ActivityModule_EnhancedFeatureInfoSheetActivity$tql_carrier_prodRelease {
  @Subcomponent
  public interface EnhancedSearchInfoSheetActivitySubcomponent extends AndroidInjector<EnhancedSearchInfoSheetActivity> {
    /**
     * Create receives that activity instance and builds the injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EnhancedSearchInfoSheetActivity> {}
  }
}
