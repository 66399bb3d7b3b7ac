/*
 * Fills the presenter and authUtils fields of an ActiveQuotesFragment from two providers.
 * injectMembers takes one value from each provider and hands it to the matching static setter. The
 * setters can also be called directly with objects the caller already holds.
 */
package com.jaldazo.ui.activeQuotes;

import com.jaldazo.ui.authentication.AuthUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ActiveQuotesFragment_MembersInjector implements MembersInjector<ActiveQuotesFragment> {
  public final Provider<ActiveQuotesPresenter<IActiveQuotesView>> presenterProvider;

  public final Provider<AuthUtils> authUtilsProvider;

  public ActiveQuotesFragment_MembersInjector(
      Provider<ActiveQuotesPresenter<IActiveQuotesView>> presenterProvider,
      Provider<AuthUtils> authUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.authUtilsProvider = authUtilsProvider;
  }

  public static MembersInjector<ActiveQuotesFragment> create(
      Provider<ActiveQuotesPresenter<IActiveQuotesView>> presenterProvider,
      Provider<AuthUtils> authUtilsProvider) {
    return new ActiveQuotesFragment_MembersInjector(presenterProvider, authUtilsProvider);
  }

  @Override
  public void injectMembers(ActiveQuotesFragment instance) {
    // Each call fetches the values from the providers again, so whether fragments share a
    // presenter depends on how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectAuthUtils(instance, authUtilsProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes, so renaming that field
   * means changing this string too.
   */
  @InjectedFieldSignature("com.jaldazo.ui.activeQuotes.ActiveQuotesFragment.presenter")
  public static void injectPresenter(ActiveQuotesFragment instance,
      ActiveQuotesPresenter<IActiveQuotesView> presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.jaldazo.ui.activeQuotes.ActiveQuotesFragment.authUtils")
  public static void injectAuthUtils(ActiveQuotesFragment instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }
}
