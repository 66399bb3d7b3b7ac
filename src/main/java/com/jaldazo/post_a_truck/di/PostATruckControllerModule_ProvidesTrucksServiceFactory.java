/*
 * Wraps the module's providesTrucksService method as a Factory. get pulls a Retrofit from the held
 * provider and passes it to that method. The Retrofit input carries a Named qualifier, which
 * selects one Retrofit binding among several. Nothing is cached here; reuse depends on the caller
 * wrapping this factory in DoubleCheck.
 */
package com.jaldazo.post_a_truck.di;

import com.jaldazo.core.data.apis.TrucksService;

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
public final class PostATruckControllerModule_ProvidesTrucksServiceFactory implements Factory<TrucksService> {
  public final Provider<Retrofit> retrofitProvider;

  public PostATruckControllerModule_ProvidesTrucksServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrucksService get() {
    // Retrofit is requested at each get, so a caching wrapper is needed to avoid building the
    // service repeatedly.
    return providesTrucksService(retrofitProvider.get());
  }

  public static PostATruckControllerModule_ProvidesTrucksServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PostATruckControllerModule_ProvidesTrucksServiceFactory(retrofitProvider);
  }

  public static TrucksService providesTrucksService(Retrofit retrofit) {
    // A null service from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PostATruckControllerModule.providesTrucksService(retrofit));
  }
}
