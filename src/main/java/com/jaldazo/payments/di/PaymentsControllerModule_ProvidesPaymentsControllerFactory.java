/*
 * Wraps a PaymentsService in a PaymentsController for the payments scope. The service comes from
 * the Retrofit-based payments service factory, and get only forwards it to the module's
 * providesPaymentsController.
 */
package com.jaldazo.payments.di;

import com.jaldazo.core.data.apis.PaymentsController;
import com.jaldazo.core.data.apis.PaymentsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jaldazo.payments.di.PaymentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsControllerModule_ProvidesPaymentsControllerFactory implements Factory<PaymentsController> {
  public final Provider<PaymentsService> paymentsServiceProvider;

  public PaymentsControllerModule_ProvidesPaymentsControllerFactory(
      Provider<PaymentsService> paymentsServiceProvider) {
    this.paymentsServiceProvider = paymentsServiceProvider;
  }

  @Override
  public PaymentsController get() {
    // A new controller is built on every call, because this class keeps no instance between calls.
    return providesPaymentsController(paymentsServiceProvider.get());
  }

  public static PaymentsControllerModule_ProvidesPaymentsControllerFactory create(
      Provider<PaymentsService> paymentsServiceProvider) {
    return new PaymentsControllerModule_ProvidesPaymentsControllerFactory(paymentsServiceProvider);
  }

  public static PaymentsController providesPaymentsController(PaymentsService paymentsService) {
    // Called statically on PaymentsControllerModule rather than through INSTANCE, so no module
    // object is needed. A null return becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PaymentsControllerModule.providesPaymentsController(paymentsService));
  }
}
