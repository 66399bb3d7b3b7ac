/*
 * Injects the presenter field of a LoadPostingDetailsActivity. The provider passed to create or to
 * the constructor is kept. Each injectMembers call takes one presenter from it and stores it
 * through the static injectPresenter, which callers may also use directly with a presenter they
 * already hold.
 */
package com.jaldazo.ui.loadPostingDetails;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoadPostingDetailsActivity_MembersInjector implements MembersInjector<LoadPostingDetailsActivity> {
  public final Provider<LoadPostingDetailsPresenter<ILoadPostingDetailsView>> presenterProvider;

  public LoadPostingDetailsActivity_MembersInjector(
      Provider<LoadPostingDetailsPresenter<ILoadPostingDetailsView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoadPostingDetailsActivity> create(
      Provider<LoadPostingDetailsPresenter<ILoadPostingDetailsView>> presenterProvider) {
    return new LoadPostingDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoadPostingDetailsActivity instance) {
    // Calling injectMembers again asks the provider again and replaces the earlier presenter in
    // the field.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.loadPostingDetails.LoadPostingDetailsActivity.presenter")
  public static void injectPresenter(LoadPostingDetailsActivity instance,
      LoadPostingDetailsPresenter<ILoadPostingDetailsView> presenter) {
    instance.presenter = presenter;
  }
}
