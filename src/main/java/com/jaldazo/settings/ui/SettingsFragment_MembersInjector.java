/*
 * Writes a CommonUtils, pulled from the stored provider, into the commonUtils field of an existing
 * SettingsFragment. The constructor and create only keep the provider, and nothing is fetched
 * until injectMembers runs, which then leaves the assignment to the static injectCommonUtils.
 */
package com.jaldazo.settings.ui;

import com.jaldazo.util.CommonUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  public final Provider<CommonUtils> commonUtilsProvider;

  public SettingsFragment_MembersInjector(Provider<CommonUtils> commonUtilsProvider) {
    this.commonUtilsProvider = commonUtilsProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<CommonUtils> commonUtilsProvider) {
    return new SettingsFragment_MembersInjector(commonUtilsProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Each call asks the provider again, so two injected fragments may end up with one shared
    // object or two separate ones.
    injectCommonUtils(instance, commonUtilsProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.settings.ui.SettingsFragment.commonUtils")
  public static void injectCommonUtils(SettingsFragment instance, CommonUtils commonUtils) {
    instance.commonUtils = commonUtils;
  }
}
