/*
 * Builds AutoDispatchPresenter objects from seven providers: the carrier database, the security
 * token DAO, the auto-dispatch and tracking controllers, tracking utilities, a Gson instance and
 * the dispatcher source. The constructor stores the providers; get() draws one value from each, in
 * the presenter constructor's argument order, and passes them to newInstance. newInstance always
 * invokes the constructor, so every get() yields a separate presenter, while whether its
 * dependencies are shared with other objects is decided only by each provider.
 */
package com.jaldazo.autodispatch.ui.autoDispatch;

import com.google.gson.Gson;
import com.jaldazo.apis.mobile.TrackingController;
import com.jaldazo.core.data.CarrierDB;
import com.jaldazo.core.data.apis.mobile.AutoDispatchController;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;
import com.jaldazo.core.utils.DispatcherProvider;
import com.jaldazo.ui.tracking.TrackingUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoDispatchPresenter_Factory<V extends IAutoDispatchView> implements Factory<AutoDispatchPresenter<V>> {
    public final Provider<CarrierDB> carrierDBProvider;
    public final Provider<AutoDispatchController> controllerProvider;
    public final Provider<DispatcherProvider> dispatcherProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<SecurityTokenDao> securityTokenDaoProvider;
    public final Provider<TrackingController> trackingControllerProvider;
    public final Provider<TrackingUtils> trackingUtilsProvider;

    /**
     * The parameter order (database, token DAO, controller, tracking controller, tracking utils,
     * Gson, dispatcher) matches newInstance and the presenter constructor, not the alphabetical
     * field order.
     */
    public AutoDispatchPresenter_Factory(Provider<CarrierDB> carrierDBProvider, Provider<SecurityTokenDao> securityTokenDaoProvider, Provider<AutoDispatchController> controllerProvider, Provider<TrackingController> trackingControllerProvider, Provider<TrackingUtils> trackingUtilsProvider, Provider<Gson> gsonProvider, Provider<DispatcherProvider> dispatcherProvider) {
        this.carrierDBProvider = carrierDBProvider;
        this.securityTokenDaoProvider = securityTokenDaoProvider;
        this.controllerProvider = controllerProvider;
        this.trackingControllerProvider = trackingControllerProvider;
        this.trackingUtilsProvider = trackingUtilsProvider;
        this.gsonProvider = gsonProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public AutoDispatchPresenter<V> get() {
        // Seven get() calls per presenter; a provider that fails makes the whole call fail before
        // the presenter is built.
        return newInstance(this.carrierDBProvider.get(), this.securityTokenDaoProvider.get(), this.controllerProvider.get(), this.trackingControllerProvider.get(), this.trackingUtilsProvider.get(), this.gsonProvider.get(), this.dispatcherProvider.get());
    }

    /**
     * V is chosen by the caller and never stored, so the same providers can back a factory for any
     * view type.
     */
    public static <V extends IAutoDispatchView> AutoDispatchPresenter_Factory<V> create(Provider<CarrierDB> carrierDBProvider, Provider<SecurityTokenDao> securityTokenDaoProvider, Provider<AutoDispatchController> controllerProvider, Provider<TrackingController> trackingControllerProvider, Provider<TrackingUtils> trackingUtilsProvider, Provider<Gson> gsonProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new AutoDispatchPresenter_Factory<>(carrierDBProvider, securityTokenDaoProvider, controllerProvider, trackingControllerProvider, trackingUtilsProvider, gsonProvider, dispatcherProvider);
    }

    /**
     * Lets a caller build the presenter directly from ready dependencies, bypassing the providers.
     */
    public static <V extends IAutoDispatchView> AutoDispatchPresenter<V> newInstance(CarrierDB carrierDB, SecurityTokenDao securityTokenDao, AutoDispatchController controller, TrackingController trackingController, TrackingUtils trackingUtils, Gson gson, DispatcherProvider dispatcher) {
        return new AutoDispatchPresenter<>(carrierDB, securityTokenDao, controller, trackingController, trackingUtils, gson, dispatcher);
    }
}
