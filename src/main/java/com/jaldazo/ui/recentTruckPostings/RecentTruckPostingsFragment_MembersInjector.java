/*
 * Sets the viewModel field of a RecentTruckPostingsFragment from a stored provider. injectMembers
 * fetches one view model and hands it to injectViewModel, which assigns the field directly, so
 * that field must be reachable from this package.
 */
package com.jaldazo.ui.recentTruckPostings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RecentTruckPostingsFragment_MembersInjector implements MembersInjector<RecentTruckPostingsFragment> {
  public final Provider<RecentTruckPostingsViewModel> viewModelProvider;

  public RecentTruckPostingsFragment_MembersInjector(
      Provider<RecentTruckPostingsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RecentTruckPostingsFragment> create(
      Provider<RecentTruckPostingsViewModel> viewModelProvider) {
    return new RecentTruckPostingsFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Each call asks the provider again. A fragment injected a second time receives whatever
   * instance the provider returns at that moment.
   */
  @Override
  public void injectMembers(RecentTruckPostingsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The annotation names the fragment field this setter writes, so it must keep matching that
   * field.
   */
  @InjectedFieldSignature("com.jaldazo.ui.recentTruckPostings.RecentTruckPostingsFragment.viewModel")
  public static void injectViewModel(RecentTruckPostingsFragment instance,
      RecentTruckPostingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
