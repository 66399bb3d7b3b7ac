/*
 * Produces a CarrierDao by fetching the secured database from its provider and passing it to
 * MyLoadsControllerModule.INSTANCE.carrierDao. It does no caching itself, so each get() asks the
 * provider again. Reuse of one instance comes from the DoubleCheck wrapper the component puts
 * around this factory.
 */
package com.jaldazo.my_loads.di;

import com.jaldazo.core.data.database.SecurityEncryptedRoomDatabase;
import com.jaldazo.core.data.database.dao.carriers.CarrierDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jaldazo.my_loads.di.MyLoadsScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyLoadsControllerModule_CarrierDaoFactory implements Factory<CarrierDao> {
  public final Provider<SecurityEncryptedRoomDatabase> databaseProvider;

  public MyLoadsControllerModule_CarrierDaoFactory(
      Provider<SecurityEncryptedRoomDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CarrierDao get() {
    return carrierDao(databaseProvider.get());
  }

  public static MyLoadsControllerModule_CarrierDaoFactory create(
      Provider<SecurityEncryptedRoomDatabase> databaseProvider) {
    return new MyLoadsControllerModule_CarrierDaoFactory(databaseProvider);
  }

  // Both get() and direct callers use this static path. A null result from the module method
  // raises NullPointerException here instead of reaching callers.
  public static CarrierDao carrierDao(SecurityEncryptedRoomDatabase database) {
    return Preconditions.checkNotNullFromProvides(MyLoadsControllerModule.INSTANCE.carrierDao(database));
  }
}
