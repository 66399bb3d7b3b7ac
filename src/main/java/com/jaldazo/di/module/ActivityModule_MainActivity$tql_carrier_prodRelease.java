/*
 * Declares the injector subcomponent for MainActivity and lists it on this module so an including
 * component can build it.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.main.MainActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ActivityModule_MainActivity$tql_carrier_prodRelease.MainActivitySubcomponent.class
)
public abstract class ActivityModule_MainActivity$tql_carrier_prodRelease {
  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    /**
     * Create takes the MainActivity instance that is to be injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
