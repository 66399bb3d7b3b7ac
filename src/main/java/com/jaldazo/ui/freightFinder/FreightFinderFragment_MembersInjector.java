/*
 * Fills the search-loads controller field and the view model field of an existing
 * FreightFinderFragment. injectMembers reads the two stored providers in that order and hands each
 * value to its own static setter, which writes the field directly. Which LoadBuilderViewModel the
 * fragment gets is settled by the provider passed in, not by this class.
 */
package com.jaldazo.ui.freightFinder;

import com.jaldazo.core.data.apis.SearchLoadsController;
import com.jaldazo.ui.eventBindings.LoadBuilderViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FreightFinderFragment_MembersInjector implements MembersInjector<FreightFinderFragment> {
  public final Provider<SearchLoadsController> searchLoadsControllerProvider;

  // Stored at construction and first read during injectMembers.
  public final Provider<LoadBuilderViewModel> viewModelProvider;

  public FreightFinderFragment_MembersInjector(
      Provider<SearchLoadsController> searchLoadsControllerProvider,
      Provider<LoadBuilderViewModel> viewModelProvider) {
    this.searchLoadsControllerProvider = searchLoadsControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FreightFinderFragment> create(
      Provider<SearchLoadsController> searchLoadsControllerProvider,
      Provider<LoadBuilderViewModel> viewModelProvider) {
    return new FreightFinderFragment_MembersInjector(searchLoadsControllerProvider, viewModelProvider);
  }

  // Each call asks both providers again, so injecting twice can replace both fields with new
  // values.
  @Override
  public void injectMembers(FreightFinderFragment instance) {
    injectSearchLoadsController(instance, searchLoadsControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // The annotation string must name the same field this method assigns in FreightFinderFragment.
  @InjectedFieldSignature("com.jaldazo.ui.freightFinder.FreightFinderFragment.searchLoadsController")
  public static void injectSearchLoadsController(FreightFinderFragment instance,
      SearchLoadsController searchLoadsController) {
    instance.searchLoadsController = searchLoadsController;
  }

  // Direct field assignment, so the viewModel field must stay visible within this package.
  @InjectedFieldSignature("com.jaldazo.ui.freightFinder.FreightFinderFragment.viewModel")
  public static void injectViewModel(FreightFinderFragment instance,
      LoadBuilderViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
