/*
 * Declares an injector subcomponent for AppUpdateDialogActivity and registers it on any component
 * that installs this module.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.main.AppUpdateDialogActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ActivityModule_AppUpdateDialogActivity$tql_carrier_prodRelease.AppUpdateDialogActivitySubcomponent.class
)
public abstract class ActivityModule_AppUpdateDialogActivity$tql_carrier_prodRelease {
  @Subcomponent
  public interface AppUpdateDialogActivitySubcomponent extends AndroidInjector<AppUpdateDialogActivity> {
    /**
     * The factory's create call takes the activity instance and returns the injector bound to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppUpdateDialogActivity> {}
  }
}
