/*
 * Gives a PaymentDetailsActivity its preferences helper. injectMembers takes one value from the
 * stored provider and writes it into the activity's field through a static setter that callers can
 * also use directly.
 */
package com.jaldazo.ui.payments.details;

import com.jaldazo.data.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The single provider is the injector's only state, so one instance can be reused across
 * activities.
 */
public final class PaymentDetailsActivity_MembersInjector implements MembersInjector<PaymentDetailsActivity> {
  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public PaymentDetailsActivity_MembersInjector(
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  public static MembersInjector<PaymentDetailsActivity> create(
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new PaymentDetailsActivity_MembersInjector(appPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(PaymentDetailsActivity instance) {
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
  }

  /**
   * The setter writes the field with plain assignment, so the field must be visible from this
   * package.
   */
  @InjectedFieldSignature("com.jaldazo.ui.payments.details.PaymentDetailsActivity.appPreferencesHelper")
  public static void injectAppPreferencesHelper(PaymentDetailsActivity instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }
}
