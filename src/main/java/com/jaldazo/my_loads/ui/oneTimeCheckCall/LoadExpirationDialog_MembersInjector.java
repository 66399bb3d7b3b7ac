/*
 * Fills the rateMeUtils field of a LoadExpirationDialog from a RateMeUtils provider. injectMembers
 * asks the provider for a value and passes it to the static injectRateMeUtils, which writes the
 * field directly.
 */
package com.jaldazo.my_loads.ui.oneTimeCheckCall;

import com.jaldazo.util.RateMeUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoadExpirationDialog_MembersInjector implements MembersInjector<LoadExpirationDialog> {
  public final Provider<RateMeUtils> rateMeUtilsProvider;

  public LoadExpirationDialog_MembersInjector(Provider<RateMeUtils> rateMeUtilsProvider) {
    this.rateMeUtilsProvider = rateMeUtilsProvider;
  }

  public static MembersInjector<LoadExpirationDialog> create(Provider<RateMeUtils> rateMeUtilsProvider) {
    return new LoadExpirationDialog_MembersInjector(rateMeUtilsProvider);
  }

  @Override
  public void injectMembers(LoadExpirationDialog instance) {
    // The provider is asked again on every call, so whether two dialogs share one RateMeUtils
    // depends on how the provider was bound, not on this class.
    injectRateMeUtils(instance, rateMeUtilsProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.my_loads.ui.oneTimeCheckCall.LoadExpirationDialog.rateMeUtils")
  public static void injectRateMeUtils(LoadExpirationDialog instance, RateMeUtils rateMeUtils) {
    instance.rateMeUtils = rateMeUtils;
  }
}
