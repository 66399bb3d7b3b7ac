/*
 * Sets an ActiveQuotesViewModel into an ActiveQuotesFragment's viewModel field. injectMembers
 * takes the value from a stored Provider, while the static injectViewModel uses a value the caller
 * passes in, which is how the active-quotes component calls it.
 */
package com.jaldazo.active_quotes.ui;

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
public final class ActiveQuotesFragment_MembersInjector implements MembersInjector<ActiveQuotesFragment> {
  private final Provider<ActiveQuotesViewModel> viewModelProvider;

  public ActiveQuotesFragment_MembersInjector(Provider<ActiveQuotesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActiveQuotesFragment> create(
      Provider<ActiveQuotesViewModel> viewModelProvider) {
    return new ActiveQuotesFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ActiveQuotesFragment instance) {
    // Asks the provider on every call, so injecting the same fragment twice may replace the field
    // with a different ViewModel.
    injectViewModel(instance, viewModelProvider.get());
  }

  // Assigns the field directly with no null check, so whatever is passed, null included, is
  // stored.
  @InjectedFieldSignature("com.jaldazo.active_quotes.ui.ActiveQuotesFragment.viewModel")
  public static void injectViewModel(ActiveQuotesFragment instance, ActiveQuotesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
