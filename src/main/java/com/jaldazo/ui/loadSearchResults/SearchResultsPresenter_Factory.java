/*
 * Builds SearchResultsPresenter instances from six providers: an Android Context, three
 * load-related controllers, a Gson instance and a DispatcherProvider. get() pulls one value from
 * every provider and passes them to newInstance, which calls the presenter's constructor with the
 * arguments in that same order. The type parameter V only narrows the declared view type, so the
 * construction is identical for any V.
 */
package com.jaldazo.ui.loadSearchResults;

import android.content.Context;

import com.google.gson.Gson;
import com.jaldazo.apis.shared.LoadQuoteController;
import com.jaldazo.apis.shared.OnlineLoadBookingController;
import com.jaldazo.apis.shared.SearchLoadsController;
import com.jaldazo.core.utils.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no presenter it has built, so every get() call constructs a new one.
 */
public final class SearchResultsPresenter_Factory<V extends ISearchResultsView> implements Factory<SearchResultsPresenter<V>> {
  public final Provider<Context> contextProvider;

  public final Provider<LoadQuoteController> loadQuoteControllerProvider;

  public final Provider<OnlineLoadBookingController> onlineLoadBookingControllerProvider;

  public final Provider<SearchLoadsController> searchLoadsControllerProvider;

  public final Provider<Gson> gsonProvider;

  /**
   * Holds a Provider of DispatcherProvider. The value it yields is passed as the dispatchers
   * argument.
   */
  public final Provider<DispatcherProvider> dispatcherProvider;

  public SearchResultsPresenter_Factory(Provider<Context> contextProvider,
      Provider<LoadQuoteController> loadQuoteControllerProvider,
      Provider<OnlineLoadBookingController> onlineLoadBookingControllerProvider,
      Provider<SearchLoadsController> searchLoadsControllerProvider, Provider<Gson> gsonProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.loadQuoteControllerProvider = loadQuoteControllerProvider;
    this.onlineLoadBookingControllerProvider = onlineLoadBookingControllerProvider;
    this.searchLoadsControllerProvider = searchLoadsControllerProvider;
    this.gsonProvider = gsonProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SearchResultsPresenter<V> get() {
    // Each provider is read once per call, left to right in constructor-parameter order.
    return newInstance(contextProvider.get(), loadQuoteControllerProvider.get(), onlineLoadBookingControllerProvider.get(), searchLoadsControllerProvider.get(), gsonProvider.get(), dispatcherProvider.get());
  }

  public static <V extends ISearchResultsView> SearchResultsPresenter_Factory<V> create(
      Provider<Context> contextProvider,
      Provider<LoadQuoteController> loadQuoteControllerProvider,
      Provider<OnlineLoadBookingController> onlineLoadBookingControllerProvider,
      Provider<SearchLoadsController> searchLoadsControllerProvider, Provider<Gson> gsonProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new SearchResultsPresenter_Factory<V>(contextProvider, loadQuoteControllerProvider, onlineLoadBookingControllerProvider, searchLoadsControllerProvider, gsonProvider, dispatcherProvider);
  }

  /**
   * Builds a presenter from already-resolved dependencies, with no providers involved, for callers
   * that hold all six values.
   */
  public static <V extends ISearchResultsView> SearchResultsPresenter<V> newInstance(
      Context context, LoadQuoteController loadQuoteController,
      OnlineLoadBookingController onlineLoadBookingController,
      SearchLoadsController searchLoadsController, Gson gson,
      DispatcherProvider dispatchers) {
    return new SearchResultsPresenter<V>(context, loadQuoteController, onlineLoadBookingController, searchLoadsController, gson, dispatchers);
  }
}
