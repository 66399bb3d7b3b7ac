/*
 * Builds DocumentListPresenter from a Context, a SecurityTokenDao, DocumentCaptureUtils, a
 * LoadController and a FileUploadController. create and the constructor only keep the five
 * providers. get resolves each provider once, and newInstance passes the values to the presenter
 * constructor in the same order.
 */
package com.jaldazo.ui.documentCapture;

import android.content.Context;

import com.jaldazo.core.data.apis.FileUploadController;
import com.jaldazo.apis.shared.LoadController;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentListPresenter_Factory<V extends IDocumentListView> implements Factory<DocumentListPresenter<V>> {
  public final Provider<Context> contextProvider;

  public final Provider<SecurityTokenDao> securityTokenDaoProvider;

  public final Provider<DocumentCaptureUtils> documentCaptureUtilsProvider;

  public final Provider<LoadController> loadControllerProvider;

  /**
   * This FileUploadController is the type imported from core.data.apis. It is a different type
   * from the apis.shared class of the same name, so a binding for one does not satisfy the other.
   */
  public final Provider<FileUploadController> fileUploadControllerProvider;

  public DocumentListPresenter_Factory(Provider<Context> contextProvider,
      Provider<SecurityTokenDao> securityTokenDaoProvider,
      Provider<DocumentCaptureUtils> documentCaptureUtilsProvider,
      Provider<LoadController> loadControllerProvider,
      Provider<FileUploadController> fileUploadControllerProvider) {
    this.contextProvider = contextProvider;
    this.securityTokenDaoProvider = securityTokenDaoProvider;
    this.documentCaptureUtilsProvider = documentCaptureUtilsProvider;
    this.loadControllerProvider = loadControllerProvider;
    this.fileUploadControllerProvider = fileUploadControllerProvider;
  }

  @Override
  public DocumentListPresenter<V> get() {
    // Builds a new presenter on each get call. The providers are asked again each time, so none of
    // the five values is cached here.
    return newInstance(contextProvider.get(), securityTokenDaoProvider.get(), documentCaptureUtilsProvider.get(), loadControllerProvider.get(), fileUploadControllerProvider.get());
  }

  public static <V extends IDocumentListView> DocumentListPresenter_Factory<V> create(
      Provider<Context> contextProvider, Provider<SecurityTokenDao> securityTokenDaoProvider,
      Provider<DocumentCaptureUtils> documentCaptureUtilsProvider,
      Provider<LoadController> loadControllerProvider,
      Provider<FileUploadController> fileUploadControllerProvider) {
    return new DocumentListPresenter_Factory<V>(contextProvider, securityTokenDaoProvider, documentCaptureUtilsProvider, loadControllerProvider, fileUploadControllerProvider);
  }

  /**
   * Lets callers that already hold the five objects build the presenter without going through
   * providers.
   */
  public static <V extends IDocumentListView> DocumentListPresenter<V> newInstance(Context context,
      SecurityTokenDao securityTokenDao, DocumentCaptureUtils documentCaptureUtils,
      LoadController loadController, FileUploadController fileUploadController) {
    return new DocumentListPresenter<V>(context, securityTokenDao, documentCaptureUtils, loadController, fileUploadController);
  }
}
