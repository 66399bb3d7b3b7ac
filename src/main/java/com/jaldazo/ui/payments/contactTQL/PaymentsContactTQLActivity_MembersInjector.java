/*
 * Assigns the presenter and authUtils fields of a PaymentsContactTQLActivity. injectMembers reads
 * one value from each of the two providers passed at construction. Those values go to static
 * setters that write the fields directly, so the fields must be visible in this package. The
 * setters can also be used alone when a value is already in hand.
 */
package com.jaldazo.ui.payments.contactTQL;

import com.jaldazo.ui.authentication.AuthUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PaymentsContactTQLActivity_MembersInjector implements MembersInjector<PaymentsContactTQLActivity> {
  public final Provider<PaymentsContactTQLPresenter<IPaymentsContactTQLView>> presenterProvider;

  public final Provider<AuthUtils> authUtilsProvider;

  public PaymentsContactTQLActivity_MembersInjector(
      Provider<PaymentsContactTQLPresenter<IPaymentsContactTQLView>> presenterProvider,
      Provider<AuthUtils> authUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.authUtilsProvider = authUtilsProvider;
  }

  public static MembersInjector<PaymentsContactTQLActivity> create(
      Provider<PaymentsContactTQLPresenter<IPaymentsContactTQLView>> presenterProvider,
      Provider<AuthUtils> authUtilsProvider) {
    return new PaymentsContactTQLActivity_MembersInjector(presenterProvider, authUtilsProvider);
  }

  /**
   * The providers are queried on every call. The presenter is set first, so if the AuthUtils
   * provider throws, the presenter is already in place while authUtils keeps its old value.
   */
  @Override
  public void injectMembers(PaymentsContactTQLActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAuthUtils(instance, authUtilsProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.payments.contactTQL.PaymentsContactTQLActivity.presenter")
  public static void injectPresenter(PaymentsContactTQLActivity instance,
      PaymentsContactTQLPresenter<IPaymentsContactTQLView> presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.jaldazo.ui.payments.contactTQL.PaymentsContactTQLActivity.authUtils")
  public static void injectAuthUtils(PaymentsContactTQLActivity instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }
}
