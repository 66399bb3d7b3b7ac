/*
 * Builds SearchResultsViewModel objects from three controller providers. get() reads each provider
 * once, in the constructor's parameter order, and passes the values to newInstance, which calls
 * the constructor directly. create only stores the providers, so nothing is resolved until get()
 * is called.
 */
package com.jaldazo.ui.loadSearchResults;

import com.jaldazo.core.data.apis.LoadQuoteController;
import com.jaldazo.core.data.apis.OnlineLoadBookingController;
import com.jaldazo.core.data.apis.SearchLoadsController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchResultsViewModel_Factory implements Factory<SearchResultsViewModel> {
  public final Provider<LoadQuoteController> loadQuoteControllerProvider;

  public final Provider<OnlineLoadBookingController> onlineLoadBookingControllerProvider;

  public final Provider<SearchLoadsController> searchLoadsControllerProvider;

  public SearchResultsViewModel_Factory(Provider<LoadQuoteController> loadQuoteControllerProvider,
      Provider<OnlineLoadBookingController> onlineLoadBookingControllerProvider,
      Provider<SearchLoadsController> searchLoadsControllerProvider) {
    this.loadQuoteControllerProvider = loadQuoteControllerProvider;
    this.onlineLoadBookingControllerProvider = onlineLoadBookingControllerProvider;
    this.searchLoadsControllerProvider = searchLoadsControllerProvider;
  }

  /**
   * Every call constructs a new view model through newInstance. Whether two view models share a
   * controller depends only on what the providers return.
   */
  @Override
  public SearchResultsViewModel get() {
    return newInstance(loadQuoteControllerProvider.get(), onlineLoadBookingControllerProvider.get(), searchLoadsControllerProvider.get());
  }

  public static SearchResultsViewModel_Factory create(
      Provider<LoadQuoteController> loadQuoteControllerProvider,
      Provider<OnlineLoadBookingController> onlineLoadBookingControllerProvider,
      Provider<SearchLoadsController> searchLoadsControllerProvider) {
    return new SearchResultsViewModel_Factory(loadQuoteControllerProvider, onlineLoadBookingControllerProvider, searchLoadsControllerProvider);
  }

  /**
   * Builds a view model without providers when the three controllers are already in hand. The
   * arguments are positional, so a change to the view model constructor means changing this
   * method, get() and the provider fields together.
   */
  public static SearchResultsViewModel newInstance(LoadQuoteController loadQuoteController,
      OnlineLoadBookingController onlineLoadBookingController,
      SearchLoadsController searchLoadsController) {
    return new SearchResultsViewModel(loadQuoteController, onlineLoadBookingController, searchLoadsController);
  }
}
