package com.jaldazo.my_loads.ui;

import com.jaldazo.core.data.apis.LoadController;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;
import com.jaldazo.ui.tracking.TrackingUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates a MyLoadsViewModel on each get(). It holds the three providers rather than their values,
 * so dependencies are resolved at call time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyLoadsViewModel_Factory implements Factory<MyLoadsViewModel> {
    public final Provider<SecurityTokenDao> securityTokenDaoProvider;

    public final Provider<TrackingUtils> trackingUtilsProvider;

    public final Provider<LoadController> loadControllerProvider;

    public MyLoadsViewModel_Factory(Provider<SecurityTokenDao> securityTokenDaoProvider,
            Provider<TrackingUtils> trackingUtilsProvider,
            Provider<LoadController> loadControllerProvider) {
        this.securityTokenDaoProvider = securityTokenDaoProvider;
        this.trackingUtilsProvider = trackingUtilsProvider;
        this.loadControllerProvider = loadControllerProvider;
    }

    @Override
    public MyLoadsViewModel get() {
        // Providers are called left to right in the constructor's parameter order: token DAO,
        // tracking utils, then load controller.
        return newInstance(securityTokenDaoProvider.get(), trackingUtilsProvider.get(), loadControllerProvider.get());
    }

    public static MyLoadsViewModel_Factory create(
            Provider<SecurityTokenDao> securityTokenDaoProvider,
            Provider<TrackingUtils> trackingUtilsProvider,
            Provider<LoadController> loadControllerProvider) {
        return new MyLoadsViewModel_Factory(securityTokenDaoProvider, trackingUtilsProvider, loadControllerProvider);
    }

    /**
     * Calls the constructor directly, so callers can pass their own instances instead of going
     * through providers.
     */
    public static MyLoadsViewModel newInstance(SecurityTokenDao securityTokenDao,
            TrackingUtils trackingUtils, LoadController loadController) {
        return new MyLoadsViewModel(securityTokenDao, trackingUtils, loadController);
    }
}
