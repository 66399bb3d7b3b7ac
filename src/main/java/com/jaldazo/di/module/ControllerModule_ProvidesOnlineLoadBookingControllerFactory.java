/*
 * Creates OnlineLoadBookingController objects for injection from an OnlineLoadBookingService
 * provider. The instance path, get(), and the static path, providesOnlineLoadBookingController,
 * meet at the same module call, so both apply the same null check. The class holds only the
 * provider, and repeated get() calls repeat the module call because no controller is cached here.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.OnlineLoadBookingController;
import com.jaldazo.core.data.apis.OnlineLoadBookingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ControllerModule_ProvidesOnlineLoadBookingControllerFactory implements Factory<OnlineLoadBookingController> {
  // Final and set once, and get() dereferences it, so a null provider given to the constructor
  // fails at the first get().
  public final Provider<OnlineLoadBookingService> onlineLoadBookingServiceProvider;

  public ControllerModule_ProvidesOnlineLoadBookingControllerFactory(
      Provider<OnlineLoadBookingService> onlineLoadBookingServiceProvider) {
    this.onlineLoadBookingServiceProvider = onlineLoadBookingServiceProvider;
  }

  @Override
  public OnlineLoadBookingController get() {
    return providesOnlineLoadBookingController(onlineLoadBookingServiceProvider.get());
  }

  public static ControllerModule_ProvidesOnlineLoadBookingControllerFactory create(
      Provider<OnlineLoadBookingService> onlineLoadBookingServiceProvider) {
    return new ControllerModule_ProvidesOnlineLoadBookingControllerFactory(onlineLoadBookingServiceProvider);
  }

  public static OnlineLoadBookingController providesOnlineLoadBookingController(
      OnlineLoadBookingService onlineLoadBookingService) {
    return Preconditions.checkNotNullFromProvides(ControllerModule.providesOnlineLoadBookingController(onlineLoadBookingService));
  }
}
