/*
 * Builds SubmitQuotePresenter objects for Dagger from a LoadQuoteController and a
 * DispatcherProvider. get reads one value from each stored provider and passes them to
 * newInstance, which invokes the constructor, so each call yields a new presenter.
 */
package com.jaldazo.ui.submitQuote;

import com.jaldazo.apis.shared.LoadQuoteController;
import com.jaldazo.core.utils.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitQuotePresenter_Factory<V extends ISubmitQuoteView> implements
    Factory<SubmitQuotePresenter<V>> {
  public final Provider<LoadQuoteController> loadQuoteControllerProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public SubmitQuotePresenter_Factory(Provider<LoadQuoteController> loadQuoteControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.loadQuoteControllerProvider = loadQuoteControllerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SubmitQuotePresenter<V> get() {
    // The controller is read first and the dispatcher second, in the constructor's argument order.
    return newInstance(loadQuoteControllerProvider.get(), dispatcherProvider.get());
  }

  public static <V extends ISubmitQuoteView> SubmitQuotePresenter_Factory<V> create(
      Provider<LoadQuoteController> loadQuoteControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new SubmitQuotePresenter_Factory<V>(loadQuoteControllerProvider, dispatcherProvider);
  }

  /**
   * Static so a presenter can be built from plain values without providers. V is left to the
   * caller.
   */
  public static <V extends ISubmitQuoteView> SubmitQuotePresenter<V> newInstance(
      LoadQuoteController loadQuoteController, DispatcherProvider dispatcherProvider) {
    return new SubmitQuotePresenter<V>(loadQuoteController, dispatcherProvider);
  }
}
