/*
 * Dagger factory that supplies the active-quotes LoadQuoteController by taking a LoadQuoteService
 * from its provider and passing it to the module's providesLoadQuoteController. It keeps no
 * instance, so each get call fetches the service again and builds a new controller.
 */
package com.jaldazo.active_quotes.di;

import com.jaldazo.core.data.apis.LoadQuoteController;
import com.jaldazo.core.data.apis.LoadQuoteService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jaldazo.active_quotes.di.ActiveQuotesScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActiveQuotesControllerModule_ProvidesLoadQuoteControllerFactory implements Factory<LoadQuoteController> {
  // Read on each get call rather than at construction, so the service is resolved only when a
  // controller is requested.
  public final Provider<LoadQuoteService> loadQuoteServiceProvider;

  public ActiveQuotesControllerModule_ProvidesLoadQuoteControllerFactory(
      Provider<LoadQuoteService> loadQuoteServiceProvider) {
    this.loadQuoteServiceProvider = loadQuoteServiceProvider;
  }

  @Override
  public LoadQuoteController get() {
    return providesLoadQuoteController(loadQuoteServiceProvider.get());
  }

  public static ActiveQuotesControllerModule_ProvidesLoadQuoteControllerFactory create(
      Provider<LoadQuoteService> loadQuoteServiceProvider) {
    return new ActiveQuotesControllerModule_ProvidesLoadQuoteControllerFactory(loadQuoteServiceProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module method returns null.
  public static LoadQuoteController providesLoadQuoteController(LoadQuoteService loadQuoteService) {
    return Preconditions.checkNotNullFromProvides(ActiveQuotesControllerModule.providesLoadQuoteController(loadQuoteService));
  }
}
