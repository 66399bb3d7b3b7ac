/*
 * Wraps the module's providesUserService method as a Factory. get pulls a Retrofit from the held
 * provider and hands it to that method. The Retrofit input carries a Named qualifier, so a
 * specific Retrofit binding is expected. The scope metadata names the post-a-truck scope, but this
 * class holds no instance; any reuse comes from whoever wraps it.
 */
package com.jaldazo.post_a_truck.di;

import com.jaldazo.core.data.apis.UserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.jaldazo.post_a_truck.di.PostATruckScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PostATruckControllerModule_ProvidesUserServiceFactory implements Factory<UserService> {
  public final Provider<Retrofit> retrofitProvider;

  public PostATruckControllerModule_ProvidesUserServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // A new Retrofit request and a new module call happen on every get.
    return providesUserService(retrofitProvider.get());
  }

  public static PostATruckControllerModule_ProvidesUserServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PostATruckControllerModule_ProvidesUserServiceFactory(retrofitProvider);
  }

  public static UserService providesUserService(Retrofit retrofit) {
    // A null from the module method is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(PostATruckControllerModule.providesUserService(retrofit));
  }
}
