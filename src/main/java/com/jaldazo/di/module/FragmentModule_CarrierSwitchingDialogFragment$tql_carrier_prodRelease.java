/*
 * Declares a Dagger subcomponent that fills the @Inject members of a
 * CarrierSwitchingDialogFragment. The nested Factory takes the fragment instance and returns its
 * injector; any component that includes this module is the parent.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.authentication.CarrierSwitchingDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = FragmentModule_CarrierSwitchingDialogFragment$tql_carrier_prodRelease.CarrierSwitchingDialogFragmentSubcomponent.class
)
public abstract class FragmentModule_CarrierSwitchingDialogFragment$tql_carrier_prodRelease {
  @Subcomponent
  public interface CarrierSwitchingDialogFragmentSubcomponent extends AndroidInjector<CarrierSwitchingDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CarrierSwitchingDialogFragment> {}
  }
}
