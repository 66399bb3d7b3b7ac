/*
 * Supplies a DocumentSessionsDao by passing the document encrypted database from its provider to
 * PaymentsControllerModule.INSTANCE.documentSessionsDao. get asks the database provider on every
 * call and does no caching of its own. DaggerPaymentsComponent wraps this factory in DoubleCheck
 * and shares the database with the document DAO, so both DAOs use one database instance per
 * component. A null result from the module makes checkNotNullFromProvides throw.
 */
package com.jaldazo.payments.di;

import com.jaldazo.core.data.database.DocumentEncryptedRoomDatabase;
import com.jaldazo.core.data.database.dao.documents.DocumentSessionsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jaldazo.payments.di.PaymentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsControllerModule_DocumentSessionsDaoFactory implements Factory<DocumentSessionsDao> {
  public final Provider<DocumentEncryptedRoomDatabase> databaseProvider;

  public PaymentsControllerModule_DocumentSessionsDaoFactory(
      Provider<DocumentEncryptedRoomDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DocumentSessionsDao get() {
    return documentSessionsDao(databaseProvider.get());
  }

  public static PaymentsControllerModule_DocumentSessionsDaoFactory create(
      Provider<DocumentEncryptedRoomDatabase> databaseProvider) {
    return new PaymentsControllerModule_DocumentSessionsDaoFactory(databaseProvider);
  }

  // Lets a caller build the DAO from a database it already holds, with the same null check as get.
  public static DocumentSessionsDao documentSessionsDao(DocumentEncryptedRoomDatabase database) {
    return Preconditions.checkNotNullFromProvides(PaymentsControllerModule.INSTANCE.documentSessionsDao(database));
  }
}
