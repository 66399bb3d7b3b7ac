/*
 * Yields DynamicLinkController objects via Dagger's Factory interface from a stored
 * DynamicLinkService provider. The create method builds the factory, and get() asks the provider
 * for a service and wraps it with newInstance.
 */
package com.jaldazo.apis.shared;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicLinkController_Factory implements Factory<DynamicLinkController> {
  public final Provider<DynamicLinkService> serviceProvider;

  public DynamicLinkController_Factory(Provider<DynamicLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DynamicLinkController get() {
    // The provider is consulted on each call, and every call returns a newly constructed
    // controller.
    return newInstance(serviceProvider.get());
  }

  public static DynamicLinkController_Factory create(
      Provider<DynamicLinkService> serviceProvider) {
    return new DynamicLinkController_Factory(serviceProvider);
  }

  public static DynamicLinkController newInstance(DynamicLinkService service) {
    return new DynamicLinkController(service);
  }
}
