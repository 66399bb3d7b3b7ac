/*
 * Builds AutoDispatchEtaPresenter objects from three providers: the auto-dispatch controller, the
 * location controller and the dispatcher source. get() asks each provider for one value and hands
 * them to newInstance, which always calls the constructor, so each get() yields a new presenter
 * while the shared objects it receives depend on the providers' own scoping.
 */
package com.jaldazo.autodispatch.ui.autoDispatch;

import com.jaldazo.core.data.apis.mobile.AutoDispatchController;
import com.jaldazo.core.data.apis.shared.LocationController;
import com.jaldazo.core.utils.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoDispatchEtaPresenter_Factory<V extends IAutoDispatchEtaView> implements Factory<AutoDispatchEtaPresenter<V>> {
    public final Provider<AutoDispatchController> controllerProvider;
    public final Provider<DispatcherProvider> dispatcherProvider;
    public final Provider<LocationController> locationControllerProvider;

    /**
     * Arguments come as controller, location controller, dispatcher; this is the order newInstance
     * and the presenter constructor also expect, unlike the field declaration order.
     */
    public AutoDispatchEtaPresenter_Factory(Provider<AutoDispatchController> controllerProvider, Provider<LocationController> locationControllerProvider, Provider<DispatcherProvider> dispatcherProvider) {
        this.controllerProvider = controllerProvider;
        this.locationControllerProvider = locationControllerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public AutoDispatchEtaPresenter<V> get() {
        // Providers are queried in constructor-argument order, one get() apiece.
        return newInstance(this.controllerProvider.get(), this.locationControllerProvider.get(), this.dispatcherProvider.get());
    }

    public static <V extends IAutoDispatchEtaView> AutoDispatchEtaPresenter_Factory<V> create(Provider<AutoDispatchController> controllerProvider, Provider<LocationController> locationControllerProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new AutoDispatchEtaPresenter_Factory<>(controllerProvider, locationControllerProvider, dispatcherProvider);
    }

    /**
     * Usable without providers when the three dependencies are already at hand.
     */
    public static <V extends IAutoDispatchEtaView> AutoDispatchEtaPresenter<V> newInstance(AutoDispatchController controller, LocationController locationController, DispatcherProvider dispatcher) {
        return new AutoDispatchEtaPresenter<>(controller, locationController, dispatcher);
    }
}
