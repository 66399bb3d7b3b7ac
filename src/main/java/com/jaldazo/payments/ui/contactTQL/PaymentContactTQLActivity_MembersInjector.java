/*
 * Fills the paymentContactTQLViewModel field of a PaymentContactTQLActivity after the activity has
 * been created, using a Dagger provider stored at construction. injectMembers fetches one view
 * model per call and passes it to the static setter. The setter writes the field directly, so that
 * field must be visible from this package.
 */
package com.jaldazo.payments.ui.contactTQL;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaymentContactTQLActivity_MembersInjector implements MembersInjector<PaymentContactTQLActivity> {
  public final Provider<PaymentContactTQLViewModel> paymentContactTQLViewModelProvider;

  public PaymentContactTQLActivity_MembersInjector(
      Provider<PaymentContactTQLViewModel> paymentContactTQLViewModelProvider) {
    this.paymentContactTQLViewModelProvider = paymentContactTQLViewModelProvider;
  }

  public static MembersInjector<PaymentContactTQLActivity> create(
      Provider<PaymentContactTQLViewModel> paymentContactTQLViewModelProvider) {
    return new PaymentContactTQLActivity_MembersInjector(paymentContactTQLViewModelProvider);
  }

  @Override
  public void injectMembers(PaymentContactTQLActivity instance) {
    // The provider is read when injection happens, not when this injector is built, so it is
    // resolved once for each injected activity.
    injectPaymentContactTQLViewModel(instance, paymentContactTQLViewModelProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.payments.ui.contactTQL.PaymentContactTQLActivity.paymentContactTQLViewModel")
  public static void injectPaymentContactTQLViewModel(PaymentContactTQLActivity instance,
      PaymentContactTQLViewModel paymentContactTQLViewModel) {
    instance.paymentContactTQLViewModel = paymentContactTQLViewModel;
  }
}
