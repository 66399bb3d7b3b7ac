/*
 * Declares the child subcomponent used to inject AuthResponseActivity, attached through this
 * module's subcomponents list.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.authentication.response.AuthResponseActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ActivityModule_AuthResponseActivity$tql_carrier_prodRelease.AuthResponseActivitySubcomponent.class
)
public abstract class ActivityModule_AuthResponseActivity$tql_carrier_prodRelease {
  @Subcomponent
  public interface AuthResponseActivitySubcomponent extends AndroidInjector<AuthResponseActivity> {
    /**
     * The factory takes the activity and returns an injector for it, so the instance must exist
     * before injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthResponseActivity> {}
  }
}
