/*
 * Registers an injector subcomponent for AuthRequestActivity on the component that installs this
 * module.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.authentication.request.AuthRequestActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The class stays abstract with no members; only its annotation carries the subcomponent list.
 */
@dagger.Module(
    subcomponents = ActivityModule_AuthRequestActivity$tql_carrier_prodRelease.AuthRequestActivitySubcomponent.class
)
public abstract class ActivityModule_AuthRequestActivity$tql_carrier_prodRelease {
  @Subcomponent
  public interface AuthRequestActivitySubcomponent extends AndroidInjector<AuthRequestActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthRequestActivity> {}
  }
}
