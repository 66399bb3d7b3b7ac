/*
 * Declares an injector subcomponent for ExpandedDescriptionActivity, made available to the
 * component installing this module through its subcomponents list.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.loadPostingDetails.ExpandedDescriptionActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ActivityModule_ExpandedDescriptionActivity$tql_carrier_prodRelease.ExpandedDescriptionActivitySubcomponent.class
)
public abstract class ActivityModule_ExpandedDescriptionActivity$tql_carrier_prodRelease {
  @Subcomponent
  public interface ExpandedDescriptionActivitySubcomponent extends AndroidInjector<ExpandedDescriptionActivity> {
    /**
     * The factory turns one activity instance into a subcomponent ready to inject it, with a new
     * subcomponent for each create call.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExpandedDescriptionActivity> {}
  }
}
