/*
 * Builds a LoadQuoteController for dependency injection. get() asks its provider for a
 * LoadQuoteService and hands it to the static providesLoadQuoteController, which calls the
 * ControllerModule method and rejects a null result. The Singleton scope appears here only as
 * metadata, and the factory caches nothing.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.apis.LoadQuoteController;
import com.jaldazo.core.data.apis.LoadQuoteService;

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
public final class ControllerModule_ProvidesLoadQuoteControllerFactory implements Factory<LoadQuoteController> {
  public final Provider<LoadQuoteService> loadQuoteServiceProvider;

  public ControllerModule_ProvidesLoadQuoteControllerFactory(
      Provider<LoadQuoteService> loadQuoteServiceProvider) {
    this.loadQuoteServiceProvider = loadQuoteServiceProvider;
  }

  @Override
  public LoadQuoteController get() {
    // The module method runs again on every get(), so a single shared controller depends on the
    // caller caching it.
    return providesLoadQuoteController(loadQuoteServiceProvider.get());
  }

  public static ControllerModule_ProvidesLoadQuoteControllerFactory create(
      Provider<LoadQuoteService> loadQuoteServiceProvider) {
    return new ControllerModule_ProvidesLoadQuoteControllerFactory(loadQuoteServiceProvider);
  }

  public static LoadQuoteController providesLoadQuoteController(
      LoadQuoteService loadQuoteService) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(ControllerModule.providesLoadQuoteController(loadQuoteService));
  }
}
