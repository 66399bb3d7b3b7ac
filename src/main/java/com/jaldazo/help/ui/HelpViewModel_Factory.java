/*
 * Builds HelpViewModel instances for Dagger. get takes an EmailController from the held provider
 * on each call and passes it to newInstance, which calls the constructor. create is the static
 * entry point that wraps the provider.
 */
package com.jaldazo.help.ui;

import com.jaldazo.core.data.apis.EmailController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  public final Provider<EmailController> controllerProvider;

  public HelpViewModel_Factory(Provider<EmailController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public HelpViewModel get() {
    return newInstance(controllerProvider.get());
  }

  public static HelpViewModel_Factory create(Provider<EmailController> controllerProvider) {
    return new HelpViewModel_Factory(controllerProvider);
  }

  /**
   * Lets a caller that already holds a controller build the view model without a provider.
   */
  public static HelpViewModel newInstance(EmailController controller) {
    return new HelpViewModel(controller);
  }
}
