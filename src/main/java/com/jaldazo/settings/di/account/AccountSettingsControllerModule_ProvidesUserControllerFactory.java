/*
 * Turns a UserService into the UserController used by account settings by delegating to the
 * module's providesUserController. Unlike the DAO and repository bindings, this method is called
 * on the module class itself rather than on INSTANCE. The service is fetched from its provider on
 * each get(), and a null controller raises a NullPointerException.
 */
package com.jaldazo.settings.di.account;

import com.jaldazo.core.data.apis.UserController;
import com.jaldazo.core.data.apis.UserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jaldazo.settings.di.account.AccountSettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class AccountSettingsControllerModule_ProvidesUserControllerFactory implements Factory<UserController> {
  public final Provider<UserService> userServiceProvider;

  public AccountSettingsControllerModule_ProvidesUserControllerFactory(
      Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Once the component wraps this in DoubleCheck, it runs only once, and the view model, the
   * repository and AuthUtils all share the same controller.
   */
  @Override
  public UserController get() {
    return providesUserController(userServiceProvider.get());
  }

  public static AccountSettingsControllerModule_ProvidesUserControllerFactory create(
      Provider<UserService> userServiceProvider) {
    return new AccountSettingsControllerModule_ProvidesUserControllerFactory(userServiceProvider);
  }

  public static UserController providesUserController(UserService userService) {
    return Preconditions.checkNotNullFromProvides(AccountSettingsControllerModule.providesUserController(userService));
  }
}
