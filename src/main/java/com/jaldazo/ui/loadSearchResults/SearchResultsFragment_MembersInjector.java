/*
 * Fills the three injectable fields of a SearchResultsFragment from providers held by this
 * injector. injectMembers takes one value from each provider and hands it to a static setter that
 * writes it straight into the fragment's field. Those direct writes mean the fields must not be
 * private for this class to compile.
 */
package com.jaldazo.ui.loadSearchResults;

import com.jaldazo.core.utils.AppPreferencesHelper;
import com.jaldazo.util.CommonUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SearchResultsFragment_MembersInjector implements
    MembersInjector<SearchResultsFragment> {
  /**
   * Every injectMembers call asks each provider for a value, so each field costs exactly one get()
   * per injected fragment.
   */
  public final Provider<SearchResultsViewModel> viewModelProvider;

  public final Provider<CommonUtils> commonUtilsProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public SearchResultsFragment_MembersInjector(
      Provider<SearchResultsViewModel> viewModelProvider,
      Provider<CommonUtils> commonUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.commonUtilsProvider = commonUtilsProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  /**
   * Only wraps the three providers in a new injector; none of them is read until injection runs.
   */
  public static MembersInjector<SearchResultsFragment> create(
      Provider<SearchResultsViewModel> viewModelProvider,
      Provider<CommonUtils> commonUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new SearchResultsFragment_MembersInjector(viewModelProvider, commonUtilsProvider, appPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(SearchResultsFragment instance) {
    // Fields are set in this order: view model, common utils, then preferences. Each get() runs
    // before its own write. With a null instance, the view model provider has already been called
    // when the first assignment throws NullPointerException.
    injectViewModel(instance, viewModelProvider.get());
    injectCommonUtils(instance, commonUtilsProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.loadSearchResults.SearchResultsFragment.viewModel")
  public static void injectViewModel(SearchResultsFragment instance,
      SearchResultsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.jaldazo.ui.loadSearchResults.SearchResultsFragment.commonUtils")
  public static void injectCommonUtils(SearchResultsFragment instance, CommonUtils commonUtils) {
    instance.commonUtils = commonUtils;
  }

  @InjectedFieldSignature("com.jaldazo.ui.loadSearchResults.SearchResultsFragment.appPreferencesHelper")
  public static void injectAppPreferencesHelper(SearchResultsFragment instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }
}
