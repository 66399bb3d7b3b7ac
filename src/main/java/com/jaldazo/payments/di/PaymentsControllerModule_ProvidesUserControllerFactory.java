/*
 * Wraps a UserService in a UserController for the payments scope. The controller made here feeds
 * both the carrier repository factory and the AuthUtils factory, so both depend on this binding.
 */
package com.jaldazo.payments.di;

import com.jaldazo.core.data.apis.UserController;
import com.jaldazo.core.data.apis.UserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jaldazo.payments.di.PaymentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsControllerModule_ProvidesUserControllerFactory implements Factory<UserController> {
  public final Provider<UserService> userServiceProvider;

  public PaymentsControllerModule_ProvidesUserControllerFactory(
      Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserController get() {
    // Each call resolves the service again and builds a new controller, since this class keeps no
    // instance.
    return providesUserController(userServiceProvider.get());
  }

  public static PaymentsControllerModule_ProvidesUserControllerFactory create(
      Provider<UserService> userServiceProvider) {
    return new PaymentsControllerModule_ProvidesUserControllerFactory(userServiceProvider);
  }

  public static UserController providesUserController(UserService userService) {
    // Static call on PaymentsControllerModule, not through INSTANCE. A null return throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(PaymentsControllerModule.providesUserController(userService));
  }
}
