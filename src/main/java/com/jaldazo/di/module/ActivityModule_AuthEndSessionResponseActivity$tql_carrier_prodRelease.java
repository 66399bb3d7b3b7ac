/*
 * Declares the subcomponent that injects AuthEndSessionResponseActivity, listing it under the
 * module so the including component can create it.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.authentication.logout.AuthEndSessionResponseActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ActivityModule_AuthEndSessionResponseActivity$tql_carrier_prodRelease.AuthEndSessionResponseActivitySubcomponent.class
)
public abstract class ActivityModule_AuthEndSessionResponseActivity$tql_carrier_prodRelease {
  @Subcomponent
  public interface AuthEndSessionResponseActivitySubcomponent extends AndroidInjector<AuthEndSessionResponseActivity> {
    /**
     * Each create call receives one activity instance and yields a subcomponent tied to that
     * instance alone.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthEndSessionResponseActivity> {}
  }
}
