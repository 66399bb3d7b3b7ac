/*
 * Registers an injector for GeofenceFallbackLocationReceiver. The subcomponent's Factory is bound
 * into the class-keyed injector-factory map, so the receiver's members can be injected by looking
 * up its class.
 */
package com.jaldazo.di.module;

import com.jaldazo.util.geofence.GeofenceFallbackLocationReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceModule_GeofenceFallbackLocationReceiver$tql_carrier_prodRelease.GeofenceFallbackLocationReceiverSubcomponent.class)
public abstract class ServiceModule_GeofenceFallbackLocationReceiver$tql_carrier_prodRelease {
  /**
   * Binds rather than provides: the map value is the subcomponent Factory itself, exposed under
   * the wildcard AndroidInjector.Factory type that the map entries use.
   */
  @Binds
  @IntoMap
  @ClassKey(GeofenceFallbackLocationReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GeofenceFallbackLocationReceiverSubcomponent.Factory builder);
  @Subcomponent
  public interface GeofenceFallbackLocationReceiverSubcomponent extends AndroidInjector<GeofenceFallbackLocationReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GeofenceFallbackLocationReceiver> {}
  }
}
