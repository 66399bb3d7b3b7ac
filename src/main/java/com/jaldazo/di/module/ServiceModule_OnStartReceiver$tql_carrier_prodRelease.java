/*
 * Registers OnStartReceiverSubcomponent as a subcomponent of this Dagger module. The subcomponent
 * injects members of an OnStartReceiver, and its Factory creates an injector for the instance
 * passed in.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.tracking.OnStartReceiver;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents =
      ServiceModule_OnStartReceiver$tql_carrier_prodRelease.OnStartReceiverSubcomponent.class
)
public abstract class ServiceModule_OnStartReceiver$tql_carrier_prodRelease {
  @Subcomponent
  public interface OnStartReceiverSubcomponent extends AndroidInjector<OnStartReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnStartReceiver> {}
  }
}
