/*
 * Injects seven dependencies into a MyLoadsFragment: a load controller, its presenter, auth,
 * document-capture and tracking helpers, the CarrierDB and a SecurityTokenDao. The constructor and
 * create store one provider per field. injectMembers requests each value and routes it through the
 * matching static inject method, which writes that one field of the fragment. Each static method
 * can also be used alone to set a single field.
 */
package com.jaldazo.ui.myLoads;

import com.jaldazo.apis.shared.LoadController;
import com.jaldazo.core.data.CarrierDB;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;
import com.jaldazo.ui.authentication.AuthUtils;
import com.jaldazo.ui.documentCapture.DocumentCaptureUtils;
import com.jaldazo.ui.tracking.TrackingUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Writes fields on an existing fragment rather than passing values to a constructor. This class
 * leaves the fragment's fields untouched until injectMembers has run, so fragment code that reads
 * them must run after injection.
 */
public final class MyLoadsFragment_MembersInjector implements MembersInjector<MyLoadsFragment> {
  public final Provider<LoadController> loadControllerProvider;

  /**
   * Typed for IMyLoadsView, matching the declared type of the fragment's presenter field.
   */
  public final Provider<MyLoadsPresenter<IMyLoadsView>> presenterProvider;

  public final Provider<AuthUtils> authUtilsProvider;

  public final Provider<DocumentCaptureUtils> documentCaptureUtilsProvider;

  public final Provider<TrackingUtils> trackingUtilsProvider;

  public final Provider<CarrierDB> carrierDBProvider;

  /**
   * A SecurityTokenDao is also passed to MyLoadsPresenter through its own factory. Whether the
   * fragment and the presenter share one instance depends on how the provider is bound, not on
   * this class.
   */
  public final Provider<SecurityTokenDao> securityTokenDaoProvider;

  public MyLoadsFragment_MembersInjector(Provider<LoadController> loadControllerProvider,
      Provider<MyLoadsPresenter<IMyLoadsView>> presenterProvider,
      Provider<AuthUtils> authUtilsProvider,
      Provider<DocumentCaptureUtils> documentCaptureUtilsProvider,
      Provider<TrackingUtils> trackingUtilsProvider, Provider<CarrierDB> carrierDBProvider,
      Provider<SecurityTokenDao> securityTokenDaoProvider) {
    // Providers are stored unchanged, and none is asked for a value here.
    this.loadControllerProvider = loadControllerProvider;
    this.presenterProvider = presenterProvider;
    this.authUtilsProvider = authUtilsProvider;
    this.documentCaptureUtilsProvider = documentCaptureUtilsProvider;
    this.trackingUtilsProvider = trackingUtilsProvider;
    this.carrierDBProvider = carrierDBProvider;
    this.securityTokenDaoProvider = securityTokenDaoProvider;
  }

  public static MembersInjector<MyLoadsFragment> create(
      Provider<LoadController> loadControllerProvider,
      Provider<MyLoadsPresenter<IMyLoadsView>> presenterProvider,
      Provider<AuthUtils> authUtilsProvider,
      Provider<DocumentCaptureUtils> documentCaptureUtilsProvider,
      Provider<TrackingUtils> trackingUtilsProvider, Provider<CarrierDB> carrierDBProvider,
      Provider<SecurityTokenDao> securityTokenDaoProvider) {
    return new MyLoadsFragment_MembersInjector(loadControllerProvider, presenterProvider, authUtilsProvider, documentCaptureUtilsProvider, trackingUtilsProvider, carrierDBProvider, securityTokenDaoProvider);
  }

  /**
   * Sets seven fields in this order: loadController, presenter, authUtils, documentCaptureUtils,
   * trackingUtils, carrierDB, securityTokenDao. Each get() is called once per injection, so
   * injecting the same fragment twice asks every provider again and overwrites the earlier values.
   */
  @Override
  public void injectMembers(MyLoadsFragment instance) {
    injectLoadController(instance, loadControllerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAuthUtils(instance, authUtilsProvider.get());
    injectDocumentCaptureUtils(instance, documentCaptureUtilsProvider.get());
    injectTrackingUtils(instance, trackingUtilsProvider.get());
    injectCarrierDB(instance, carrierDBProvider.get());
    injectSecurityTokenDao(instance, securityTokenDaoProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.ui.myLoads.MyLoadsFragment.loadController")
  public static void injectLoadController(MyLoadsFragment instance,
      LoadController loadController) {
    // Direct assignment, so the fragment's field must not be private.
    instance.loadController = loadController;
  }

  @InjectedFieldSignature("com.jaldazo.ui.myLoads.MyLoadsFragment.presenter")
  public static void injectPresenter(MyLoadsFragment instance,
      MyLoadsPresenter<IMyLoadsView> presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.jaldazo.ui.myLoads.MyLoadsFragment.authUtils")
  public static void injectAuthUtils(MyLoadsFragment instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }

  @InjectedFieldSignature("com.jaldazo.ui.myLoads.MyLoadsFragment.documentCaptureUtils")
  public static void injectDocumentCaptureUtils(MyLoadsFragment instance,
      DocumentCaptureUtils documentCaptureUtils) {
    instance.documentCaptureUtils = documentCaptureUtils;
  }

  @InjectedFieldSignature("com.jaldazo.ui.myLoads.MyLoadsFragment.trackingUtils")
  public static void injectTrackingUtils(MyLoadsFragment instance, TrackingUtils trackingUtils) {
    instance.trackingUtils = trackingUtils;
  }

  @InjectedFieldSignature("com.jaldazo.ui.myLoads.MyLoadsFragment.carrierDB")
  public static void injectCarrierDB(MyLoadsFragment instance, CarrierDB carrierDB) {
    instance.carrierDB = carrierDB;
  }

  @InjectedFieldSignature("com.jaldazo.ui.myLoads.MyLoadsFragment.securityTokenDao")
  public static void injectSecurityTokenDao(MyLoadsFragment instance,
      SecurityTokenDao securityTokenDao) {
    // This is the last field written. If an earlier provider throws during injectMembers, this one
    // is never reached.
    instance.securityTokenDao = securityTokenDao;
  }
}
