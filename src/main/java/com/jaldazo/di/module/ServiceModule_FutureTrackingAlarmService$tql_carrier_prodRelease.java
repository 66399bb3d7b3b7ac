/*
 * Declares an injector subcomponent for FutureTrackingAlarmService and binds its Factory into the
 * injector-factory map keyed by that class. An injector that looks up the service's class
 * therefore finds this factory.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.tracking.trackingV2.FutureTrackingAlarmService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceModule_FutureTrackingAlarmService$tql_carrier_prodRelease.FutureTrackingAlarmServiceSubcomponent.class)
public abstract class ServiceModule_FutureTrackingAlarmService$tql_carrier_prodRelease {
  @Subcomponent
  public interface FutureTrackingAlarmServiceSubcomponent extends AndroidInjector<FutureTrackingAlarmService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FutureTrackingAlarmService> {}
  }

  /**
   * The ClassKey is the lookup key, so it has to name the injected type. With a different class
   * here, a lookup by FutureTrackingAlarmService finds no entry.
   */
  @Binds
  @IntoMap
  @ClassKey(FutureTrackingAlarmService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FutureTrackingAlarmServiceSubcomponent.Factory builder);
}
