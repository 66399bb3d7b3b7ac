/*
 * Fills the viewModel field of an AreYouSureDialogActivity in one of two ways. injectMembers pulls
 * a value from the provider stored by create. The static injectViewModel takes a value directly,
 * and the auto-dispatch component calls it with a view model it has just built.
 */
package com.jaldazo.autodispatch.ui.autoDispatch;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AreYouSureDialogActivity_MembersInjector implements MembersInjector<AreYouSureDialogActivity> {
  public final Provider<AutoDispatchViewModel> viewModelProvider;

  public AreYouSureDialogActivity_MembersInjector(
      Provider<AutoDispatchViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AreYouSureDialogActivity> create(
      Provider<AutoDispatchViewModel> viewModelProvider) {
    return new AreYouSureDialogActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AreYouSureDialogActivity instance) {
    // get is called once per injection, so whether two activities share a view model depends
    // entirely on the provider passed to create.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.autodispatch.ui.autoDispatch.AreYouSureDialogActivity.viewModel")
  public static void injectViewModel(AreYouSureDialogActivity instance,
      AutoDispatchViewModel viewModel) {
    // Plain field write with no null check, so passing null leaves the activity's field null.
    instance.viewModel = viewModel;
  }
}
