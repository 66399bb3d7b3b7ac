/*
 * Dagger module registering TrackingV3ReceiverSubcomponent, an AndroidInjector for
 * TrackingV3Receiver. Its nested Factory builds the injector from the TrackingV3Receiver instance
 * to be injected.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.tracking.trackingV3.TrackingV3Receiver;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents =
      ServiceModule_TrackingV3Receiver$tql_carrier_prodRelease.TrackingV3ReceiverSubcomponent.class
)
public abstract class ServiceModule_TrackingV3Receiver$tql_carrier_prodRelease {
  @Subcomponent
  public interface TrackingV3ReceiverSubcomponent extends AndroidInjector<TrackingV3Receiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrackingV3Receiver> {}
  }
}
