/*
 * Sets the viewModel field of a FavoritesFragment from a Provider. injectMembers takes one
 * FavoritesViewModel from the provider on each call and passes it to the static injectViewModel,
 * which only writes the field. A caller that already holds a view model can call injectViewModel
 * directly.
 */
package com.jaldazo.favorites.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  public final Provider<FavoritesViewModel> viewModelProvider;

  public FavoritesFragment_MembersInjector(Provider<FavoritesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<FavoritesViewModel> viewModelProvider) {
    return new FavoritesFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // The provider is asked again on every call, so whether fragments share a view model depends
    // on how that provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.favorites.ui.FavoritesFragment.viewModel")
  public static void injectViewModel(FavoritesFragment instance, FavoritesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
