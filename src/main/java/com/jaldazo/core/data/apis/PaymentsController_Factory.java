/*
 * Supplies PaymentsController instances by passing a PaymentsService, taken from the stored
 * provider at call time, to the controller constructor via newInstance.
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
public final class PaymentsController_Factory implements Factory<PaymentsController> {
  public final Provider<PaymentsService> serviceProvider;

  public PaymentsController_Factory(Provider<PaymentsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PaymentsController get() {
    // Two calls yield two distinct controllers, since nothing is cached in this factory.
    return newInstance(serviceProvider.get());
  }

  public static PaymentsController_Factory create(Provider<PaymentsService> serviceProvider) {
    // Only records the provider.
    return new PaymentsController_Factory(serviceProvider);
  }

  public static PaymentsController newInstance(PaymentsService service) {
    return new PaymentsController(service);
  }
}
