/*
 * Creates PaymentContactTQLViewModel objects that are backed by an email controller. get() takes
 * an EmailController from the stored provider and passes it to newInstance, which runs the
 * constructor. create is a static wrapper that only stores the provider.
 */
package com.jaldazo.payments.ui.contactTQL;

import com.jaldazo.core.data.apis.EmailController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentContactTQLViewModel_Factory implements Factory<PaymentContactTQLViewModel> {
  public final Provider<EmailController> emailControllerProvider;

  public PaymentContactTQLViewModel_Factory(Provider<EmailController> emailControllerProvider) {
    this.emailControllerProvider = emailControllerProvider;
  }

  @Override
  public PaymentContactTQLViewModel get() {
    // Returns a new view model on every call, each holding whatever controller the provider
    // returns at that moment.
    return newInstance(emailControllerProvider.get());
  }

  public static PaymentContactTQLViewModel_Factory create(
      Provider<EmailController> emailControllerProvider) {
    return new PaymentContactTQLViewModel_Factory(emailControllerProvider);
  }

  public static PaymentContactTQLViewModel newInstance(EmailController emailController) {
    return new PaymentContactTQLViewModel(emailController);
  }
}
