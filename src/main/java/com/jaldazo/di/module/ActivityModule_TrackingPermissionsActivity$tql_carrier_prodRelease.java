/*
 * Declares the injector subcomponent for TrackingPermissionsActivity, attached via this module to
 * whichever component installs it.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.tracking.trackingPermissions.TrackingPermissionsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ActivityModule_TrackingPermissionsActivity$tql_carrier_prodRelease.TrackingPermissionsActivitySubcomponent.class
)
public abstract class ActivityModule_TrackingPermissionsActivity$tql_carrier_prodRelease {
  @Subcomponent
  public interface TrackingPermissionsActivitySubcomponent extends AndroidInjector<TrackingPermissionsActivity> {
    /**
     * The nested factory builds that subcomponent from the activity instance; injection needs the
     * instance passed to create.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrackingPermissionsActivity> {}
  }
}
