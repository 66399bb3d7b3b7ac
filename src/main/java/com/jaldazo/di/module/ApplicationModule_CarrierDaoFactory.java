/*
 * Supplies a CarrierDao by taking a SecurityEncryptedRoomDatabase from its provider on each get()
 * and passing it to ApplicationModule.carrierDao, rejecting a null result. The static create and
 * carrierDao methods let callers build the factory or call the module directly with a database
 * they already hold.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.database.SecurityEncryptedRoomDatabase;
import com.jaldazo.core.data.database.dao.carriers.CarrierDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded here only as metadata; no instance is cached, so each get() asks
 * the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_CarrierDaoFactory implements Factory<CarrierDao> {
  public final ApplicationModule module;

  public final Provider<SecurityEncryptedRoomDatabase> databaseProvider;

  public ApplicationModule_CarrierDaoFactory(ApplicationModule module,
      Provider<SecurityEncryptedRoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CarrierDao get() {
    return carrierDao(module, databaseProvider.get());
  }

  public static CarrierDao carrierDao(ApplicationModule instance,
      SecurityEncryptedRoomDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.carrierDao(database));
  }

  public static ApplicationModule_CarrierDaoFactory create(ApplicationModule module,
      Provider<SecurityEncryptedRoomDatabase> databaseProvider) {
    return new ApplicationModule_CarrierDaoFactory(module, databaseProvider);
  }
}
