/*
 * Builds FCMRegistrationController objects for Dagger's Factory interface from two providers, one
 * for FCMRegistrationService and one for Context. The create method stores both providers. Each
 * get() call asks both providers for a value and passes them to newInstance, which constructs a
 * new controller; newInstance can also be called directly with ready values.
 */
package com.jaldazo.apis.pushNotification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FCMRegistrationController_Factory implements Factory<FCMRegistrationController> {
  public final Provider<FCMRegistrationService> serviceProvider;

  public final Provider<Context> contextProvider;

  public FCMRegistrationController_Factory(Provider<FCMRegistrationService> serviceProvider,
      Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FCMRegistrationController get() {
    // The service is obtained first and the context second, which is the argument order that
    // newInstance and the controller constructor expect.
    return newInstance(serviceProvider.get(), contextProvider.get());
  }

  public static FCMRegistrationController_Factory create(
      Provider<FCMRegistrationService> serviceProvider, Provider<Context> contextProvider) {
    return new FCMRegistrationController_Factory(serviceProvider, contextProvider);
  }

  public static FCMRegistrationController newInstance(FCMRegistrationService service,
      Context context) {
    return new FCMRegistrationController(service, context);
  }
}
