/*
 * Creates TakeMeHomeSettingsPresenter objects for Dagger from a UserController and a
 * DispatcherProvider. get asks each stored provider for one value and passes both to newInstance.
 * newInstance is also static, so callers holding plain values can build a presenter without
 * providers.
 */
package com.jaldazo.ui.settings.takeMeHome;

import com.jaldazo.core.data.apis.mobile.UserController;
import com.jaldazo.core.utils.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeMeHomeSettingsPresenter_Factory<V extends ITakeMeHomeSettingsView> implements
    Factory<TakeMeHomeSettingsPresenter<V>> {
  public final Provider<UserController> userControllerProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public TakeMeHomeSettingsPresenter_Factory(Provider<UserController> userControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.userControllerProvider = userControllerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TakeMeHomeSettingsPresenter<V> get() {
    // UserController is fetched before DispatcherProvider, in the constructor's argument order,
    // and every call yields a new presenter.
    return newInstance(userControllerProvider.get(), dispatcherProvider.get());
  }

  public static <V extends ITakeMeHomeSettingsView> TakeMeHomeSettingsPresenter_Factory<V> create(
      Provider<UserController> userControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new TakeMeHomeSettingsPresenter_Factory<V>(userControllerProvider, dispatcherProvider);
  }

  /**
   * The caller chooses the view type V, and because of erasure nothing checks it here.
   */
  public static <V extends ITakeMeHomeSettingsView> TakeMeHomeSettingsPresenter<V> newInstance(
      UserController userController, DispatcherProvider dispatcherProvider) {
    return new TakeMeHomeSettingsPresenter<V>(userController, dispatcherProvider);
  }
}
