/*
 * Registers an injector subcomponent for SplashActivity, parented by the component that installs
 * this module.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.splash.SplashActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ActivityModule_SplashActivity$tql_carrier_prodRelease.SplashActivitySubcomponent.class
)
public abstract class ActivityModule_SplashActivity$tql_carrier_prodRelease {
  /**
   * Its inject method fills the activity's injected members using the parent's bindings.
   */
  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
