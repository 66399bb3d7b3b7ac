/*
 * Produces DocumentScannerViewModel objects. The factory stores providers for a file-upload
 * controller, the security-token DAO and a carrier controller. get() fetches one of each and
 * passes them to newInstance, which runs the view model constructor. create() is a static wrapper
 * around the constructor, and newInstance serves callers that already hold the three dependencies.
 */
package com.jaldazo.ui.documentCapture.newDocumentCapture;

import com.jaldazo.core.data.apis.CarrierController;
import com.jaldazo.core.data.apis.FileUploadController;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DocumentScannerViewModel_Factory implements Factory<DocumentScannerViewModel> {
  public final Provider<FileUploadController> fileUploadControllerProvider;

  public final Provider<SecurityTokenDao> securityTokenDaoProvider;

  public final Provider<CarrierController> carrierControllerProvider;

  public DocumentScannerViewModel_Factory(
      Provider<FileUploadController> fileUploadControllerProvider,
      Provider<SecurityTokenDao> securityTokenDaoProvider,
      Provider<CarrierController> carrierControllerProvider) {
    this.fileUploadControllerProvider = fileUploadControllerProvider;
    this.securityTokenDaoProvider = securityTokenDaoProvider;
    this.carrierControllerProvider = carrierControllerProvider;
  }

  @Override
  public DocumentScannerViewModel get() {
    // Providers are resolved in the order file upload, security token, carrier, matching the
    // constructor. A new view model comes back on each call.
    return newInstance(fileUploadControllerProvider.get(), securityTokenDaoProvider.get(), carrierControllerProvider.get());
  }

  public static DocumentScannerViewModel_Factory create(
      Provider<FileUploadController> fileUploadControllerProvider,
      Provider<SecurityTokenDao> securityTokenDaoProvider,
      Provider<CarrierController> carrierControllerProvider) {
    return new DocumentScannerViewModel_Factory(fileUploadControllerProvider, securityTokenDaoProvider, carrierControllerProvider);
  }

  /**
   * Performs no null checks, so a null argument reaches the view model constructor unchanged.
   */
  public static DocumentScannerViewModel newInstance(
      FileUploadController fileUploadController, SecurityTokenDao securityTokenDao,
      CarrierController carrierController) {
    return new DocumentScannerViewModel(fileUploadController, securityTokenDao, carrierController);
  }
}
