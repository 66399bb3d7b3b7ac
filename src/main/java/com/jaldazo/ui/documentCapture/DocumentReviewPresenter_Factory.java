/*
 * Builds DocumentReviewPresenter from eight dependencies: a Context, a CarrierDB, a
 * SecurityTokenDao, a CrashlyticsUtil, DocumentCaptureUtils, a CarrierController, a
 * FileUploadController and a DispatcherProvider. The constructor and create store the providers.
 * get resolves each provider in constructor order and hands the results to newInstance, which
 * calls the presenter constructor. Nothing is cached, so each get yields a new presenter.
 */
package com.jaldazo.ui.documentCapture;

import android.content.Context;

import com.jaldazo.apis.shared.CarrierController;
import com.jaldazo.apis.shared.FileUploadController;
import com.jaldazo.core.data.CarrierDB;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;
import com.jaldazo.core.utils.DispatcherProvider;
import com.jaldazo.util.analytics.CrashlyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * V only fixes the view type of the returned presenter; one factory built with create serves
 * whichever V the caller asks for.
 */
public final class DocumentReviewPresenter_Factory<V extends IDocumentReviewView> implements Factory<DocumentReviewPresenter<V>> {
  public final Provider<Context> contextProvider;

  public final Provider<CarrierDB> carrierDBProvider;

  public final Provider<SecurityTokenDao> securityTokenDaoProvider;

  public final Provider<CrashlyticsUtil> crashlyticsUtilProvider;

  public final Provider<DocumentCaptureUtils> documentCaptureUtilsProvider;

  public final Provider<CarrierController> carrierControllerProvider;

  /**
   * Typed with the apis.shared FileUploadController, not the core.data.apis one that
   * DocumentListPresenter_Factory uses, so each factory needs a binding for its own type.
   */
  public final Provider<FileUploadController> fileUploadControllerProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The eight providers are stored exactly as given. A null provider is not rejected here and
   * fails only when get uses it.
   */
  public DocumentReviewPresenter_Factory(Provider<Context> contextProvider,
      Provider<CarrierDB> carrierDBProvider, Provider<SecurityTokenDao> securityTokenDaoProvider,
      Provider<CrashlyticsUtil> crashlyticsUtilProvider,
      Provider<DocumentCaptureUtils> documentCaptureUtilsProvider,
      Provider<CarrierController> carrierControllerProvider,
      Provider<FileUploadController> fileUploadControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.carrierDBProvider = carrierDBProvider;
    this.securityTokenDaoProvider = securityTokenDaoProvider;
    this.crashlyticsUtilProvider = crashlyticsUtilProvider;
    this.documentCaptureUtilsProvider = documentCaptureUtilsProvider;
    this.carrierControllerProvider = carrierControllerProvider;
    this.fileUploadControllerProvider = fileUploadControllerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DocumentReviewPresenter<V> get() {
    // Providers are read left to right in this argument order on every call, and none of the eight
    // results is kept between calls.
    return newInstance(contextProvider.get(), carrierDBProvider.get(), securityTokenDaoProvider.get(), crashlyticsUtilProvider.get(), documentCaptureUtilsProvider.get(), carrierControllerProvider.get(), fileUploadControllerProvider.get(), dispatcherProvider.get());
  }

  public static <V extends IDocumentReviewView> DocumentReviewPresenter_Factory<V> create(
      Provider<Context> contextProvider, Provider<CarrierDB> carrierDBProvider,
      Provider<SecurityTokenDao> securityTokenDaoProvider,
      Provider<CrashlyticsUtil> crashlyticsUtilProvider,
      Provider<DocumentCaptureUtils> documentCaptureUtilsProvider,
      Provider<CarrierController> carrierControllerProvider,
      Provider<FileUploadController> fileUploadControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DocumentReviewPresenter_Factory<V>(contextProvider, carrierDBProvider, securityTokenDaoProvider, crashlyticsUtilProvider, documentCaptureUtilsProvider, carrierControllerProvider, fileUploadControllerProvider, dispatcherProvider);
  }

  /**
   * Parameter order mirrors the presenter constructor. Because all eight types differ, reordering
   * them breaks the build instead of sending values to the wrong parameters.
   */
  public static <V extends IDocumentReviewView> DocumentReviewPresenter<V> newInstance(
      Context context, CarrierDB carrierDB, SecurityTokenDao securityTokenDao,
      CrashlyticsUtil crashlyticsUtil, DocumentCaptureUtils documentCaptureUtils,
      CarrierController carrierController, FileUploadController fileUploadController,
      DispatcherProvider dispatcher) {
    return new DocumentReviewPresenter<V>(context, carrierDB, securityTokenDao, crashlyticsUtil, documentCaptureUtils, carrierController, fileUploadController, dispatcher);
  }
}
