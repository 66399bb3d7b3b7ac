/*
 * Makes a subcomponent for FreightFinderFragmentBottomSheet available to components that install
 * this module. Its Factory creates an AndroidInjector from a bottom-sheet instance, and that
 * injector then supplies the instance's dependencies.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.freightFinder.FreightFinderFragmentBottomSheet;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = FragmentModule_FreightFinderFragmentBottomSheet$tql_carrier_prodRelease.FreightFinderFragmentBottomSheetSubcomponent.class
)
public abstract class FragmentModule_FreightFinderFragmentBottomSheet$tql_carrier_prodRelease {
  @Subcomponent
  public interface FreightFinderFragmentBottomSheetSubcomponent extends AndroidInjector<FreightFinderFragmentBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FreightFinderFragmentBottomSheet> {
    }
  }
}
