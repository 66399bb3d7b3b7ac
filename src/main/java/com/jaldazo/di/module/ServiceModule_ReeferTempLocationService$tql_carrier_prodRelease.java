/*
 * Dagger module that declares ReeferTempLocationServiceSubcomponent, an AndroidInjector for
 * ReeferTempLocationService. Listing it under subcomponents is what lets its nested Factory create
 * that injector for a given instance.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.tracking.ReeferTempLocationService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents =
      ServiceModule_ReeferTempLocationService$tql_carrier_prodRelease.ReeferTempLocationServiceSubcomponent.class
)
public abstract class ServiceModule_ReeferTempLocationService$tql_carrier_prodRelease {
  @Subcomponent
  public interface ReeferTempLocationServiceSubcomponent extends AndroidInjector<ReeferTempLocationService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReeferTempLocationService> {}
  }
}
