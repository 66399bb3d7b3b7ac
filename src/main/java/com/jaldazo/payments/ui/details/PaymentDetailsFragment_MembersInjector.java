/*
 * Sets the paymentsViewModel field of a PaymentDetailsFragment from a stored Dagger provider.
 * injectMembers takes one value from the provider on each call and passes it to the static setter.
 * The setter only assigns the field, so it stores whatever value the provider returns, including
 * null, without checking it.
 */
package com.jaldazo.payments.ui.details;

import com.jaldazo.payments.ui.PaymentsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaymentDetailsFragment_MembersInjector implements MembersInjector<PaymentDetailsFragment> {
  public final Provider<PaymentsViewModel> paymentsViewModelProvider;

  public PaymentDetailsFragment_MembersInjector(
      Provider<PaymentsViewModel> paymentsViewModelProvider) {
    this.paymentsViewModelProvider = paymentsViewModelProvider;
  }

  public static MembersInjector<PaymentDetailsFragment> create(
      Provider<PaymentsViewModel> paymentsViewModelProvider) {
    return new PaymentDetailsFragment_MembersInjector(paymentsViewModelProvider);
  }

  @Override
  public void injectMembers(PaymentDetailsFragment instance) {
    // The fragment must already exist; this method only writes its field and neither creates nor
    // attaches the fragment.
    injectPaymentsViewModel(instance, paymentsViewModelProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.payments.ui.details.PaymentDetailsFragment.paymentsViewModel")
  public static void injectPaymentsViewModel(PaymentDetailsFragment instance,
      PaymentsViewModel paymentsViewModel) {
    instance.paymentsViewModel = paymentsViewModel;
  }
}
