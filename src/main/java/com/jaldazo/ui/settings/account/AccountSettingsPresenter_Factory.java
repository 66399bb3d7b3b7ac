/*
 * Builds AccountSettingsPresenter objects for Dagger from a UserController and a
 * DispatcherProvider. The providers are held from construction. Each get call fetches one value
 * from each provider and passes both to newInstance, which calls the presenter's constructor.
 */
package com.jaldazo.ui.settings.account;

import com.jaldazo.core.data.apis.mobile.UserController;
import com.jaldazo.core.utils.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingsPresenter_Factory<V extends IAccountSettingsView> implements
    Factory<AccountSettingsPresenter<V>> {
  public final Provider<UserController> userControllerProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public AccountSettingsPresenter_Factory(Provider<UserController> userControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.userControllerProvider = userControllerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AccountSettingsPresenter<V> get() {
    return newInstance(userControllerProvider.get(), dispatcherProvider.get());
  }

  /**
   * The caller fixes V when calling create, and V is never checked at run time because generics
   * are erased.
   */
  public static <V extends IAccountSettingsView> AccountSettingsPresenter_Factory<V> create(
      Provider<UserController> userControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AccountSettingsPresenter_Factory<V>(userControllerProvider, dispatcherProvider);
  }

  public static <V extends IAccountSettingsView> AccountSettingsPresenter<V> newInstance(
      UserController userController, DispatcherProvider dispatcherProvider) {
    return new AccountSettingsPresenter<V>(userController, dispatcherProvider);
  }
}
