/*
 * Creates the UserService API from a Retrofit instance for the payments scope. The user controller
 * factory takes its output as its only input.
 */
package com.jaldazo.payments.di;

import com.jaldazo.core.data.apis.UserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.jaldazo.payments.di.PaymentsScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsControllerModule_ProvidesUserServiceFactory implements Factory<UserService> {
  public final Provider<Retrofit> retrofitProvider;

  public PaymentsControllerModule_ProvidesUserServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return providesUserService(retrofitProvider.get());
  }

  public static PaymentsControllerModule_ProvidesUserServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PaymentsControllerModule_ProvidesUserServiceFactory(retrofitProvider);
  }

  public static UserService providesUserService(Retrofit retrofit) {
    // Static module call. A null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PaymentsControllerModule.providesUserService(retrofit));
  }
}
