/*
 * Builds PaymentsViewModel instances from three Dagger providers: a payments controller, document
 * capture utilities and a carrier controller. get() asks each provider for a value in that order
 * and passes them to newInstance, which calls the constructor with the same argument order. create
 * and the public constructor only store the providers, so no dependency is resolved until get()
 * runs.
 */
package com.jaldazo.payments.ui;

import com.jaldazo.core.data.apis.CarrierController;
import com.jaldazo.core.data.apis.PaymentsController;
import com.jaldazo.ui.documentCapture.DocumentCaptureUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentsViewModel_Factory implements Factory<PaymentsViewModel> {
  public final Provider<PaymentsController> paymentsControllerProvider;

  public final Provider<DocumentCaptureUtils> documentCaptureUtilsProvider;

  public final Provider<CarrierController> carrierControllerProvider;

  public PaymentsViewModel_Factory(Provider<PaymentsController> paymentsControllerProvider,
      Provider<DocumentCaptureUtils> documentCaptureUtilsProvider,
      Provider<CarrierController> carrierControllerProvider) {
    this.paymentsControllerProvider = paymentsControllerProvider;
    this.documentCaptureUtilsProvider = documentCaptureUtilsProvider;
    this.carrierControllerProvider = carrierControllerProvider;
  }

  @Override
  public PaymentsViewModel get() {
    // Each call resolves all three providers again and builds a new view model; the factory keeps
    // no instance of its own.
    return newInstance(paymentsControllerProvider.get(), documentCaptureUtilsProvider.get(), carrierControllerProvider.get());
  }

  public static PaymentsViewModel_Factory create(
      Provider<PaymentsController> paymentsControllerProvider,
      Provider<DocumentCaptureUtils> documentCaptureUtilsProvider,
      Provider<CarrierController> carrierControllerProvider) {
    return new PaymentsViewModel_Factory(paymentsControllerProvider, documentCaptureUtilsProvider, carrierControllerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without any
   * providers.
   */
  public static PaymentsViewModel newInstance(PaymentsController paymentsController,
      DocumentCaptureUtils documentCaptureUtils, CarrierController carrierController) {
    return new PaymentsViewModel(paymentsController, documentCaptureUtils, carrierController);
  }
}
