/*
 * Supplies UserController instances from a UserService provider to the dependency graph. The
 * service lookup and the call to ControllerModule.providesUserController both happen inside get(),
 * with the static helper adding a null check. Nothing but the provider is stored.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.UserController;
import com.jaldazo.core.data.apis.UserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ControllerModule_ProvidesUserControllerFactory implements Factory<UserController> {
  public final Provider<UserService> userServiceProvider;

  public ControllerModule_ProvidesUserControllerFactory(
      Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserController get() {
    // Each get() repeats the lookup and the module call, so sharing one controller relies on
    // scoping outside this class.
    return providesUserController(userServiceProvider.get());
  }

  public static ControllerModule_ProvidesUserControllerFactory create(
      Provider<UserService> userServiceProvider) {
    return new ControllerModule_ProvidesUserControllerFactory(userServiceProvider);
  }

  public static UserController providesUserController(UserService userService) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ControllerModule.providesUserController(userService));
  }
}
