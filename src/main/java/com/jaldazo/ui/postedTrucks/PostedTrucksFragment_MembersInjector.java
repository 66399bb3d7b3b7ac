/*
 * Fills the viewModel field of a PostedTrucksFragment that already exists; it does not build the
 * fragment. Each injectMembers call takes one PostedTrucksViewModel from the stored provider.
 */
package com.jaldazo.ui.postedTrucks;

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
public final class PostedTrucksFragment_MembersInjector implements MembersInjector<PostedTrucksFragment> {
  public final Provider<PostedTrucksViewModel> viewModelProvider;

  public PostedTrucksFragment_MembersInjector(
      Provider<PostedTrucksViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PostedTrucksFragment> create(
      Provider<PostedTrucksViewModel> viewModelProvider) {
    return new PostedTrucksFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PostedTrucksFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.postedTrucks.PostedTrucksFragment.viewModel")
  public static void injectViewModel(PostedTrucksFragment instance,
      PostedTrucksViewModel viewModel) {
    // Writes the field directly, so PostedTrucksFragment.viewModel cannot be private. Any value
    // set earlier is overwritten, even by null if null is passed.
    instance.viewModel = viewModel;
  }
}
