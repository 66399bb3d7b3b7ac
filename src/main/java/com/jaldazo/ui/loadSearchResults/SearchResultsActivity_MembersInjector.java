/*
 * Fills the four injected fields of a SearchResultsActivity from Dagger providers. The
 * constructor, or create, stores one provider per field. injectMembers then calls get() on each
 * provider in turn and hands the value to the matching static inject method, which assigns the
 * activity's field directly. Each static method sets a single field, so it can also be called on
 * its own without going through a provider.
 */
package com.jaldazo.ui.loadSearchResults;

import com.jaldazo.data.prefs.AppPreferencesHelper;
import com.jaldazo.ui.authentication.AuthUtils;
import com.jaldazo.util.CommonUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SearchResultsActivity_MembersInjector implements MembersInjector<SearchResultsActivity> {
  /**
   * Supplies the presenter typed for ISearchResultsView. It is asked for a value on every
   * injectMembers call, so whether the activity receives a shared or a fresh presenter depends on
   * how this provider is bound.
   */
  public final Provider<SearchResultsPresenter<ISearchResultsView>> presenterProvider;

  public final Provider<AuthUtils> authUtilsProvider;

  public final Provider<CommonUtils> commonUtilsProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public SearchResultsActivity_MembersInjector(
      Provider<SearchResultsPresenter<ISearchResultsView>> presenterProvider,
      Provider<AuthUtils> authUtilsProvider, Provider<CommonUtils> commonUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    // The constructor only keeps the providers. No dependency is requested until injectMembers
    // runs.
    this.presenterProvider = presenterProvider;
    this.authUtilsProvider = authUtilsProvider;
    this.commonUtilsProvider = commonUtilsProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  public static MembersInjector<SearchResultsActivity> create(
      Provider<SearchResultsPresenter<ISearchResultsView>> presenterProvider,
      Provider<AuthUtils> authUtilsProvider, Provider<CommonUtils> commonUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new SearchResultsActivity_MembersInjector(presenterProvider, authUtilsProvider, commonUtilsProvider, appPreferencesHelperProvider);
  }

  /**
   * Fields are written in a fixed order: presenter, authUtils, commonUtils, then
   * appPreferencesHelper. If one provider's get() throws, the fields after it are not set by this
   * call.
   */
  @Override
  public void injectMembers(SearchResultsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAuthUtils(instance, authUtilsProvider.get());
    injectCommonUtils(instance, commonUtilsProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.loadSearchResults.SearchResultsActivity.presenter")
  public static void injectPresenter(SearchResultsActivity instance,
      SearchResultsPresenter<ISearchResultsView> presenter) {
    // Assigns the field directly, so the activity's presenter field must not be private.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.jaldazo.ui.loadSearchResults.SearchResultsActivity.authUtils")
  public static void injectAuthUtils(SearchResultsActivity instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }

  @InjectedFieldSignature("com.jaldazo.ui.loadSearchResults.SearchResultsActivity.commonUtils")
  public static void injectCommonUtils(SearchResultsActivity instance, CommonUtils commonUtils) {
    instance.commonUtils = commonUtils;
  }

  @InjectedFieldSignature("com.jaldazo.ui.loadSearchResults.SearchResultsActivity.appPreferencesHelper")
  public static void injectAppPreferencesHelper(SearchResultsActivity instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }
}
