/*
 * Attaches a subcomponent that performs member injection for TrackingGeofenceJobIntentService to
 * this module. A component that includes the module can create it from a service instance through
 * the nested Factory interface.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.tracking.trackingV2.geofence.TrackingGeofenceJobIntentService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ServiceModule_TrackingGeofenceJobIntentService$tql_carrier_prodRelease.TrackingGeofenceJobIntentServiceSubcomponent.class)
public abstract class ServiceModule_TrackingGeofenceJobIntentService$tql_carrier_prodRelease {
  @Subcomponent
  public interface TrackingGeofenceJobIntentServiceSubcomponent extends AndroidInjector<TrackingGeofenceJobIntentService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrackingGeofenceJobIntentService> {}
  }
}
