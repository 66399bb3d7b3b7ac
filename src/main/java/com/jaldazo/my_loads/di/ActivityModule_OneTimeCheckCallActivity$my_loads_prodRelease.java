/*
 * Declares a Dagger subcomponent that injects a OneTimeCheckCallActivity through AndroidInjector.
 * The nested Factory creates it per activity instance, and installing this module makes the
 * including component its parent.
 */
package com.jaldazo.my_loads.di;

import com.jaldazo.my_loads.ui.oneTimeCheckCall.OneTimeCheckCallActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityModule_OneTimeCheckCallActivity$my_loads_prodRelease.OneTimeCheckCallActivitySubcomponent.class)
public abstract class ActivityModule_OneTimeCheckCallActivity$my_loads_prodRelease {
  @Subcomponent
  public interface OneTimeCheckCallActivitySubcomponent extends AndroidInjector<OneTimeCheckCallActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OneTimeCheckCallActivity> {}
  }
}
