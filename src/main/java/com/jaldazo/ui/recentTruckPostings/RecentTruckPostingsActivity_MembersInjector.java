/*
 * Gives a RecentTruckPostingsActivity its presenter. The injector stores one provider.
 * injectMembers fetches a presenter from it and passes it to a static setter that assigns the
 * activity's field.
 */
package com.jaldazo.ui.recentTruckPostings;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RecentTruckPostingsActivity_MembersInjector implements MembersInjector<RecentTruckPostingsActivity> {
  /**
   * The presenter's view type is fixed to IRecentTruckPostingsView for every activity this
   * injector fills.
   */
  public final Provider<RecentTruckPostingsPresenter<IRecentTruckPostingsView>> presenterProvider;

  public RecentTruckPostingsActivity_MembersInjector(
      Provider<RecentTruckPostingsPresenter<IRecentTruckPostingsView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecentTruckPostingsActivity> create(
      Provider<RecentTruckPostingsPresenter<IRecentTruckPostingsView>> presenterProvider) {
    return new RecentTruckPostingsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecentTruckPostingsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names the presenter field this setter writes. The setter assigns the field with
   * no check.
   */
  @InjectedFieldSignature("com.jaldazo.ui.recentTruckPostings.RecentTruckPostingsActivity.presenter")
  public static void injectPresenter(RecentTruckPostingsActivity instance,
      RecentTruckPostingsPresenter<IRecentTruckPostingsView> presenter) {
    instance.presenter = presenter;
  }
}
