/*
 * Supplies CheckCallsController instances by reading a CheckCallsService provider each time get is
 * called and passing the result to the controller constructor through newInstance.
 */
package com.jaldazo.core.data.apis;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckCallsController_Factory implements Factory<CheckCallsController> {
  public final Provider<CheckCallsService> serviceProvider;

  public CheckCallsController_Factory(Provider<CheckCallsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CheckCallsController get() {
    return newInstance(serviceProvider.get());
  }

  public static CheckCallsController_Factory create(
      Provider<CheckCallsService> serviceProvider) {
    // Wrapping does not touch the provider, so the service is first obtained on the first get.
    return new CheckCallsController_Factory(serviceProvider);
  }

  public static CheckCallsController newInstance(CheckCallsService service) {
    return new CheckCallsController(service);
  }
}
