/*
 * Sets the authUtils field of a RecentTruckPostingsViewModel. injectMembers pulls an AuthUtils
 * from the stored provider and passes it to injectAuthUtils, which assigns the field directly.
 */
package com.jaldazo.ui.recentTruckPostings;

import com.jaldazo.core.utils.AuthUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RecentTruckPostingsViewModel_MembersInjector implements MembersInjector<RecentTruckPostingsViewModel> {
  public final Provider<AuthUtils> authUtilsProvider;

  public RecentTruckPostingsViewModel_MembersInjector(Provider<AuthUtils> authUtilsProvider) {
    this.authUtilsProvider = authUtilsProvider;
  }

  public static MembersInjector<RecentTruckPostingsViewModel> create(
      Provider<AuthUtils> authUtilsProvider) {
    return new RecentTruckPostingsViewModel_MembersInjector(authUtilsProvider);
  }

  /**
   * Resolves the provider once per call, so each injected view model gets whatever AuthUtils the
   * provider returns at that moment.
   */
  @Override
  public void injectMembers(RecentTruckPostingsViewModel instance) {
    injectAuthUtils(instance, authUtilsProvider.get());
  }

  /**
   * RecentTruckPostingsViewModel_Factory calls this same setter right after construction, so both
   * injection paths write the field the same way.
   */
  @InjectedFieldSignature("com.jaldazo.ui.recentTruckPostings.RecentTruckPostingsViewModel.authUtils")
  public static void injectAuthUtils(RecentTruckPostingsViewModel instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }
}
