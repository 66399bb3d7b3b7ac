/*
 * Creates DocumentListViewModel objects from four providers: the document-sessions DAO,
 * DocumentCaptureUtils, a load controller and a file-upload controller. get() resolves the four in
 * order and forwards them to newInstance, which invokes the view model constructor. create()
 * builds the factory itself. The factory holds no instance, so every get() call returns a newly
 * built view model.
 */
package com.jaldazo.ui.documentCapture;

import com.jaldazo.core.data.apis.FileUploadController;
import com.jaldazo.core.data.apis.LoadController;
import com.jaldazo.core.data.database.dao.documents.DocumentSessionsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DocumentListViewModel_Factory implements Factory<DocumentListViewModel> {
  public final Provider<DocumentSessionsDao> documentSessionsDaoProvider;

  /**
   * The same DocumentCaptureUtils type is also injected into DocumentListFragment. This provider
   * is queried separately, once per view model built.
   */
  public final Provider<DocumentCaptureUtils> documentCaptureUtilsProvider;

  public final Provider<LoadController> loadControllerProvider;

  public final Provider<FileUploadController> fileUploadControllerProvider;

  public DocumentListViewModel_Factory(Provider<DocumentSessionsDao> documentSessionsDaoProvider,
      Provider<DocumentCaptureUtils> documentCaptureUtilsProvider,
      Provider<LoadController> loadControllerProvider,
      Provider<FileUploadController> fileUploadControllerProvider) {
    this.documentSessionsDaoProvider = documentSessionsDaoProvider;
    this.documentCaptureUtilsProvider = documentCaptureUtilsProvider;
    this.loadControllerProvider = loadControllerProvider;
    this.fileUploadControllerProvider = fileUploadControllerProvider;
  }

  @Override
  public DocumentListViewModel get() {
    // A failure in any provider's get() propagates out, and no partial view model is built.
    return newInstance(documentSessionsDaoProvider.get(), documentCaptureUtilsProvider.get(), loadControllerProvider.get(), fileUploadControllerProvider.get());
  }

  public static DocumentListViewModel_Factory create(
      Provider<DocumentSessionsDao> documentSessionsDaoProvider,
      Provider<DocumentCaptureUtils> documentCaptureUtilsProvider,
      Provider<LoadController> loadControllerProvider,
      Provider<FileUploadController> fileUploadControllerProvider) {
    return new DocumentListViewModel_Factory(documentSessionsDaoProvider, documentCaptureUtilsProvider, loadControllerProvider, fileUploadControllerProvider);
  }

  public static DocumentListViewModel newInstance(DocumentSessionsDao documentSessionsDao,
      DocumentCaptureUtils documentCaptureUtils, LoadController loadController,
      FileUploadController fileUploadController) {
    // Argument order must follow the DocumentListViewModel constructor, which takes the sessions
    // DAO first and the upload controller last.
    return new DocumentListViewModel(documentSessionsDao, documentCaptureUtils, loadController, fileUploadController);
  }
}
