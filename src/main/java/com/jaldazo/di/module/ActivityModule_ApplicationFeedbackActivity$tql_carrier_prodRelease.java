/*
 * Registers a child injector subcomponent for ApplicationFeedbackActivity with whichever component
 * includes this module.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.utils.ApplicationFeedbackActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ActivityModule_ApplicationFeedbackActivity$tql_carrier_prodRelease.ApplicationFeedbackActivitySubcomponent.class
)
public abstract class ActivityModule_ApplicationFeedbackActivity$tql_carrier_prodRelease {
  /**
   * Extending AndroidInjector gives the subcomponent an inject method that fills the activity's
   * injected members.
   */
  @Subcomponent
  public interface ApplicationFeedbackActivitySubcomponent extends AndroidInjector<ApplicationFeedbackActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApplicationFeedbackActivity> {}
  }
}
