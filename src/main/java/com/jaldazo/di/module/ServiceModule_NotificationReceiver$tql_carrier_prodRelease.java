/*
 * Declares an injector subcomponent for NotificationReceiver and attaches it to this module.
 * Including components build it through the nested Factory, passing in the receiver instance whose
 * members get injected.
 */
package com.jaldazo.di.module;

import com.jaldazo.ui.notifications.NotificationReceiver;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ServiceModule_NotificationReceiver$tql_carrier_prodRelease.NotificationReceiverSubcomponent.class)
public abstract class ServiceModule_NotificationReceiver$tql_carrier_prodRelease {
  @Subcomponent
  public interface NotificationReceiverSubcomponent extends AndroidInjector<NotificationReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationReceiver> {}
  }
}
