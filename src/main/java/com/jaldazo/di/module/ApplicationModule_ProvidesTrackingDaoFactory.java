/*
 * Supplies a TrackingDao by passing a TrackingEncryptedRoomDatabase to
 * ApplicationModule.providesTrackingDao. The database comes from databaseProvider, which asks for
 * the same type that ApplicationModule_ProvidesTrackingV2RoomDBFactory yields, so a DAO can only
 * be obtained once that database has been built.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.database.TrackingEncryptedRoomDatabase;
import com.jaldazo.core.data.database.dao.tracking.TrackingDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ApplicationModule_ProvidesTrackingDaoFactory implements Factory<TrackingDao> {
  public final ApplicationModule module;

  public final Provider<TrackingEncryptedRoomDatabase> databaseProvider;

  public ApplicationModule_ProvidesTrackingDaoFactory(ApplicationModule module,
      Provider<TrackingEncryptedRoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Every call fetches the database again from its provider and asks the module for a DAO. No DAO
   * is kept here, and a null from the module raises a NullPointerException.
   */
  @Override
  public TrackingDao get() {
    return providesTrackingDao(module, databaseProvider.get());
  }

  public static ApplicationModule_ProvidesTrackingDaoFactory create(ApplicationModule module,
      Provider<TrackingEncryptedRoomDatabase> databaseProvider) {
    return new ApplicationModule_ProvidesTrackingDaoFactory(module, databaseProvider);
  }

  public static TrackingDao providesTrackingDao(ApplicationModule instance,
      TrackingEncryptedRoomDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providesTrackingDao(database));
  }
}
