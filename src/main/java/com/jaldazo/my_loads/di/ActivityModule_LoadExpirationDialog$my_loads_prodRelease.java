/*
 * Declares a Dagger subcomponent that injects a LoadExpirationDialog through AndroidInjector. The
 * nested Factory creates one per dialog instance, and installing this module makes the including
 * component its parent.
 */
package com.jaldazo.my_loads.di;

import com.jaldazo.my_loads.ui.oneTimeCheckCall.LoadExpirationDialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityModule_LoadExpirationDialog$my_loads_prodRelease.LoadExpirationDialogSubcomponent.class)
public abstract class ActivityModule_LoadExpirationDialog$my_loads_prodRelease {
  @Subcomponent
  public interface LoadExpirationDialogSubcomponent extends AndroidInjector<LoadExpirationDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoadExpirationDialog> {}
  }
}
