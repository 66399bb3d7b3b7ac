/*
 * Sets the paymentsViewModel field on a PaymentsFragment that already exists, taking the value
 * from a Dagger provider stored at construction. injectMembers pulls one view model from the
 * provider on each call and hands it to the static setter. Other code can also call that setter
 * directly with a view model it already holds.
 */
package com.jaldazo.payments.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaymentsFragment_MembersInjector implements MembersInjector<PaymentsFragment> {
  public final Provider<PaymentsViewModel> paymentsViewModelProvider;

  public PaymentsFragment_MembersInjector(Provider<PaymentsViewModel> paymentsViewModelProvider) {
    this.paymentsViewModelProvider = paymentsViewModelProvider;
  }

  public static MembersInjector<PaymentsFragment> create(
      Provider<PaymentsViewModel> paymentsViewModelProvider) {
    return new PaymentsFragment_MembersInjector(paymentsViewModelProvider);
  }

  @Override
  public void injectMembers(PaymentsFragment instance) {
    // The provider is asked on every call, so whether two fragments share one view model depends
    // on how the provider is bound.
    injectPaymentsViewModel(instance, paymentsViewModelProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.payments.ui.PaymentsFragment.paymentsViewModel")
  public static void injectPaymentsViewModel(PaymentsFragment instance,
      PaymentsViewModel paymentsViewModel) {
    instance.paymentsViewModel = paymentsViewModel;
  }
}
