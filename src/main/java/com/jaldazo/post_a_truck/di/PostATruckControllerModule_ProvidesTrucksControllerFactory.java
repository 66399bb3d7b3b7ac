/*
 * Wraps the module's providesTrucksController method as a Factory. get asks the held TrucksService
 * provider for a service and passes it to that method. This class caches nothing itself; the
 * single-instance behaviour comes from the component wrapping it in DoubleCheck.
 */
package com.jaldazo.post_a_truck.di;

import com.jaldazo.core.data.apis.TrucksController;
import com.jaldazo.core.data.apis.TrucksService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jaldazo.post_a_truck.di.PostATruckScope")
@QualifierMetadata
@DaggerGenerated
public final class PostATruckControllerModule_ProvidesTrucksControllerFactory implements Factory<TrucksController> {
  public final Provider<TrucksService> trucksServiceProvider;

  public PostATruckControllerModule_ProvidesTrucksControllerFactory(
      Provider<TrucksService> trucksServiceProvider) {
    this.trucksServiceProvider = trucksServiceProvider;
  }

  @Override
  public TrucksController get() {
    // The service is fetched only now, so creating this factory triggers no network or Retrofit
    // setup.
    return providesTrucksController(trucksServiceProvider.get());
  }

  public static PostATruckControllerModule_ProvidesTrucksControllerFactory create(
      Provider<TrucksService> trucksServiceProvider) {
    return new PostATruckControllerModule_ProvidesTrucksControllerFactory(trucksServiceProvider);
  }

  public static TrucksController providesTrucksController(TrucksService trucksService) {
    // A null from the module method becomes a NullPointerException here instead of reaching
    // injected view models.
    return Preconditions.checkNotNullFromProvides(PostATruckControllerModule.providesTrucksController(trucksService));
  }
}
