/*
 * Builds DocumentCropPresenter instances for Dagger from two DAO providers. get pulls a
 * DocumentDao and a DocumentSessionsDao and passes them to newInstance, which calls the
 * constructor. create wraps the providers in a new factory, and newInstance can be called directly
 * when both DAOs are already at hand.
 */
package com.jaldazo.ui.documentCrop;

import com.jaldazo.core.data.database.dao.documents.DocumentDao;
import com.jaldazo.core.data.database.dao.documents.DocumentSessionsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentCropPresenter_Factory<V extends IDocumentCropView> implements Factory<DocumentCropPresenter<V>> {
  public final Provider<DocumentDao> documentDaoProvider;

  public final Provider<DocumentSessionsDao> documentSessionsDaoProvider;

  public DocumentCropPresenter_Factory(Provider<DocumentDao> documentDaoProvider,
      Provider<DocumentSessionsDao> documentSessionsDaoProvider) {
    this.documentDaoProvider = documentDaoProvider;
    this.documentSessionsDaoProvider = documentSessionsDaoProvider;
  }

  @Override
  public DocumentCropPresenter<V> get() {
    // Each get() asks both providers again and builds a new presenter, so no presenter is cached
    // in this factory.
    return newInstance(documentDaoProvider.get(), documentSessionsDaoProvider.get());
  }

  public static <V extends IDocumentCropView> DocumentCropPresenter_Factory<V> create(
      Provider<DocumentDao> documentDaoProvider,
      Provider<DocumentSessionsDao> documentSessionsDaoProvider) {
    return new DocumentCropPresenter_Factory<V>(documentDaoProvider, documentSessionsDaoProvider);
  }

  public static <V extends IDocumentCropView> DocumentCropPresenter<V> newInstance(
      DocumentDao documentDao, DocumentSessionsDao documentSessionsDao) {
    return new DocumentCropPresenter<V>(documentDao, documentSessionsDao);
  }
}
