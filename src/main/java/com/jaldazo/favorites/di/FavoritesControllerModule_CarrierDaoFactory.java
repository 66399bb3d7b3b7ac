/*
 * Supplies the carrier DAO by taking an encrypted Room database from its provider and asking the
 * module's singleton instance for the DAO. get reads a database from the provider on every call,
 * so any reuse depends on how the provider passed to create is wrapped.
 */
package com.jaldazo.favorites.di;

import com.jaldazo.core.data.database.SecurityEncryptedRoomDatabase;
import com.jaldazo.core.data.database.dao.carriers.CarrierDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jaldazo.favorites.di.FavoritesScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FavoritesControllerModule_CarrierDaoFactory implements Factory<CarrierDao> {
  public final Provider<SecurityEncryptedRoomDatabase> databaseProvider;

  public FavoritesControllerModule_CarrierDaoFactory(
      Provider<SecurityEncryptedRoomDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CarrierDao get() {
    return carrierDao(databaseProvider.get());
  }

  public static FavoritesControllerModule_CarrierDaoFactory create(
      Provider<SecurityEncryptedRoomDatabase> databaseProvider) {
    return new FavoritesControllerModule_CarrierDaoFactory(databaseProvider);
  }

  public static CarrierDao carrierDao(SecurityEncryptedRoomDatabase database) {
    // This static form serves callers that already hold a database. A null DAO from the module
    // becomes an exception here.
    return Preconditions.checkNotNullFromProvides(FavoritesControllerModule.INSTANCE.carrierDao(database));
  }
}
