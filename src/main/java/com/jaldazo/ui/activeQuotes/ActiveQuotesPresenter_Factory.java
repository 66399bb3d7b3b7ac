/*
 * Builds ActiveQuotesPresenter instances from a LoadQuoteController provider. get pulls one
 * controller and passes it to newInstance, while create only wraps the provider.
 */
package com.jaldazo.ui.activeQuotes;

import com.jaldazo.apis.shared.LoadQuoteController;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * V only narrows the view type of the returned presenter; the same controller provider serves
 * every V.
 */
public final class ActiveQuotesPresenter_Factory<V extends IActiveQuotesView> implements Factory<ActiveQuotesPresenter<V>> {
  public final Provider<LoadQuoteController> loadQuoteControllerProvider;

  public ActiveQuotesPresenter_Factory(Provider<LoadQuoteController> loadQuoteControllerProvider) {
    this.loadQuoteControllerProvider = loadQuoteControllerProvider;
  }

  @Override
  public ActiveQuotesPresenter<V> get() {
    // Each get call builds a new presenter.
    return newInstance(loadQuoteControllerProvider.get());
  }

  public static <V extends IActiveQuotesView> ActiveQuotesPresenter_Factory<V> create(
      Provider<LoadQuoteController> loadQuoteControllerProvider) {
    return new ActiveQuotesPresenter_Factory<V>(loadQuoteControllerProvider);
  }

  public static <V extends IActiveQuotesView> ActiveQuotesPresenter<V> newInstance(
      LoadQuoteController loadQuoteController) {
    return new ActiveQuotesPresenter<V>(loadQuoteController);
  }
}
