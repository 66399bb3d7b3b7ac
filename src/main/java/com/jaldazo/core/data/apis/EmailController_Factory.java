/*
 * Supplies EmailController instances by passing the value of a stored EmailService provider to the
 * controller constructor each time get is called.
 */
package com.jaldazo.core.data.apis;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailController_Factory implements Factory<EmailController> {
  public final Provider<EmailService> serviceProvider;

  public EmailController_Factory(Provider<EmailService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EmailController get() {
    return newInstance(serviceProvider.get());
  }

  public static EmailController_Factory create(Provider<EmailService> serviceProvider) {
    return new EmailController_Factory(serviceProvider);
  }

  public static EmailController newInstance(EmailService service) {
    // Bypasses the stored provider entirely; get routes through here, so both paths construct the
    // controller the same way.
    return new EmailController(service);
  }
}
