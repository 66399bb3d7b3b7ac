/*
 * Fills the authUtils field of an already constructed DeleteAccountActivity with an AuthUtils
 * taken from the held provider. The constructor and create only store that provider, and
 * injectMembers fetches the value and hands it to injectAuthUtils, which does the bare field write
 * and can also be called directly with any value.
 */
package com.jaldazo.settings.ui;

import com.jaldazo.core.utils.AuthUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountActivity_MembersInjector implements MembersInjector<DeleteAccountActivity> {
  public final Provider<AuthUtils> authUtilsProvider;

  public DeleteAccountActivity_MembersInjector(Provider<AuthUtils> authUtilsProvider) {
    this.authUtilsProvider = authUtilsProvider;
  }

  public static MembersInjector<DeleteAccountActivity> create(
      Provider<AuthUtils> authUtilsProvider) {
    return new DeleteAccountActivity_MembersInjector(authUtilsProvider);
  }

  @Override
  public void injectMembers(DeleteAccountActivity instance) {
    // The provider is asked anew on each injection, so whether activities share one AuthUtils
    // depends on how that provider is scoped.
    injectAuthUtils(instance, authUtilsProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.settings.ui.DeleteAccountActivity.authUtils")
  public static void injectAuthUtils(DeleteAccountActivity instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }
}
