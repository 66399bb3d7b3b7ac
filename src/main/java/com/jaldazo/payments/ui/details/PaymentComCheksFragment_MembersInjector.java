/*
 * Supplies a PaymentComCheksFragment with both a PaymentsController and a PaymentsViewModel. Two
 * providers are stored at construction. Each injectMembers call fetches the controller first, then
 * the view model, and passes each one to its own static setter, which writes the matching field.
 * The PaymentsViewModel factory in this document also takes a PaymentsController, so the fragment
 * reaches a controller both directly and through its view model. Whether these are the same
 * instance depends on the controller's binding.
 */
package com.jaldazo.payments.ui.details;

import com.jaldazo.core.data.apis.PaymentsController;
import com.jaldazo.payments.ui.PaymentsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaymentComCheksFragment_MembersInjector implements MembersInjector<PaymentComCheksFragment> {
  public final Provider<PaymentsController> paymentsControllerProvider;

  public final Provider<PaymentsViewModel> paymentsViewModelProvider;

  public PaymentComCheksFragment_MembersInjector(
      Provider<PaymentsController> paymentsControllerProvider,
      Provider<PaymentsViewModel> paymentsViewModelProvider) {
    this.paymentsControllerProvider = paymentsControllerProvider;
    this.paymentsViewModelProvider = paymentsViewModelProvider;
  }

  public static MembersInjector<PaymentComCheksFragment> create(
      Provider<PaymentsController> paymentsControllerProvider,
      Provider<PaymentsViewModel> paymentsViewModelProvider) {
    return new PaymentComCheksFragment_MembersInjector(paymentsControllerProvider, paymentsViewModelProvider);
  }

  @Override
  public void injectMembers(PaymentComCheksFragment instance) {
    // The controller is fetched and written before the view model provider is called.
    injectPaymentsController(instance, paymentsControllerProvider.get());
    injectPaymentsViewModel(instance, paymentsViewModelProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.payments.ui.details.PaymentComCheksFragment.paymentsController")
  public static void injectPaymentsController(PaymentComCheksFragment instance,
      PaymentsController paymentsController) {
    instance.paymentsController = paymentsController;
  }

  @InjectedFieldSignature("com.jaldazo.payments.ui.details.PaymentComCheksFragment.paymentsViewModel")
  public static void injectPaymentsViewModel(PaymentComCheksFragment instance,
      PaymentsViewModel paymentsViewModel) {
    instance.paymentsViewModel = paymentsViewModel;
  }
}
