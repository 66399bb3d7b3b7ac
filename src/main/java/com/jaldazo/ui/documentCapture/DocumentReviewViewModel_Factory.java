/*
 * Builds DocumentReviewViewModel instances from six dependencies: session and document DAOs, a
 * security-token DAO, DocumentCaptureUtils, and carrier and file-upload controllers. The providers
 * are held from construction. get() resolves each one and passes the results to newInstance, which
 * simply calls the view model's constructor. newInstance is static, so it can be used with values
 * already in hand and no providers at all.
 */
package com.jaldazo.ui.documentCapture;

import com.jaldazo.core.data.apis.CarrierController;
import com.jaldazo.core.data.apis.FileUploadController;
import com.jaldazo.core.data.database.dao.documents.DocumentDao;
import com.jaldazo.core.data.database.dao.documents.DocumentSessionsDao;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentReviewViewModel_Factory implements Factory<DocumentReviewViewModel> {
  /**
   * The field order follows the view model's constructor arguments, which is also the order in
   * which get() resolves them.
   */
  public final Provider<DocumentSessionsDao> documentSessionDaoProvider;

  public final Provider<DocumentDao> documentDaoProvider;

  public final Provider<SecurityTokenDao> securityTokenDaoProvider;

  public final Provider<DocumentCaptureUtils> documentCaptureUtilsProvider;

  public final Provider<CarrierController> carrierControllerProvider;

  public final Provider<FileUploadController> fileUploadControllerProvider;

  public DocumentReviewViewModel_Factory(
      Provider<DocumentSessionsDao> documentSessionDaoProvider,
      Provider<DocumentDao> documentDaoProvider,
      Provider<SecurityTokenDao> securityTokenDaoProvider,
      Provider<DocumentCaptureUtils> documentCaptureUtilsProvider,
      Provider<CarrierController> carrierControllerProvider,
      Provider<FileUploadController> fileUploadControllerProvider) {
    this.documentSessionDaoProvider = documentSessionDaoProvider;
    this.documentDaoProvider = documentDaoProvider;
    this.securityTokenDaoProvider = securityTokenDaoProvider;
    this.documentCaptureUtilsProvider = documentCaptureUtilsProvider;
    this.carrierControllerProvider = carrierControllerProvider;
    this.fileUploadControllerProvider = fileUploadControllerProvider;
  }

  @Override
  public DocumentReviewViewModel get() {
    // Every call builds a new view model with new, and no instance is kept. Each provider's get()
    // runs once per call, left to right, and if one throws, no view model is created.
    return newInstance(documentSessionDaoProvider.get(), documentDaoProvider.get(), securityTokenDaoProvider.get(), documentCaptureUtilsProvider.get(), carrierControllerProvider.get(), fileUploadControllerProvider.get());
  }

  /**
   * This is a static alternative to the constructor with the same parameters. Because all six
   * provider types differ, passing them in the wrong order fails to compile rather than miswiring.
   */
  public static DocumentReviewViewModel_Factory create(
      Provider<DocumentSessionsDao> documentSessionDaoProvider,
      Provider<DocumentDao> documentDaoProvider,
      Provider<SecurityTokenDao> securityTokenDaoProvider,
      Provider<DocumentCaptureUtils> documentCaptureUtilsProvider,
      Provider<CarrierController> carrierControllerProvider,
      Provider<FileUploadController> fileUploadControllerProvider) {
    return new DocumentReviewViewModel_Factory(documentSessionDaoProvider, documentDaoProvider, securityTokenDaoProvider, documentCaptureUtilsProvider, carrierControllerProvider, fileUploadControllerProvider);
  }

  public static DocumentReviewViewModel newInstance(
      DocumentSessionsDao documentSessionDao, DocumentDao documentDao,
      SecurityTokenDao securityTokenDao, DocumentCaptureUtils documentCaptureUtils,
      CarrierController carrierController, FileUploadController fileUploadController) {
    // The argument order must match DocumentReviewViewModel's constructor. Changing that
    // constructor means changing this call, get(), create and this class's constructor together.
    return new DocumentReviewViewModel(documentSessionDao, documentDao, securityTokenDao, documentCaptureUtils, carrierController, fileUploadController);
  }
}
