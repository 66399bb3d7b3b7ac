/*
 * Supplies a DocumentDao by passing the document encrypted database from its provider to
 * PaymentsControllerModule.INSTANCE.documentDao. get asks the database provider on every call and
 * does no caching of its own. DaggerPaymentsComponent wraps this factory in DoubleCheck, so one
 * DAO is kept per component. A null result from the module method makes checkNotNullFromProvides
 * throw.
 */
package com.jaldazo.payments.di;

import com.jaldazo.core.data.database.DocumentEncryptedRoomDatabase;
import com.jaldazo.core.data.database.dao.documents.DocumentDao;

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
public final class PaymentsControllerModule_DocumentDaoFactory implements Factory<DocumentDao> {
  public final Provider<DocumentEncryptedRoomDatabase> databaseProvider;

  public PaymentsControllerModule_DocumentDaoFactory(
      Provider<DocumentEncryptedRoomDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DocumentDao get() {
    return documentDao(databaseProvider.get());
  }

  public static PaymentsControllerModule_DocumentDaoFactory create(
      Provider<DocumentEncryptedRoomDatabase> databaseProvider) {
    return new PaymentsControllerModule_DocumentDaoFactory(databaseProvider);
  }

  // Lets a caller build the DAO from a database it already holds, with the same null check as get.
  public static DocumentDao documentDao(DocumentEncryptedRoomDatabase database) {
    return Preconditions.checkNotNullFromProvides(PaymentsControllerModule.INSTANCE.documentDao(database));
  }
}
