/*
 * Fills the viewModel field of a RecentTruckPostingsFragment. injectMembers fetches a view model
 * from the held provider and assigns it. The static injectViewModel lets the component assign an
 * instance it created directly.
 */
package com.jaldazo.post_a_truck.ui;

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

  @Override
  public void injectMembers(RecentTruckPostingsFragment instance) {
    // A fresh provider call happens on each injection, so repeated injection may swap in a new
    // view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.post_a_truck.ui.RecentTruckPostingsFragment.viewModel")
  public static void injectViewModel(RecentTruckPostingsFragment instance,
      RecentTruckPostingsViewModel viewModel) {
    // Assigns the field directly, so the field has to remain accessible from this package.
    instance.viewModel = viewModel;
  }
}
