/*
 * Declares a Dagger subcomponent whose AndroidInjector fills the injectable members of a
 * BrokerFeedbackBottomSheetActivity. Its nested Factory creates the subcomponent for one instance,
 * and any component that installs this module becomes its parent.
 */
package com.jaldazo.my_loads.di;

import com.jaldazo.my_loads.ui.BrokerFeedbackBottomSheetActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityModule_BrokerFeedbackBottomSheetActivity$my_loads_prodRelease.BrokerFeedbackBottomSheetActivitySubcomponent.class)
public abstract class ActivityModule_BrokerFeedbackBottomSheetActivity$my_loads_prodRelease {
  @Subcomponent
  public interface BrokerFeedbackBottomSheetActivitySubcomponent
      extends AndroidInjector<BrokerFeedbackBottomSheetActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrokerFeedbackBottomSheetActivity> {}
  }
}
