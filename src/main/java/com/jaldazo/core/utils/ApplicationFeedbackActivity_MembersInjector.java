/*
 * Fills the viewModel field of an existing ApplicationFeedbackActivity: create wraps a provider,
 * and injectMembers asks that provider for a view model and stores it through injectViewModel.
 */
package com.jaldazo.core.utils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationFeedbackActivity_MembersInjector implements MembersInjector<ApplicationFeedbackActivity> {
  public final Provider<ApplicationFeedbackViewModel> viewModelProvider;

  public ApplicationFeedbackActivity_MembersInjector(
      Provider<ApplicationFeedbackViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ApplicationFeedbackActivity> create(
      Provider<ApplicationFeedbackViewModel> viewModelProvider) {
    return new ApplicationFeedbackActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ApplicationFeedbackActivity instance) {
    // The provider is called on each injection, so whether two activities share a view model
    // depends on the provider's scope.
    injectViewModel(instance, viewModelProvider.get());
  }

  // Writes the field directly, so viewModel must stay non-private and keep the name recorded in
  // the annotation.
  @InjectedFieldSignature("com.jaldazo.core.utils.ApplicationFeedbackActivity.viewModel")
  public static void injectViewModel(ApplicationFeedbackActivity instance,
      ApplicationFeedbackViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
