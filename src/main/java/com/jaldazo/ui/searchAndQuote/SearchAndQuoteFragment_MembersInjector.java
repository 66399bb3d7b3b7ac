/*
 * Populates a SearchAndQuoteFragment with CommonUtils, a SearchLoadsController and a
 * LoadBuilderViewModel. The three providers given at construction are resolved in that order
 * inside injectMembers. Each value goes through a static inject method that writes one field. The
 * view model type lives in the eventBindings package, but the field it fills is on this fragment
 * and is named myViewModel.
 */
package com.jaldazo.ui.searchAndQuote;

import com.jaldazo.core.data.apis.SearchLoadsController;
import com.jaldazo.ui.eventBindings.LoadBuilderViewModel;
import com.jaldazo.util.CommonUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SearchAndQuoteFragment_MembersInjector implements MembersInjector<SearchAndQuoteFragment> {
  public final Provider<CommonUtils> commonUtilsProvider;

  public final Provider<SearchLoadsController> searchLoadsControllerProvider;

  /**
   * The name matches the fragment's myViewModel field rather than the LoadBuilderViewModel type.
   */
  public final Provider<LoadBuilderViewModel> myViewModelProvider;

  public SearchAndQuoteFragment_MembersInjector(Provider<CommonUtils> commonUtilsProvider,
      Provider<SearchLoadsController> searchLoadsControllerProvider,
      Provider<LoadBuilderViewModel> myViewModelProvider) {
    this.commonUtilsProvider = commonUtilsProvider;
    this.searchLoadsControllerProvider = searchLoadsControllerProvider;
    this.myViewModelProvider = myViewModelProvider;
  }

  public static MembersInjector<SearchAndQuoteFragment> create(
      Provider<CommonUtils> commonUtilsProvider,
      Provider<SearchLoadsController> searchLoadsControllerProvider,
      Provider<LoadBuilderViewModel> myViewModelProvider) {
    return new SearchAndQuoteFragment_MembersInjector(commonUtilsProvider, searchLoadsControllerProvider, myViewModelProvider);
  }

  @Override
  public void injectMembers(SearchAndQuoteFragment instance) {
    // Each call to injectMembers resolves all three providers again. A throwing get() stops the
    // sequence and leaves the later fields as they were.
    injectCommonUtils(instance, commonUtilsProvider.get());
    injectSearchLoadsController(instance, searchLoadsControllerProvider.get());
    injectMyViewModel(instance, myViewModelProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.searchAndQuote.SearchAndQuoteFragment.commonUtils")
  public static void injectCommonUtils(SearchAndQuoteFragment instance, CommonUtils commonUtils) {
    // This is a direct write from another class, so the fragment's field cannot be private.
    instance.commonUtils = commonUtils;
  }

  @InjectedFieldSignature("com.jaldazo.ui.searchAndQuote.SearchAndQuoteFragment.searchLoadsController")
  public static void injectSearchLoadsController(SearchAndQuoteFragment instance,
      SearchLoadsController searchLoadsController) {
    instance.searchLoadsController = searchLoadsController;
  }

  /**
   * The signature string and the assignment below both depend on the field name myViewModel on
   * SearchAndQuoteFragment.
   */
  @InjectedFieldSignature("com.jaldazo.ui.searchAndQuote.SearchAndQuoteFragment.myViewModel")
  public static void injectMyViewModel(SearchAndQuoteFragment instance, LoadBuilderViewModel myViewModel) {
    instance.myViewModel = myViewModel;
  }
}
