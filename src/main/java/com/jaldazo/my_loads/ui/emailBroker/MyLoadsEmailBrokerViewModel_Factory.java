/*
 * Supplies a new MyLoadsEmailBrokerViewModel on each get call, built from whatever the single
 * EmailController provider returns at that moment.
 */
package com.jaldazo.my_loads.ui.emailBroker;

import com.jaldazo.core.data.apis.EmailController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyLoadsEmailBrokerViewModel_Factory implements Factory<MyLoadsEmailBrokerViewModel> {
  public final Provider<EmailController> emailControllerProvider;

  public MyLoadsEmailBrokerViewModel_Factory(
      Provider<EmailController> emailControllerProvider) {
    this.emailControllerProvider = emailControllerProvider;
  }

  @Override
  public MyLoadsEmailBrokerViewModel get() {
    // There is no caching here: two get calls give two view models, though they may share one
    // controller if the provider reuses it.
    return newInstance(emailControllerProvider.get());
  }

  public static MyLoadsEmailBrokerViewModel_Factory create(
      Provider<EmailController> emailControllerProvider) {
    return new MyLoadsEmailBrokerViewModel_Factory(emailControllerProvider);
  }

  /**
   * Builds the view model from a given controller without needing a provider.
   */
  public static MyLoadsEmailBrokerViewModel newInstance(EmailController emailController) {
    return new MyLoadsEmailBrokerViewModel(emailController);
  }
}
