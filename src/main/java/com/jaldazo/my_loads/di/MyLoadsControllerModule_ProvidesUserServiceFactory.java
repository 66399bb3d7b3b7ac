/*
 * Produces a UserService by resolving a Retrofit instance and calling providesUserService on
 * MyLoadsControllerModule.INSTANCE. Its metadata lists a javax.inject.Named qualifier, as the
 * CarrierService factory's does. A name is therefore part of matching this binding or its input.
 */
package com.jaldazo.my_loads.di;

import com.jaldazo.core.data.apis.UserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.jaldazo.my_loads.di.MyLoadsScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MyLoadsControllerModule_ProvidesUserServiceFactory implements Factory<UserService> {
  /**
   * Only read inside get(), once per call.
   */
  public final Provider<Retrofit> retrofitProvider;

  public MyLoadsControllerModule_ProvidesUserServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return providesUserService(retrofitProvider.get());
  }

  public static MyLoadsControllerModule_ProvidesUserServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MyLoadsControllerModule_ProvidesUserServiceFactory(retrofitProvider);
  }

  public static UserService providesUserService(Retrofit retrofit) {
    // A null service from the module raises an exception here rather than being returned.
    return Preconditions.checkNotNullFromProvides(MyLoadsControllerModule.INSTANCE.providesUserService(retrofit));
  }
}
