/*
 * Supplies SearchLoadsController objects through Dagger's Factory interface from one
 * SearchLoadsService provider. The create method stores the provider, and get() turns the service
 * it returns into a controller through newInstance.
 */
package com.jaldazo.apis.shared;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchLoadsController_Factory implements Factory<SearchLoadsController> {
  public final Provider<SearchLoadsService> serviceProvider;

  public SearchLoadsController_Factory(Provider<SearchLoadsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SearchLoadsController get() {
    // The provider is asked on every call, and each call returns a separately constructed
    // controller.
    return newInstance(serviceProvider.get());
  }

  public static SearchLoadsController_Factory create(
      Provider<SearchLoadsService> serviceProvider) {
    return new SearchLoadsController_Factory(serviceProvider);
  }

  public static SearchLoadsController newInstance(SearchLoadsService service) {
    return new SearchLoadsController(service);
  }
}
