/*
 * Injects two fields into a PayDetailsFragment: a PaymentsViewModel and an AppPreferencesHelper.
 * Both providers are kept from construction. injectMembers asks each provider for a value and
 * routes it through its own static setter, and each setter assigns one field of the fragment
 * directly. A setter can also be called on its own to set a single field with a value already in
 * hand.
 */
package com.jaldazo.payments.ui.details;

import com.jaldazo.core.utils.AppPreferencesHelper;
import com.jaldazo.payments.ui.PaymentsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PayDetailsFragment_MembersInjector implements MembersInjector<PayDetailsFragment> {
  public final Provider<PaymentsViewModel> paymentsViewModelProvider;

  /**
   * Supplies the object written to appPreferencesHelper; it is queried only inside injectMembers.
   */
  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public PayDetailsFragment_MembersInjector(Provider<PaymentsViewModel> paymentsViewModelProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.paymentsViewModelProvider = paymentsViewModelProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  public static MembersInjector<PayDetailsFragment> create(
      Provider<PaymentsViewModel> paymentsViewModelProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new PayDetailsFragment_MembersInjector(paymentsViewModelProvider, appPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(PayDetailsFragment instance) {
    // The view model field is written before the preferences helper field, and each provider is
    // queried exactly once per call.
    injectPaymentsViewModel(instance, paymentsViewModelProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.payments.ui.details.PayDetailsFragment.paymentsViewModel")
  public static void injectPaymentsViewModel(PayDetailsFragment instance,
      PaymentsViewModel paymentsViewModel) {
    instance.paymentsViewModel = paymentsViewModel;
  }

  @InjectedFieldSignature("com.jaldazo.payments.ui.details.PayDetailsFragment.appPreferencesHelper")
  public static void injectAppPreferencesHelper(PayDetailsFragment instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }
}
