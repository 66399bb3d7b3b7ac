/*
 * Fills the postATruckViewModel field of a PostATruckFragment. injectMembers asks the held
 * provider for a view model and assigns it. The static method lets the component assign a view
 * model it built itself, bypassing the provider.
 */
package com.jaldazo.post_a_truck.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PostATruckFragment_MembersInjector implements MembersInjector<PostATruckFragment> {
  public final Provider<PostATruckViewModel> postATruckViewModelProvider;

  public PostATruckFragment_MembersInjector(
      Provider<PostATruckViewModel> postATruckViewModelProvider) {
    this.postATruckViewModelProvider = postATruckViewModelProvider;
  }

  public static MembersInjector<PostATruckFragment> create(
      Provider<PostATruckViewModel> postATruckViewModelProvider) {
    return new PostATruckFragment_MembersInjector(postATruckViewModelProvider);
  }

  @Override
  public void injectMembers(PostATruckFragment instance) {
    // The provider is asked on every call, so injecting twice can replace the field with a
    // different view model.
    injectPostATruckViewModel(instance, postATruckViewModelProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.post_a_truck.ui.PostATruckFragment.postATruckViewModel")
  public static void injectPostATruckViewModel(PostATruckFragment instance,
      PostATruckViewModel postATruckViewModel) {
    // Direct field write: the field must stay non-private and in the same package for this
    // assignment to compile.
    instance.postATruckViewModel = postATruckViewModel;
  }
}
