/*
 * Supplies a CarrierDao for the account settings graph. It takes a SecurityEncryptedRoomDatabase
 * from the given provider and hands it to the module's carrierDao method on INSTANCE. The factory
 * keeps no instance of its own, so each get() asks the database provider again; any reuse comes
 * from the wrapper the component puts around it.
 */
package com.jaldazo.settings.di.account;

import com.jaldazo.core.data.database.SecurityEncryptedRoomDatabase;
import com.jaldazo.core.data.database.dao.carriers.CarrierDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jaldazo.settings.di.account.AccountSettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class AccountSettingsControllerModule_CarrierDaoFactory implements Factory<CarrierDao> {
  public final Provider<SecurityEncryptedRoomDatabase> databaseProvider;

  public AccountSettingsControllerModule_CarrierDaoFactory(
      Provider<SecurityEncryptedRoomDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CarrierDao get() {
    return carrierDao(databaseProvider.get());
  }

  public static AccountSettingsControllerModule_CarrierDaoFactory create(
      Provider<SecurityEncryptedRoomDatabase> databaseProvider) {
    return new AccountSettingsControllerModule_CarrierDaoFactory(databaseProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, so a null DAO never reaches callers.
   */
  public static CarrierDao carrierDao(SecurityEncryptedRoomDatabase database) {
    return Preconditions.checkNotNullFromProvides(AccountSettingsControllerModule.INSTANCE.carrierDao(database));
  }
}
