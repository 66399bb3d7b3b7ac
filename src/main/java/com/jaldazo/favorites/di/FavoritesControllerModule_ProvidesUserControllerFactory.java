/*
 * Builds the user controller from a user service through a static module method, reading the
 * service from its provider on every get. Its output is one of the inputs the carrier repository
 * and auth utility factories take.
 */
package com.jaldazo.favorites.di;

import com.jaldazo.core.data.apis.UserController;
import com.jaldazo.core.data.apis.UserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jaldazo.favorites.di.FavoritesScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FavoritesControllerModule_ProvidesUserControllerFactory implements Factory<UserController> {
  public final Provider<UserService> userServiceProvider;

  public FavoritesControllerModule_ProvidesUserControllerFactory(
      Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserController get() {
    return providesUserController(userServiceProvider.get());
  }

  public static FavoritesControllerModule_ProvidesUserControllerFactory create(
      Provider<UserService> userServiceProvider) {
    return new FavoritesControllerModule_ProvidesUserControllerFactory(userServiceProvider);
  }

  public static UserController providesUserController(UserService userService) {
    // A null controller from the module raises an exception instead of being passed on.
    return Preconditions.checkNotNullFromProvides(FavoritesControllerModule.providesUserController(userService));
  }
}
