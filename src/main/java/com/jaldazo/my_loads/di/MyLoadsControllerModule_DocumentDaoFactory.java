/*
 * Supplies a DocumentDao by taking a DocumentEncryptedRoomDatabase from its provider on each get()
 * and passing it to documentDao on the MyLoadsControllerModule.INSTANCE singleton. The static
 * documentDao method does the same for a caller that already holds a database.
 */
package com.jaldazo.my_loads.di;

import com.jaldazo.core.data.database.DocumentEncryptedRoomDatabase;
import com.jaldazo.core.data.database.dao.documents.DocumentDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jaldazo.my_loads.di.MyLoadsScope")
@QualifierMetadata
@DaggerGenerated
public final class MyLoadsControllerModule_DocumentDaoFactory implements Factory<DocumentDao> {
  /**
   * The database is requested at each get() call, not when the factory is built, so building this
   * factory does not open the database.
   */
  public final Provider<DocumentEncryptedRoomDatabase> databaseProvider;

  public MyLoadsControllerModule_DocumentDaoFactory(
      Provider<DocumentEncryptedRoomDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DocumentDao get() {
    return documentDao(databaseProvider.get());
  }

  public static MyLoadsControllerModule_DocumentDaoFactory create(
      Provider<DocumentEncryptedRoomDatabase> databaseProvider) {
    return new MyLoadsControllerModule_DocumentDaoFactory(databaseProvider);
  }

  public static DocumentDao documentDao(DocumentEncryptedRoomDatabase database) {
    // checkNotNullFromProvides throws if the module returns null, so a caller never receives a
    // null DAO.
    return Preconditions.checkNotNullFromProvides(MyLoadsControllerModule.INSTANCE.documentDao(database));
  }
}
