/*
 * Copies two dependencies into a PaymentComcheksFragment from Dagger providers. A caller builds
 * the injector with create or the constructor, then calls injectMembers once per fragment. That
 * method takes one value from each provider and passes it to a static setter, which writes the
 * matching field directly.
 */
package com.jaldazo.ui.payments.details;

import com.jaldazo.apis.shared.PaymentsController;
import com.jaldazo.ui.authentication.AuthUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The injector keeps no per-fragment state, so one injector can fill any number of fragments.
 */
public final class PaymentComcheksFragment_MembersInjector implements MembersInjector<PaymentComcheksFragment> {
  public final Provider<PaymentsController> paymentsControllerProvider;

  public final Provider<AuthUtils> authUtilsProvider;

  public PaymentComcheksFragment_MembersInjector(
      Provider<PaymentsController> paymentsControllerProvider,
      Provider<AuthUtils> authUtilsProvider) {
    this.paymentsControllerProvider = paymentsControllerProvider;
    this.authUtilsProvider = authUtilsProvider;
  }

  public static MembersInjector<PaymentComcheksFragment> create(
      Provider<PaymentsController> paymentsControllerProvider,
      Provider<AuthUtils> authUtilsProvider) {
    return new PaymentComcheksFragment_MembersInjector(paymentsControllerProvider, authUtilsProvider);
  }

  @Override
  public void injectMembers(PaymentComcheksFragment instance) {
    injectPaymentsController(instance, paymentsControllerProvider.get());
    injectAuthUtils(instance, authUtilsProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes, so Dagger can match the setter to the
   * injected field.
   */
  @InjectedFieldSignature("com.jaldazo.ui.payments.details.PaymentComcheksFragment.paymentsController")
  public static void injectPaymentsController(PaymentComcheksFragment instance,
      PaymentsController paymentsController) {
    instance.paymentsController = paymentsController;
  }

  @InjectedFieldSignature("com.jaldazo.ui.payments.details.PaymentComcheksFragment.authUtils")
  public static void injectAuthUtils(PaymentComcheksFragment instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }
}
