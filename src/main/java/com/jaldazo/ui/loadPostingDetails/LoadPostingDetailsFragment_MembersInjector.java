/*
 * Assigns the view model field of an existing LoadPostingDetailsFragment. The stored provider is
 * read once on each injectMembers call, and the result is passed to a public static setter that
 * writes the field.
 */
package com.jaldazo.ui.loadPostingDetails;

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
public final class LoadPostingDetailsFragment_MembersInjector implements MembersInjector<LoadPostingDetailsFragment> {
  // Not read until injectMembers runs.
  public final Provider<LoadPostingDetailsViewModel> viewModelProvider;

  public LoadPostingDetailsFragment_MembersInjector(
      Provider<LoadPostingDetailsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LoadPostingDetailsFragment> create(
      Provider<LoadPostingDetailsViewModel> viewModelProvider) {
    return new LoadPostingDetailsFragment_MembersInjector(viewModelProvider);
  }

  // A second call fetches again and replaces the fragment's current view model.
  @Override
  public void injectMembers(LoadPostingDetailsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // The annotation records the target field's full name, and the assignment below writes to that
  // same field.
  @InjectedFieldSignature("com.jaldazo.ui.loadPostingDetails.LoadPostingDetailsFragment.viewModel")
  public static void injectViewModel(LoadPostingDetailsFragment instance,
      LoadPostingDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
