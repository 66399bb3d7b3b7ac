/*
 * Builds AutoDispatchChecklistPresenter objects from a provider of AutoDispatchController. get()
 * pulls a controller and passes it to newInstance, which always calls the constructor, so every
 * get() returns a new presenter.
 */
package com.jaldazo.autodispatch.ui.autoDispatch;

import com.jaldazo.core.data.apis.mobile.AutoDispatchController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoDispatchChecklistPresenter_Factory<V extends IAutoDispatchChecklistView> implements Factory<AutoDispatchChecklistPresenter<V>> {
    public final Provider<AutoDispatchController> controllerProvider;

    public AutoDispatchChecklistPresenter_Factory(Provider<AutoDispatchController> controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    @Override
    public AutoDispatchChecklistPresenter<V> get() {
        return newInstance(this.controllerProvider.get());
    }

    /**
     * V only shapes the static type; one factory works for any view type because nothing of V is
     * stored.
     */
    public static <V extends IAutoDispatchChecklistView> AutoDispatchChecklistPresenter_Factory<V> create(Provider<AutoDispatchController> controllerProvider) {
        return new AutoDispatchChecklistPresenter_Factory<>(controllerProvider);
    }

    public static <V extends IAutoDispatchChecklistView> AutoDispatchChecklistPresenter<V> newInstance(AutoDispatchController controller) {
        return new AutoDispatchChecklistPresenter<>(controller);
    }
}
