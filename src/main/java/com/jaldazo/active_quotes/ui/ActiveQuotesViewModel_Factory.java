/*
 * Supplies ActiveQuotesViewModel instances from a LoadQuoteController provider. get() asks the
 * provider for a controller and wraps it in a new ViewModel. The static newInstance lets callers
 * that already hold a controller skip the provider.
 */
package com.jaldazo.active_quotes.ui;

import com.jaldazo.core.data.apis.LoadQuoteController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActiveQuotesViewModel_Factory implements Factory<ActiveQuotesViewModel> {
  private final Provider<LoadQuoteController> controllerProvider;

  public ActiveQuotesViewModel_Factory(Provider<LoadQuoteController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ActiveQuotesViewModel get() {
    // Nothing is cached here; each get() makes a new ViewModel, though the controller inside may
    // be shared if its provider caches.
    return newInstance(controllerProvider.get());
  }

  public static ActiveQuotesViewModel_Factory create(
      Provider<LoadQuoteController> controllerProvider) {
    return new ActiveQuotesViewModel_Factory(controllerProvider);
  }

  public static ActiveQuotesViewModel newInstance(LoadQuoteController controller) {
    return new ActiveQuotesViewModel(controller);
  }
}
