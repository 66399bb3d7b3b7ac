/*
 * Builds a new AccountSettingsViewModel around a UserController on each request. get pulls a
 * UserController from the held provider and passes it to newInstance, which only calls the
 * constructor, so newInstance can also be used directly when a controller is already at hand.
 */
package com.jaldazo.settings.ui.account;

import com.jaldazo.core.data.apis.UserController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountSettingsViewModel_Factory implements Factory<AccountSettingsViewModel> {
  public final Provider<UserController> userControllerProvider;

  public AccountSettingsViewModel_Factory(Provider<UserController> userControllerProvider) {
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public AccountSettingsViewModel get() {
    // There is no caching here: every get call creates a separate view model.
    return newInstance(userControllerProvider.get());
  }

  public static AccountSettingsViewModel_Factory create(
      Provider<UserController> userControllerProvider) {
    return new AccountSettingsViewModel_Factory(userControllerProvider);
  }

  public static AccountSettingsViewModel newInstance(UserController userController) {
    return new AccountSettingsViewModel(userController);
  }
}
