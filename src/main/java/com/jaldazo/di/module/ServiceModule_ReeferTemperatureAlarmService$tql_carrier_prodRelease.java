/*
 * Declares a Dagger module that lists ReeferTemperatureAlarmServiceSubcomponent among its
 * subcomponents. That subcomponent injects members into a ReeferTemperatureAlarmService object,
 * and it is built through its Subcomponent.Factory, which takes that object.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.tracking.trackingV2.ReeferTemperatureAlarmService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents =
      ServiceModule_ReeferTemperatureAlarmService$tql_carrier_prodRelease.ReeferTemperatureAlarmServiceSubcomponent.class
)
public abstract class ServiceModule_ReeferTemperatureAlarmService$tql_carrier_prodRelease {
  @Subcomponent
  public interface ReeferTemperatureAlarmServiceSubcomponent extends AndroidInjector<ReeferTemperatureAlarmService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReeferTemperatureAlarmService> {}
  }
}
