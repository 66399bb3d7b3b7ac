/*
 * Fills three fields of a PaymentDetailsFragment: its presenter, auth utilities and payments
 * controller. Each field has a provider held by the injector. injectMembers reads each provider
 * once in that order and routes each value through its own static setter. A caller can also invoke
 * the setters directly to place chosen values, for example in a test.
 */
package com.jaldazo.ui.payments.details;

import com.jaldazo.apis.shared.PaymentsController;
import com.jaldazo.ui.authentication.AuthUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Through the presenter provider, the fragment receives a presenter whose view type is fixed to
 * IPaymentDetailsView.
 */
public final class PaymentDetailsFragment_MembersInjector implements MembersInjector<PaymentDetailsFragment> {
  public final Provider<PaymentDetailsPresenter<IPaymentDetailsView>> presenterProvider;

  public final Provider<AuthUtils> authUtilsProvider;

  public final Provider<PaymentsController> paymentsControllerProvider;

  public PaymentDetailsFragment_MembersInjector(
      Provider<PaymentDetailsPresenter<IPaymentDetailsView>> presenterProvider,
      Provider<AuthUtils> authUtilsProvider,
      Provider<PaymentsController> paymentsControllerProvider) {
    this.presenterProvider = presenterProvider;
    this.authUtilsProvider = authUtilsProvider;
    this.paymentsControllerProvider = paymentsControllerProvider;
  }

  public static MembersInjector<PaymentDetailsFragment> create(
      Provider<PaymentDetailsPresenter<IPaymentDetailsView>> presenterProvider,
      Provider<AuthUtils> authUtilsProvider,
      Provider<PaymentsController> paymentsControllerProvider) {
    return new PaymentDetailsFragment_MembersInjector(presenterProvider, authUtilsProvider, paymentsControllerProvider);
  }

  @Override
  public void injectMembers(PaymentDetailsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAuthUtils(instance, authUtilsProvider.get());
    injectPaymentsController(instance, paymentsControllerProvider.get());
  }

  /**
   * The annotation ties this setter to the named presenter field, and the setter simply assigns
   * the given presenter.
   */
  @InjectedFieldSignature("com.jaldazo.ui.payments.details.PaymentDetailsFragment.presenter")
  public static void injectPresenter(PaymentDetailsFragment instance,
      PaymentDetailsPresenter<IPaymentDetailsView> presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.jaldazo.ui.payments.details.PaymentDetailsFragment.authUtils")
  public static void injectAuthUtils(PaymentDetailsFragment instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }

  /**
   * A null controller passed here is stored as is; this setter does no checking.
   */
  @InjectedFieldSignature("com.jaldazo.ui.payments.details.PaymentDetailsFragment.paymentsController")
  public static void injectPaymentsController(PaymentDetailsFragment instance,
      PaymentsController paymentsController) {
    instance.paymentsController = paymentsController;
  }
}
