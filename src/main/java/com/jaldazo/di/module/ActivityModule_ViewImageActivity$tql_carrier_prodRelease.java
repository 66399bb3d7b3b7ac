/*
 * Declares a Dagger subcomponent that fills the @Inject members of a ViewImageActivity. A
 * component that includes this module can create it through the nested Factory.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.documentCapture.ViewImageActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ActivityModule_ViewImageActivity$tql_carrier_prodRelease.ViewImageActivitySubcomponent.class
)
public abstract class ActivityModule_ViewImageActivity$tql_carrier_prodRelease {
  @Subcomponent()
  public interface ViewImageActivitySubcomponent extends AndroidInjector<ViewImageActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ViewImageActivity> {}
  }
}
