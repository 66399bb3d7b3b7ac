/*
 * Supplies a DocumentSessionsDao from a DocumentEncryptedRoomDatabase, the same database type the
 * document DAO factory takes. get() resolves the database, then documentSessionsDao delegates to
 * the module and rejects null, while create builds the factory from a module and a database
 * provider.
 */
package com.jaldazo.di.module;

import com.jaldazo.core.data.database.DocumentEncryptedRoomDatabase;
import com.jaldazo.core.data.database.dao.documents.DocumentSessionsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_DocumentSessionsDaoFactory implements Factory<DocumentSessionsDao> {
  public final ApplicationModule module;

  /**
   * Consulted on every get(); the factory keeps neither the database nor the DAO between calls.
   */
  public final Provider<DocumentEncryptedRoomDatabase> databaseProvider;

  public ApplicationModule_DocumentSessionsDaoFactory(ApplicationModule module,
      Provider<DocumentEncryptedRoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DocumentSessionsDao get() {
    return documentSessionsDao(module, databaseProvider.get());
  }

  public static ApplicationModule_DocumentSessionsDaoFactory create(ApplicationModule module,
      Provider<DocumentEncryptedRoomDatabase> databaseProvider) {
    return new ApplicationModule_DocumentSessionsDaoFactory(module, databaseProvider);
  }

  public static DocumentSessionsDao documentSessionsDao(ApplicationModule instance,
      DocumentEncryptedRoomDatabase database) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.documentSessionsDao(database));
  }
}
