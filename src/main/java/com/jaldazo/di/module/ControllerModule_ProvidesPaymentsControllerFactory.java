/*
 * Supplies a PaymentsController by resolving a PaymentsService through its provider and passing it
 * to ControllerModule.providesPaymentsController via the static wrapper. No controller is stored
 * between calls, and the Singleton annotation is metadata only.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.PaymentsController;
import com.jaldazo.core.data.apis.PaymentsService;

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
public final class ControllerModule_ProvidesPaymentsControllerFactory implements Factory<PaymentsController> {
  public final Provider<PaymentsService> paymentsServiceProvider;

  public ControllerModule_ProvidesPaymentsControllerFactory(
      Provider<PaymentsService> paymentsServiceProvider) {
    this.paymentsServiceProvider = paymentsServiceProvider;
  }

  @Override
  public PaymentsController get() {
    // Each call resolves the service again and makes a fresh module call.
    return providesPaymentsController(paymentsServiceProvider.get());
  }

  public static ControllerModule_ProvidesPaymentsControllerFactory create(
      Provider<PaymentsService> paymentsServiceProvider) {
    return new ControllerModule_ProvidesPaymentsControllerFactory(paymentsServiceProvider);
  }

  public static PaymentsController providesPaymentsController(
      PaymentsService paymentsService) {
    // Throws NullPointerException if the module yields null, which keeps null out of the graph.
    return Preconditions.checkNotNullFromProvides(ControllerModule.providesPaymentsController(paymentsService));
  }
}
