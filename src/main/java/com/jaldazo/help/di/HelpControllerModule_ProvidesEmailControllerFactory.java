/*
 * Supplies an EmailController for the help scope by calling
 * HelpControllerModule.providesEmailController with an EmailService drawn from a provider. get
 * resolves the service and delegates to the static providesEmailController, which callers holding
 * a service can also use directly. This class does no caching of its own; DaggerHelpComponent
 * wraps it in DoubleCheck.
 */
package com.jaldazo.help.di;

import com.jaldazo.core.data.apis.EmailController;
import com.jaldazo.core.data.apis.EmailService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("com.jaldazo.help.di.HelpScope")
@DaggerGenerated
public final class HelpControllerModule_ProvidesEmailControllerFactory implements Factory<EmailController> {
  public final Provider<EmailService> emailServiceProvider;

  public HelpControllerModule_ProvidesEmailControllerFactory(
      Provider<EmailService> emailServiceProvider) {
    this.emailServiceProvider = emailServiceProvider;
  }

  @Override
  public EmailController get() {
    return providesEmailController(emailServiceProvider.get());
  }

  public static HelpControllerModule_ProvidesEmailControllerFactory create(
      Provider<EmailService> emailServiceProvider) {
    return new HelpControllerModule_ProvidesEmailControllerFactory(emailServiceProvider);
  }

  public static EmailController providesEmailController(EmailService emailService) {
    // A null result from the module method raises an exception here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(HelpControllerModule.providesEmailController(emailService));
  }
}
