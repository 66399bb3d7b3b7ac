/*
 * Lists an injector subcomponent for TrackingServiceV2 on this module. The nested Factory creates
 * it for a given service instance, whose members it then injects.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.tracking.trackingV2.TrackingServiceV2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ServiceModule_TrackingServiceV2$tql_carrier_prodRelease.TrackingServiceV2Subcomponent.class)
public abstract class ServiceModule_TrackingServiceV2$tql_carrier_prodRelease {
  @Subcomponent
  public interface TrackingServiceV2Subcomponent extends AndroidInjector<TrackingServiceV2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrackingServiceV2> {}
  }
}
