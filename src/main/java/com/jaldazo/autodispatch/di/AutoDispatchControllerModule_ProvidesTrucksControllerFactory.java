/*
 * Builds a TrucksController from a TrucksService. get() pulls the service from its provider and
 * passes it to AutoDispatchControllerModule.providesTrucksController through the static
 * providesTrucksController, which callers already holding a service can use directly. The class
 * keeps no result between calls, so reuse within AutoDispatchScope depends on the component
 * wrapping this factory.
 */
package com.jaldazo.autodispatch.di;

import com.jaldazo.core.data.apis.TrucksController;
import com.jaldazo.core.data.apis.TrucksService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jaldazo.autodispatch.di.AutoDispatchScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoDispatchControllerModule_ProvidesTrucksControllerFactory implements Factory<TrucksController> {
  private final Provider<TrucksService> trucksServiceProvider;

  public AutoDispatchControllerModule_ProvidesTrucksControllerFactory(
      Provider<TrucksService> trucksServiceProvider) {
    this.trucksServiceProvider = trucksServiceProvider;
  }

  @Override
  public TrucksController get() {
    return providesTrucksController(trucksServiceProvider.get());
  }

  public static AutoDispatchControllerModule_ProvidesTrucksControllerFactory create(
      Provider<TrucksService> trucksServiceProvider) {
    return new AutoDispatchControllerModule_ProvidesTrucksControllerFactory(trucksServiceProvider);
  }

  public static TrucksController providesTrucksController(TrucksService trucksService) {
    // Throws NullPointerException if the module returns a null controller, rather than injecting
    // it.
    return Preconditions.checkNotNullFromProvides(AutoDispatchControllerModule.providesTrucksController(trucksService));
  }
}
