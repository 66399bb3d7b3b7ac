/*
 * Builds PaymentsController objects for Dagger's Factory interface from a single PaymentsService
 * provider. The create method wraps the provider, and get() hands the provider's value to
 * newInstance.
 */
package com.jaldazo.apis.shared;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsController_Factory implements Factory<PaymentsController> {
  public final Provider<PaymentsService> serviceProvider;

  public PaymentsController_Factory(Provider<PaymentsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PaymentsController get() {
    // Each call reads the provider again and constructs a new controller.
    return newInstance(serviceProvider.get());
  }

  public static PaymentsController_Factory create(Provider<PaymentsService> serviceProvider) {
    return new PaymentsController_Factory(serviceProvider);
  }

  public static PaymentsController newInstance(PaymentsService service) {
    return new PaymentsController(service);
  }
}
