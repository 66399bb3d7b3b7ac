/*
 * Dagger module whose only content is the MyFirebaseMessagingServiceSubcomponent it registers.
 * That subcomponent is an AndroidInjector that injects members into a MyFirebaseMessagingService
 * instance, and its nested Factory creates the subcomponent.
 */
package com.jaldazo.di.module;

import com.jaldazo.firebase.MyFirebaseMessagingService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents =
      ServiceModule_MyFirebaseMessagingService$tql_carrier_prodRelease.MyFirebaseMessagingServiceSubcomponent.class
)
public abstract class ServiceModule_MyFirebaseMessagingService$tql_carrier_prodRelease {
  @Subcomponent
  public interface MyFirebaseMessagingServiceSubcomponent extends AndroidInjector<MyFirebaseMessagingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyFirebaseMessagingService> {}
  }
}
