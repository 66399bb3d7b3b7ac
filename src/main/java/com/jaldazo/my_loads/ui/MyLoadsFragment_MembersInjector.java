/*
 * Fills the eight dependency fields of a MyLoadsFragment. The constructor stores one provider per
 * field, and injectMembers pulls a value from each provider and passes it to a matching static
 * inject method that assigns the field. The fragment is handed its own LoadController,
 * TrackingUtils and SecurityTokenDao alongside a MyLoadsViewModel that is built from the same
 * three types, and these come through separate providers. Nothing is read back from the fragment,
 * so the only state is the provider references held in final fields.
 */
package com.jaldazo.my_loads.ui;

import com.jaldazo.core.data.apis.LoadController;
import com.jaldazo.core.data.database.dao.loadUpdates.LoadUpdatesDueDao;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;
import com.jaldazo.core.data.database.dao.tracking.TrackingDao;
import com.jaldazo.core.utils.AuthUtils;
import com.jaldazo.ui.documentCapture.DocumentCaptureUtils;
import com.jaldazo.ui.tracking.TrackingUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyLoadsFragment_MembersInjector implements MembersInjector<MyLoadsFragment> {
    /**
     * There is one provider per injected field; they are final and read only in injectMembers.
     */
    public final Provider<LoadController> loadControllerProvider;

    public final Provider<AuthUtils> authUtilsProvider;

    public final Provider<DocumentCaptureUtils> documentCaptureUtilsProvider;

    public final Provider<TrackingUtils> trackingUtilsProvider;

    public final Provider<SecurityTokenDao> securityTokenDaoProvider;

    public final Provider<TrackingDao> trackingDaoProvider;

    public final Provider<LoadUpdatesDueDao> loadUpdatesDueDaoProvider;

    public final Provider<MyLoadsViewModel> myLoadsViewModelProvider;

    /**
     * Providers are stored without null checks, so a missing one surfaces only when injectMembers
     * calls its get().
     */
    public MyLoadsFragment_MembersInjector(Provider<LoadController> loadControllerProvider,
            Provider<AuthUtils> authUtilsProvider,
            Provider<DocumentCaptureUtils> documentCaptureUtilsProvider,
            Provider<TrackingUtils> trackingUtilsProvider,
            Provider<SecurityTokenDao> securityTokenDaoProvider,
            Provider<TrackingDao> trackingDaoProvider,
            Provider<LoadUpdatesDueDao> loadUpdatesDueDaoProvider,
            Provider<MyLoadsViewModel> myLoadsViewModelProvider) {
        this.loadControllerProvider = loadControllerProvider;
        this.authUtilsProvider = authUtilsProvider;
        this.documentCaptureUtilsProvider = documentCaptureUtilsProvider;
        this.trackingUtilsProvider = trackingUtilsProvider;
        this.securityTokenDaoProvider = securityTokenDaoProvider;
        this.trackingDaoProvider = trackingDaoProvider;
        this.loadUpdatesDueDaoProvider = loadUpdatesDueDaoProvider;
        this.myLoadsViewModelProvider = myLoadsViewModelProvider;
    }

    /**
     * Static entry point with the same eight-parameter order as the constructor. Every parameter
     * has a different type, so a swapped argument fails to compile rather than wiring the wrong
     * field.
     */
    public static MembersInjector<MyLoadsFragment> create(Provider<LoadController> loadControllerProvider,
            Provider<AuthUtils> authUtilsProvider,
            Provider<DocumentCaptureUtils> documentCaptureUtilsProvider,
            Provider<TrackingUtils> trackingUtilsProvider,
            Provider<SecurityTokenDao> securityTokenDaoProvider,
            Provider<TrackingDao> trackingDaoProvider,
            Provider<LoadUpdatesDueDao> loadUpdatesDueDaoProvider,
            Provider<MyLoadsViewModel> myLoadsViewModelProvider) {
        return new MyLoadsFragment_MembersInjector(loadControllerProvider, authUtilsProvider, documentCaptureUtilsProvider, trackingUtilsProvider, securityTokenDaoProvider, trackingDaoProvider, loadUpdatesDueDaoProvider, myLoadsViewModelProvider);
    }

    @Override
    public void injectMembers(MyLoadsFragment instance) {
        // Fields are set one by one in this order, so if any get() throws, the fields after it
        // keep their old values and the fragment can be left partly injected. Each call draws a
        // new value from its provider, so repeating injection reassigns all eight fields.
        injectLoadController(instance, loadControllerProvider.get());
        injectAuthUtils(instance, authUtilsProvider.get());
        injectDocumentCaptureUtils(instance, documentCaptureUtilsProvider.get());
        injectTrackingUtils(instance, trackingUtilsProvider.get());
        injectSecurityTokenDao(instance, securityTokenDaoProvider.get());
        injectTrackingDao(instance, trackingDaoProvider.get());
        injectLoadUpdatesDueDao(instance, loadUpdatesDueDaoProvider.get());
        // The view model is fetched last, after the fragment already holds the controller, DAO and
        // helper instances whose types it also takes.
        injectMyLoadsViewModel(instance, myLoadsViewModelProvider.get());
    }

    /**
     * Each static inject method writes one field directly, which needs that field to be visible
     * from this package. The annotation records the fully qualified name of the field it targets.
     * These methods can also be called on their own to set a single dependency.
     */
    @InjectedFieldSignature("com.jaldazo.my_loads.ui.MyLoadsFragment.loadController")
    public static void injectLoadController(MyLoadsFragment instance,
            LoadController loadController) {
        instance.loadController = loadController;
    }

    @InjectedFieldSignature("com.jaldazo.my_loads.ui.MyLoadsFragment.authUtils")
    public static void injectAuthUtils(MyLoadsFragment instance, AuthUtils authUtils) {
        instance.authUtils = authUtils;
    }

    @InjectedFieldSignature("com.jaldazo.my_loads.ui.MyLoadsFragment.documentCaptureUtils")
    public static void injectDocumentCaptureUtils(MyLoadsFragment instance,
            DocumentCaptureUtils documentCaptureUtils) {
        instance.documentCaptureUtils = documentCaptureUtils;
    }

    @InjectedFieldSignature("com.jaldazo.my_loads.ui.MyLoadsFragment.trackingUtils")
    public static void injectTrackingUtils(MyLoadsFragment instance,
            TrackingUtils trackingUtils) {
        instance.trackingUtils = trackingUtils;
    }

    @InjectedFieldSignature("com.jaldazo.my_loads.ui.MyLoadsFragment.securityTokenDao")
    public static void injectSecurityTokenDao(MyLoadsFragment instance,
            SecurityTokenDao securityTokenDao) {
        instance.securityTokenDao = securityTokenDao;
    }

    @InjectedFieldSignature("com.jaldazo.my_loads.ui.MyLoadsFragment.trackingDao")
    public static void injectTrackingDao(MyLoadsFragment instance, TrackingDao trackingDao) {
        instance.trackingDao = trackingDao;
    }

    @InjectedFieldSignature("com.jaldazo.my_loads.ui.MyLoadsFragment.loadUpdatesDueDao")
    public static void injectLoadUpdatesDueDao(MyLoadsFragment instance,
            LoadUpdatesDueDao loadUpdatesDueDao) {
        instance.loadUpdatesDueDao = loadUpdatesDueDao;
    }

    @InjectedFieldSignature("com.jaldazo.my_loads.ui.MyLoadsFragment.myLoadsViewModel")
    public static void injectMyLoadsViewModel(MyLoadsFragment instance,
            MyLoadsViewModel myLoadsViewModel) {
        instance.myLoadsViewModel = myLoadsViewModel;
    }
}
