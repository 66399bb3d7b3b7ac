/*
 * Supplies RateMeUtils objects from one stored EmailController provider. Each get() fetches an
 * EmailController and passes it to newInstance, which constructs a new RateMeUtils every time.
 */
package com.jaldazo.util;

import com.jaldazo.core.data.apis.EmailController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateMeUtils_Factory implements Factory<RateMeUtils> {
  public final Provider<EmailController> emailControllerProvider;

  public RateMeUtils_Factory(Provider<EmailController> emailControllerProvider) {
    this.emailControllerProvider = emailControllerProvider;
  }

  @Override
  public RateMeUtils get() {
    return newInstance(emailControllerProvider.get());
  }

  /**
   * Equivalent to the constructor. The provider is stored without a null check, so a null one
   * fails only when get() runs.
   */
  public static RateMeUtils_Factory create(Provider<EmailController> emailControllerProvider) {
    return new RateMeUtils_Factory(emailControllerProvider);
  }

  public static RateMeUtils newInstance(EmailController emailController) {
    return new RateMeUtils(emailController);
  }
}
