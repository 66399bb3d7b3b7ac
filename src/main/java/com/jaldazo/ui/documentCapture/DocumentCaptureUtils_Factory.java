/*
 * Supplies DocumentCaptureUtils instances. Four providers, for a Context, the document DAO, the
 * document-sessions DAO and the security-token DAO, are stored at construction. get() resolves all
 * four and passes them to newInstance, which calls the DocumentCaptureUtils constructor. No
 * instance is kept, so each get() call builds a new object.
 */
package com.jaldazo.ui.documentCapture;

import android.content.Context;

import com.jaldazo.core.data.database.dao.documents.DocumentDao;
import com.jaldazo.core.data.database.dao.documents.DocumentSessionsDao;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DocumentCaptureUtils_Factory implements Factory<DocumentCaptureUtils> {
  public final Provider<Context> contextProvider;

  public final Provider<DocumentDao> documentDaoProvider;

  public final Provider<DocumentSessionsDao> documentSessionsDaoProvider;

  public final Provider<SecurityTokenDao> securityTokenDaoProvider;

  public DocumentCaptureUtils_Factory(Provider<Context> contextProvider,
      Provider<DocumentDao> documentDaoProvider,
      Provider<DocumentSessionsDao> documentSessionsDaoProvider,
      Provider<SecurityTokenDao> securityTokenDaoProvider) {
    this.contextProvider = contextProvider;
    this.documentDaoProvider = documentDaoProvider;
    this.documentSessionsDaoProvider = documentSessionsDaoProvider;
    this.securityTokenDaoProvider = securityTokenDaoProvider;
  }

  @Override
  public DocumentCaptureUtils get() {
    // Every provider is asked again on each call, in constructor parameter order, so the result
    // reflects whatever those providers return at that moment.
    return newInstance(contextProvider.get(), documentDaoProvider.get(), documentSessionsDaoProvider.get(), securityTokenDaoProvider.get());
  }

  public static DocumentCaptureUtils_Factory create(Provider<Context> contextProvider,
      Provider<DocumentDao> documentDaoProvider,
      Provider<DocumentSessionsDao> documentSessionsDaoProvider,
      Provider<SecurityTokenDao> securityTokenDaoProvider) {
    return new DocumentCaptureUtils_Factory(contextProvider, documentDaoProvider, documentSessionsDaoProvider, securityTokenDaoProvider);
  }

  /**
   * Usable without any providers when the caller already holds the four dependencies. It does no
   * checking of its own.
   */
  public static DocumentCaptureUtils newInstance(Context context, DocumentDao documentDao,
      DocumentSessionsDao documentSessionsDao, SecurityTokenDao securityTokenDao) {
    return new DocumentCaptureUtils(context, documentDao, documentSessionsDao, securityTokenDao);
  }
}
