/*
 * Produces the SecurityEncryptedRoomDatabase for the account settings graph by passing an Android
 * Context and the app's AppPreferencesHelper to the module's providesSecurityRoomDB on INSTANCE.
 * The ScopeMetadata ties the binding to AccountSettingsScope. The factory itself keeps no
 * instance, so single-instance behaviour depends on the component wrapping it, as
 * DaggerAccountSettingsComponent does with DoubleCheck.
 */
package com.jaldazo.settings.di.account;

import android.content.Context;

import com.jaldazo.core.data.database.SecurityEncryptedRoomDatabase;
import com.jaldazo.core.utils.AppPreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jaldazo.settings.di.account.AccountSettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class AccountSettingsControllerModule_ProvidesSecurityRoomDBFactory implements Factory<SecurityEncryptedRoomDatabase> {
  public final Provider<Context> contextProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public AccountSettingsControllerModule_ProvidesSecurityRoomDBFactory(
      Provider<Context> contextProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public SecurityEncryptedRoomDatabase get() {
    // Without that DoubleCheck wrapper, every call here would run the module method again.
    return providesSecurityRoomDB(contextProvider.get(), appPreferencesHelperProvider.get());
  }

  public static AccountSettingsControllerModule_ProvidesSecurityRoomDBFactory create(
      Provider<Context> contextProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new AccountSettingsControllerModule_ProvidesSecurityRoomDBFactory(contextProvider, appPreferencesHelperProvider);
  }

  /**
   * Rejects a null database from the module with a NullPointerException.
   */
  public static SecurityEncryptedRoomDatabase providesSecurityRoomDB(Context context,
      AppPreferencesHelper appPreferencesHelper) {
    return Preconditions.checkNotNullFromProvides(AccountSettingsControllerModule.INSTANCE.providesSecurityRoomDB(context, appPreferencesHelper));
  }
}
