/*
 * Sets the single viewModel field of an AppUpdateDialogActivity to a MainViewModel taken from the
 * stored provider.
 */
package com.jaldazo.ui.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AppUpdateDialogActivity_MembersInjector implements
    MembersInjector<AppUpdateDialogActivity> {
  public final Provider<MainViewModel> mainViewModelProvider;

  public AppUpdateDialogActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelProvider) {
    this.mainViewModelProvider = mainViewModelProvider;
  }

  public static MembersInjector<AppUpdateDialogActivity> create(
      Provider<MainViewModel> mainViewModelProvider) {
    return new AppUpdateDialogActivity_MembersInjector(mainViewModelProvider);
  }

  @Override
  public void injectMembers(AppUpdateDialogActivity instance) {
    // The provider is read on every injection, so injecting two activities calls get() twice.
    // Whether they share one view model rests on the provider.
    injectViewModel(instance, mainViewModelProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.main.AppUpdateDialogActivity.viewModel")
  public static void injectViewModel(AppUpdateDialogActivity instance, MainViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
