/*
 * Supplies UserController instances from a UserService provider that is read on each call to get
 * and passed to the controller constructor through newInstance.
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
public final class UserController_Factory implements Factory<UserController> {
  public final Provider<UserService> serviceProvider;

  public UserController_Factory(Provider<UserService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserController get() {
    // Each call builds a separate controller; this factory caches nothing.
    return newInstance(serviceProvider.get());
  }

  public static UserController_Factory create(Provider<UserService> serviceProvider) {
    return new UserController_Factory(serviceProvider);
  }

  public static UserController newInstance(UserService service) {
    // Skips the provider and uses the given service directly.
    return new UserController(service);
  }
}
