/*
 * Declares a Dagger subcomponent that fills the @Inject members of a SpecialInstructionsActivity.
 * Any component that includes this module becomes its parent and can create it through the nested
 * Factory.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.loadPostingDetails.SpecialInstructionsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ActivityModule_SpecialInstructionActivity$tql_carrier_prodRelease.SpecialInstructionsActivitySubcomponent.class
)
public abstract class ActivityModule_SpecialInstructionActivity$tql_carrier_prodRelease {
  @Subcomponent()
  public interface SpecialInstructionsActivitySubcomponent extends AndroidInjector<SpecialInstructionsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SpecialInstructionsActivity> {}
  }
}
