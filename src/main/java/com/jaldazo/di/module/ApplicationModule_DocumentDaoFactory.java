/*
 * Produces a DocumentDao: every get() pulls a DocumentEncryptedRoomDatabase from databaseProvider
 * and hands it to ApplicationModule.documentDao. The static documentDao helper performs that call
 * for a database already in hand, and create wires a module to a database provider.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.database.DocumentEncryptedRoomDatabase;
import com.jaldazo.core.data.database.dao.documents.DocumentDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_DocumentDaoFactory implements Factory<DocumentDao> {
  public final ApplicationModule module;

  public final Provider<DocumentEncryptedRoomDatabase> databaseProvider;

  public ApplicationModule_DocumentDaoFactory(ApplicationModule module,
      Provider<DocumentEncryptedRoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DocumentDao get() {
    // The database is resolved on every call, before the module method runs.
    return documentDao(module, databaseProvider.get());
  }

  public static ApplicationModule_DocumentDaoFactory create(ApplicationModule module,
      Provider<DocumentEncryptedRoomDatabase> databaseProvider) {
    return new ApplicationModule_DocumentDaoFactory(module, databaseProvider);
  }

  public static DocumentDao documentDao(ApplicationModule instance,
      DocumentEncryptedRoomDatabase database) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.documentDao(database));
  }
}
