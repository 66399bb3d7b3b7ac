/*
 * Builds AuthResponsePresenter objects for Dagger. The constructor stores six providers, and get()
 * asks each one for a value and passes all six to newInstance, which calls the presenter
 * constructor. create() is a static shorthand for the constructor. newInstance can be called
 * directly when the six dependencies are already in hand. Nothing is cached here, so every get()
 * call produces a new presenter and pulls fresh values from all six providers.
 */
package com.jaldazo.ui.authentication.response;

import android.app.Application;

import com.google.gson.Gson;
import com.jaldazo.core.data.apis.FCMRegistrationController;
import com.jaldazo.core.data.apis.UserController;
import com.jaldazo.core.data.repositories.CarrierRepository;
import com.jaldazo.core.utils.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuthResponsePresenter_Factory<V extends IAuthResponseView> implements Factory<AuthResponsePresenter<V>> {
  public final Provider<FCMRegistrationController> fcmRegistrationControllerProvider;

  public final Provider<UserController> userControllerProvider;

  public final Provider<CarrierRepository> carrierRepositoryProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public AuthResponsePresenter_Factory(Provider<FCMRegistrationController> fcmRegistrationControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<CarrierRepository> carrierRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.fcmRegistrationControllerProvider = fcmRegistrationControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.carrierRepositoryProvider = carrierRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AuthResponsePresenter<V> get() {
    // Providers are queried left to right, in constructor parameter order. Any provider that
    // throws aborts the call before the presenter is created.
    return newInstance(fcmRegistrationControllerProvider.get(), userControllerProvider.get(), carrierRepositoryProvider.get(), gsonProvider.get(), applicationProvider.get(), dispatcherProvider.get());
  }

  public static <V extends IAuthResponseView> AuthResponsePresenter_Factory<V> create(
      Provider<FCMRegistrationController> fcmRegistrationControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<CarrierRepository> carrierRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AuthResponsePresenter_Factory<V>(fcmRegistrationControllerProvider, userControllerProvider, carrierRepositoryProvider, gsonProvider, applicationProvider, dispatcherProvider);
  }

  public static <V extends IAuthResponseView> AuthResponsePresenter<V> newInstance(
      FCMRegistrationController fcmRegistrationController, UserController userController,
      CarrierRepository carrierRepository, Gson gson, Application application,
      DispatcherProvider dispatcherProvider) {
    // Arguments go to the presenter constructor in the order they arrive. A change to that
    // constructor's parameters must be matched here, in get() and in create().
    return new AuthResponsePresenter<V>(fcmRegistrationController, userController, carrierRepository, gson, application, dispatcherProvider);
  }
}
