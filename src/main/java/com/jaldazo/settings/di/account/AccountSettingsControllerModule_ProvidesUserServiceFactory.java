/*
 * Creates the UserService API from a Retrofit instance by calling the module's static
 * providesUserService each time get() runs, and rejects a null result with a NullPointerException.
 */
package com.jaldazo.settings.di.account;

import com.jaldazo.core.data.apis.UserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.jaldazo.settings.di.account.AccountSettingsScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AccountSettingsControllerModule_ProvidesUserServiceFactory implements Factory<UserService> {
  public final Provider<Retrofit> retrofitProvider;

  public AccountSettingsControllerModule_ProvidesUserServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // The Retrofit instance is fetched on every call; in this component it comes from the app
    // component's carrierBFFRetrofit.
    return providesUserService(retrofitProvider.get());
  }

  public static AccountSettingsControllerModule_ProvidesUserServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AccountSettingsControllerModule_ProvidesUserServiceFactory(retrofitProvider);
  }

  public static UserService providesUserService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AccountSettingsControllerModule.providesUserService(retrofit));
  }
}
