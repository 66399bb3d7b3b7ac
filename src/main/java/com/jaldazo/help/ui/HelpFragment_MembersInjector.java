/*
 * Assigns a HelpViewModel to a HelpFragment's viewModel field under Dagger's MembersInjector
 * contract. create wraps a provider. injectMembers takes one instance from that provider on each
 * call and passes it to the static injectViewModel, which writes the field directly.
 */
package com.jaldazo.help.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  public final Provider<HelpViewModel> viewModelProvider;

  public HelpFragment_MembersInjector(Provider<HelpViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HelpFragment> create(Provider<HelpViewModel> viewModelProvider) {
    return new HelpFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The static form sets the field without going through a provider, and the annotation records
   * which field it writes.
   */
  @InjectedFieldSignature("com.jaldazo.help.ui.HelpFragment.viewModel")
  public static void injectViewModel(HelpFragment instance, HelpViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
