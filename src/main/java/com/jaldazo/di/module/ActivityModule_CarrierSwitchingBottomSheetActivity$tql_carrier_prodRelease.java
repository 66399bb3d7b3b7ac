/*
 * Registers an injector subcomponent for CarrierSwitchingBottomSheetActivity; the component that
 * installs this module becomes its parent and can build it through the nested factory.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.authentication.CarrierSwitchingBottomSheetActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ActivityModule_CarrierSwitchingBottomSheetActivity$tql_carrier_prodRelease.CarrierSwitchingBottomSheetActivitySubcomponent.class
)
public abstract class ActivityModule_CarrierSwitchingBottomSheetActivity$tql_carrier_prodRelease {
  /**
   * Bindings in the parent stay visible inside this subcomponent when it injects the activity.
   */
  @Subcomponent
  public interface CarrierSwitchingBottomSheetActivitySubcomponent extends AndroidInjector<CarrierSwitchingBottomSheetActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CarrierSwitchingBottomSheetActivity> {}
  }
}
