/*
 * Fills two fields of an existing FreightFinderFragmentBottomSheet: a SearchLoadsController and a
 * LoadBuilderViewModel. One provider is stored per field, and both are read in injectMembers, the
 * controller first and then the view model. The view model comes from a plain Provider, so this
 * class does not decide which instance the sheet receives; the binding behind that provider
 * decides it.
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
public final class FreightFinderFragmentBottomSheet_MembersInjector implements MembersInjector<FreightFinderFragmentBottomSheet> {
  public final Provider<SearchLoadsController> searchLoadsControllerProvider;

  // Read only inside injectMembers, so it is resolved on each call, not when the injector is
  // created.
  public final Provider<LoadBuilderViewModel> viewModelProvider;

  public FreightFinderFragmentBottomSheet_MembersInjector(
      Provider<SearchLoadsController> searchLoadsControllerProvider,
      Provider<LoadBuilderViewModel> viewModelProvider) {
    this.searchLoadsControllerProvider = searchLoadsControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FreightFinderFragmentBottomSheet> create(
      Provider<SearchLoadsController> searchLoadsControllerProvider,
      Provider<LoadBuilderViewModel> viewModelProvider) {
    return new FreightFinderFragmentBottomSheet_MembersInjector(searchLoadsControllerProvider, viewModelProvider);
  }

  // If the view model provider throws, the controller field is already set and the view model
  // field is left unchanged.
  @Override
  public void injectMembers(FreightFinderFragmentBottomSheet instance) {
    injectSearchLoadsController(instance, searchLoadsControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Public and static, so code can set the controller on a sheet without going through
  // injectMembers.
  @InjectedFieldSignature("com.jaldazo.ui.freightFinder.FreightFinderFragmentBottomSheet.searchLoadsController")
  public static void injectSearchLoadsController(FreightFinderFragmentBottomSheet instance,
      SearchLoadsController searchLoadsController) {
    instance.searchLoadsController = searchLoadsController;
  }

  // Overwrites any view model the sheet already holds.
  @InjectedFieldSignature("com.jaldazo.ui.freightFinder.FreightFinderFragmentBottomSheet.viewModel")
  public static void injectViewModel(FreightFinderFragmentBottomSheet instance,
      LoadBuilderViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
