/*
 * Builds a SubmitQuoteViewModel around a single LoadQuoteController. get() pulls the controller
 * from the stored provider and passes it to newInstance, which calls the one-argument constructor.
 */
package com.jaldazo.ui.submitQuote;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SubmitQuoteViewModel_Factory implements Factory<SubmitQuoteViewModel> {
  public final Provider<LoadQuoteController> loadQuoteControllerProvider;

  public SubmitQuoteViewModel_Factory(
      Provider<LoadQuoteController> loadQuoteControllerProvider) {
    this.loadQuoteControllerProvider = loadQuoteControllerProvider;
  }

  @Override
  public SubmitQuoteViewModel get() {
    // Nothing is cached, so each get() call yields a separate view model, even when the provider
    // returns the same controller every time.
    return newInstance(loadQuoteControllerProvider.get());
  }

  public static SubmitQuoteViewModel_Factory create(
      Provider<LoadQuoteController> loadQuoteControllerProvider) {
    return new SubmitQuoteViewModel_Factory(loadQuoteControllerProvider);
  }

  // Lets a caller supply the controller directly instead of going through the provider.
  public static SubmitQuoteViewModel newInstance(LoadQuoteController loadQuoteController) {
    return new SubmitQuoteViewModel(loadQuoteController);
  }
}
