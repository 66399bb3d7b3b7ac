/*
 * Supplies a CheckCallDao by resolving a TrackingEncryptedRoomDatabase on each get() and handing
 * it to ApplicationModule.providesCheckCallDao. The static helper runs that module call for a
 * database already in hand, and create pairs a module with a database provider.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.database.TrackingEncryptedRoomDatabase;
import com.jaldazo.core.data.database.dao.tracking.CheckCallDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only declared as metadata here; without an outer cache, every get()
 * reaches the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidesCheckCallDaoFactory implements Factory<CheckCallDao> {
  public final ApplicationModule module;

  public final Provider<TrackingEncryptedRoomDatabase> databaseProvider;

  public ApplicationModule_ProvidesCheckCallDaoFactory(ApplicationModule module,
      Provider<TrackingEncryptedRoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CheckCallDao get() {
    return providesCheckCallDao(module, databaseProvider.get());
  }

  public static ApplicationModule_ProvidesCheckCallDaoFactory create(ApplicationModule module,
      Provider<TrackingEncryptedRoomDatabase> databaseProvider) {
    return new ApplicationModule_ProvidesCheckCallDaoFactory(module, databaseProvider);
  }

  public static CheckCallDao providesCheckCallDao(ApplicationModule instance,
      TrackingEncryptedRoomDatabase database) {
    // A null DAO from the module raises a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesCheckCallDao(database));
  }
}
