/*
 * Supplies a DocumentReviewActivity with its two document DAOs, its DocumentCaptureUtils and its
 * DocumentReviewViewModel by assigning its fields directly. The four providers are fixed at
 * construction. injectMembers pulls one value from each and routes it through the matching static
 * inject method, which can also be called alone to set a single field. Nothing is cached here, so
 * every injectMembers call asks each provider again.
 */
package com.jaldazo.ui.documentCapture;

import com.jaldazo.core.data.database.dao.documents.DocumentDao;
import com.jaldazo.core.data.database.dao.documents.DocumentSessionsDao;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DocumentReviewActivity_MembersInjector implements MembersInjector<DocumentReviewActivity> {
  public final Provider<DocumentDao> documentDaoProvider;

  public final Provider<DocumentSessionsDao> documentSessionDaoProvider;

  public final Provider<DocumentCaptureUtils> documentCaptureUtilsProvider;

  public final Provider<DocumentReviewViewModel> viewModelProvider;

  /**
   * Only provider references are kept, so no dependency is built until injectMembers runs.
   */
  public DocumentReviewActivity_MembersInjector(Provider<DocumentDao> documentDaoProvider,
      Provider<DocumentSessionsDao> documentSessionDaoProvider,
      Provider<DocumentCaptureUtils> documentCaptureUtilsProvider,
      Provider<DocumentReviewViewModel> viewModelProvider) {
    this.documentDaoProvider = documentDaoProvider;
    this.documentSessionDaoProvider = documentSessionDaoProvider;
    this.documentCaptureUtilsProvider = documentCaptureUtilsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DocumentReviewActivity> create(
      Provider<DocumentDao> documentDaoProvider,
      Provider<DocumentSessionsDao> documentSessionDaoProvider,
      Provider<DocumentCaptureUtils> documentCaptureUtilsProvider,
      Provider<DocumentReviewViewModel> viewModelProvider) {
    return new DocumentReviewActivity_MembersInjector(documentDaoProvider, documentSessionDaoProvider, documentCaptureUtilsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(DocumentReviewActivity instance) {
    // The order is documentDao, documentSessionDao, documentCaptureUtils, then viewModel. If one
    // get() throws, the fields after it stay unset.
    injectDocumentDao(instance, documentDaoProvider.get());
    injectDocumentSessionDao(instance, documentSessionDaoProvider.get());
    injectDocumentCaptureUtils(instance, documentCaptureUtilsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The string names the exact field written below and has to match the activity's field.
   */
  @InjectedFieldSignature("com.jaldazo.ui.documentCapture.DocumentReviewActivity.documentDao")
  public static void injectDocumentDao(DocumentReviewActivity instance, DocumentDao documentDao) {
    instance.documentDao = documentDao;
  }

  /**
   * The target field is documentSessionDao, singular, while its type is DocumentSessionsDao.
   * Renaming the field on the activity means updating both the assignment and this signature
   * string.
   */
  @InjectedFieldSignature("com.jaldazo.ui.documentCapture.DocumentReviewActivity.documentSessionDao")
  public static void injectDocumentSessionDao(DocumentReviewActivity instance,
      DocumentSessionsDao documentSessionDao) {
    instance.documentSessionDao = documentSessionDao;
  }

  @InjectedFieldSignature("com.jaldazo.ui.documentCapture.DocumentReviewActivity.documentCaptureUtils")
  public static void injectDocumentCaptureUtils(DocumentReviewActivity instance,
      DocumentCaptureUtils documentCaptureUtils) {
    instance.documentCaptureUtils = documentCaptureUtils;
  }

  @InjectedFieldSignature("com.jaldazo.ui.documentCapture.DocumentReviewActivity.viewModel")
  public static void injectViewModel(DocumentReviewActivity instance, DocumentReviewViewModel viewModel) {
    // The activity gets whatever the view model provider returned. This class does nothing else to
    // the view model.
    instance.viewModel = viewModel;
  }
}
