/*
 * Gives a HelpFragment its presenter. injectMembers takes one HelpPresenter from the stored
 * provider and writes it to the fragment's presenter field through the static injectPresenter,
 * which can also be called directly.
 */
package com.jaldazo.ui.help;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  public final Provider<HelpPresenter<IHelpView>> presenterProvider;

  public HelpFragment_MembersInjector(Provider<HelpPresenter<IHelpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HelpFragment> create(
      Provider<HelpPresenter<IHelpView>> presenterProvider) {
    return new HelpFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    // Nothing is checked here, so a null from the provider is written to the field as is.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.help.HelpFragment.presenter")
  public static void injectPresenter(HelpFragment instance, HelpPresenter<IHelpView> presenter) {
    instance.presenter = presenter;
  }
}
