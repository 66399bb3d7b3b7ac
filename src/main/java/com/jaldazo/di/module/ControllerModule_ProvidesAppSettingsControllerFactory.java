/*
 * Supplies an AppSettingsController. Each get call resolves an AppSettingsService from its
 * provider and passes it through providesAppSettingsController to the static ControllerModule
 * method, which must not return null.
 */
package com.jaldazo.di.module;

import com.jaldazo.apis.shared.AppSettingsController;
import com.jaldazo.apis.shared.AppSettingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModule_ProvidesAppSettingsControllerFactory implements Factory<AppSettingsController> {
  /**
   * Queried again on every get call, so whether the same service comes back each time depends on
   * how this provider is bound.
   */
  public final Provider<AppSettingsService> appSettingsServiceProvider;

  public ControllerModule_ProvidesAppSettingsControllerFactory(
      Provider<AppSettingsService> appSettingsServiceProvider) {
    this.appSettingsServiceProvider = appSettingsServiceProvider;
  }

  public static ControllerModule_ProvidesAppSettingsControllerFactory create(
      Provider<AppSettingsService> appSettingsServiceProvider) {
    return new ControllerModule_ProvidesAppSettingsControllerFactory(appSettingsServiceProvider);
  }

  public static AppSettingsController providesAppSettingsController(
      AppSettingsService appSettingsService) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        ControllerModule.providesAppSettingsController(appSettingsService), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppSettingsController get() {
    return providesAppSettingsController(appSettingsServiceProvider.get());
  }
}
