/*
 * Provides a TrucksController for injection. get() resolves a TrucksService from its provider and
 * passes it to providesTrucksController, which calls ControllerModule and refuses a null result.
 * This class caches no instance, despite the Singleton scope recorded as metadata.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.TrucksController;
import com.jaldazo.core.data.apis.TrucksService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ControllerModule_ProvidesTrucksControllerFactory implements Factory<TrucksController> {
  public final Provider<TrucksService> trucksServiceProvider;

  public ControllerModule_ProvidesTrucksControllerFactory(
      Provider<TrucksService> trucksServiceProvider) {
    this.trucksServiceProvider = trucksServiceProvider;
  }

  @Override
  public TrucksController get() {
    // Delegating to the static method keeps the null check in one place for both get() and direct
    // callers.
    return providesTrucksController(trucksServiceProvider.get());
  }

  public static ControllerModule_ProvidesTrucksControllerFactory create(
      Provider<TrucksService> trucksServiceProvider) {
    return new ControllerModule_ProvidesTrucksControllerFactory(trucksServiceProvider);
  }

  public static TrucksController providesTrucksController(
      TrucksService trucksService) {
    return Preconditions.checkNotNullFromProvides(ControllerModule.providesTrucksController(trucksService));
  }
}
