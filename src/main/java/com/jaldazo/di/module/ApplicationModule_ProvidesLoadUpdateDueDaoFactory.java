/*
 * Supplies a LoadUpdatesDueDao by taking a LoadUpdatesRoomDB from its provider on every get() and
 * passing it to ApplicationModule.providesLoadUpdateDueDao, whose result must not be null. The
 * static create and providesLoadUpdateDueDao methods give callers either a factory or a direct
 * call with a database already resolved.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.database.LoadUpdatesRoomDB;
import com.jaldazo.core.data.database.dao.loadUpdates.LoadUpdatesDueDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidesLoadUpdateDueDaoFactory implements Factory<LoadUpdatesDueDao> {
  public final ApplicationModule module;

  /**
   * Resolved on each get(); the factory keeps no reference to the database it received.
   */
  public final Provider<LoadUpdatesRoomDB> databaseProvider;

  public ApplicationModule_ProvidesLoadUpdateDueDaoFactory(ApplicationModule module,
      Provider<LoadUpdatesRoomDB> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoadUpdatesDueDao get() {
    return providesLoadUpdateDueDao(module, databaseProvider.get());
  }

  public static ApplicationModule_ProvidesLoadUpdateDueDaoFactory create(ApplicationModule module,
      Provider<LoadUpdatesRoomDB> databaseProvider) {
    return new ApplicationModule_ProvidesLoadUpdateDueDaoFactory(module, databaseProvider);
  }

  public static LoadUpdatesDueDao providesLoadUpdateDueDao(ApplicationModule instance,
      LoadUpdatesRoomDB database) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesLoadUpdateDueDao(database));
  }
}
