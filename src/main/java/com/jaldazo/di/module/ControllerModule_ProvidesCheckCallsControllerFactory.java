/*
 * Supplies a CheckCallsController by passing the CheckCallsService from serviceProvider to the
 * static ControllerModule.providesCheckCallsController, so no module instance is stored. Each
 * get() call obtains the service again and builds a controller through the module.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.CheckCallsController;
import com.jaldazo.core.data.apis.CheckCallsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ControllerModule_ProvidesCheckCallsControllerFactory implements Factory<CheckCallsController> {
  /**
   * The only dependency; it is queried once per get() call.
   */
  public final Provider<CheckCallsService> serviceProvider;

  public ControllerModule_ProvidesCheckCallsControllerFactory(
      Provider<CheckCallsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CheckCallsController get() {
    return providesCheckCallsController(serviceProvider.get());
  }

  public static ControllerModule_ProvidesCheckCallsControllerFactory create(
      Provider<CheckCallsService> serviceProvider) {
    return new ControllerModule_ProvidesCheckCallsControllerFactory(serviceProvider);
  }

  /**
   * Dagger's null check makes a null controller from the module fail here with a
   * NullPointerException rather than at the places it is injected.
   */
  public static CheckCallsController providesCheckCallsController(CheckCallsService service) {
    return Preconditions.checkNotNullFromProvides(ControllerModule.providesCheckCallsController(service));
  }
}
