/*
 * Supplies AppSettingsController objects through Dagger's Factory interface from one
 * AppSettingsService provider. The create method stores the provider, and get() turns the
 * provider's value into a controller through newInstance.
 */
package com.jaldazo.apis.shared;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingsController_Factory implements Factory<AppSettingsController> {
  public final Provider<AppSettingsService> serviceProvider;

  public AppSettingsController_Factory(Provider<AppSettingsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AppSettingsController get() {
    // The provider is asked again on every call, and newInstance always constructs a new
    // controller.
    return newInstance(serviceProvider.get());
  }

  public static AppSettingsController_Factory create(
      Provider<AppSettingsService> serviceProvider) {
    return new AppSettingsController_Factory(serviceProvider);
  }

  public static AppSettingsController newInstance(AppSettingsService service) {
    return new AppSettingsController(service);
  }
}
