/*
 * Declares a Dagger subcomponent whose AndroidInjector injects a MyLoadsEmailBrokerActivity. Its
 * nested Factory builds the subcomponent for a given activity instance, and the component that
 * installs this module becomes its parent.
 */
package com.jaldazo.my_loads.di;

import com.jaldazo.my_loads.ui.emailBroker.MyLoadsEmailBrokerActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityModule_MyLoadsEmailBrokerActivity$my_loads_prodRelease.MyLoadsEmailBrokerActivitySubcomponent.class)
public abstract class ActivityModule_MyLoadsEmailBrokerActivity$my_loads_prodRelease {
  @Subcomponent
  public interface MyLoadsEmailBrokerActivitySubcomponent
      extends AndroidInjector<MyLoadsEmailBrokerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyLoadsEmailBrokerActivity> {}
  }
}
