/*
 * Makes EmailController objects for Dagger's Factory interface from one EmailService provider. The
 * create method stores the provider, and get() feeds the provider's value into newInstance.
 */
package com.jaldazo.apis.shared;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailController_Factory implements Factory<EmailController> {
  public final Provider<EmailService> serviceProvider;

  public EmailController_Factory(Provider<EmailService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EmailController get() {
    // Every call fetches the service again and constructs a separate controller.
    return newInstance(serviceProvider.get());
  }

  public static EmailController_Factory create(Provider<EmailService> serviceProvider) {
    return new EmailController_Factory(serviceProvider);
  }

  public static EmailController newInstance(EmailService service) {
    return new EmailController(service);
  }
}
