/*
 * Supplies a CarrierDao by passing the security encrypted database from its provider to
 * PaymentsControllerModule.INSTANCE.carrierDao. get asks the database provider on every call and
 * does no caching of its own. DaggerPaymentsComponent wraps this factory in DoubleCheck, so one
 * DAO is kept per component. A null result from the module method makes checkNotNullFromProvides
 * throw.
 */
package com.jaldazo.payments.di;

import com.jaldazo.core.data.database.SecurityEncryptedRoomDatabase;
import com.jaldazo.core.data.database.dao.carriers.CarrierDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jaldazo.payments.di.PaymentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsControllerModule_CarrierDaoFactory implements Factory<CarrierDao> {
  public final Provider<SecurityEncryptedRoomDatabase> databaseProvider;

  public PaymentsControllerModule_CarrierDaoFactory(
      Provider<SecurityEncryptedRoomDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CarrierDao get() {
    return carrierDao(databaseProvider.get());
  }

  public static PaymentsControllerModule_CarrierDaoFactory create(
      Provider<SecurityEncryptedRoomDatabase> databaseProvider) {
    return new PaymentsControllerModule_CarrierDaoFactory(databaseProvider);
  }

  // Lets a caller build the DAO from a database it already holds, with the same null check as get.
  public static CarrierDao carrierDao(SecurityEncryptedRoomDatabase database) {
    return Preconditions.checkNotNullFromProvides(PaymentsControllerModule.INSTANCE.carrierDao(database));
  }
}
