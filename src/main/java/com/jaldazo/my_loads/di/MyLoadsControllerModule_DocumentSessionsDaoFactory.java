/*
 * Supplies a DocumentSessionsDao from the same DocumentEncryptedRoomDatabase input as the
 * DocumentDao factory. get() resolves the database provider and delegates to documentSessionsDao
 * on MyLoadsControllerModule.INSTANCE. Both DAOs rely on the database binding.
 */
package com.jaldazo.my_loads.di;

import com.jaldazo.core.data.database.DocumentEncryptedRoomDatabase;
import com.jaldazo.core.data.database.dao.documents.DocumentSessionsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jaldazo.my_loads.di.MyLoadsScope")
@QualifierMetadata
@DaggerGenerated
public final class MyLoadsControllerModule_DocumentSessionsDaoFactory implements Factory<DocumentSessionsDao> {
  /**
   * Resolved on every get(); whether the two DAO factories see one shared database depends on how
   * this provider is scoped.
   */
  public final Provider<DocumentEncryptedRoomDatabase> databaseProvider;

  public MyLoadsControllerModule_DocumentSessionsDaoFactory(
      Provider<DocumentEncryptedRoomDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DocumentSessionsDao get() {
    return documentSessionsDao(databaseProvider.get());
  }

  public static MyLoadsControllerModule_DocumentSessionsDaoFactory create(
      Provider<DocumentEncryptedRoomDatabase> databaseProvider) {
    return new MyLoadsControllerModule_DocumentSessionsDaoFactory(databaseProvider);
  }

  public static DocumentSessionsDao documentSessionsDao(DocumentEncryptedRoomDatabase database) {
    // A null result from the module method is turned into an exception here rather than handed to
    // the consumer.
    return Preconditions.checkNotNullFromProvides(MyLoadsControllerModule.INSTANCE.documentSessionsDao(database));
  }
}
