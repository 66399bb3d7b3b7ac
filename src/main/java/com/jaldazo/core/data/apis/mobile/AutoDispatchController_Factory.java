/*
 * Supplies AutoDispatchController instances to Dagger by pairing an AutoDispatchService and a
 * Gson, each taken from its own provider when get() runs.
 */
package com.jaldazo.core.data.apis.mobile;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoDispatchController_Factory implements Factory<AutoDispatchController> {
    public final Provider<AutoDispatchService> autoDispatchServiceProvider;

    public final Provider<Gson> gsonProvider;

    public AutoDispatchController_Factory(Provider<AutoDispatchService> autoDispatchServiceProvider,
            Provider<Gson> gsonProvider) {
        this.autoDispatchServiceProvider = autoDispatchServiceProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public AutoDispatchController get() {
        // Both providers are queried on every call and a new controller is built each time.
        // Whether the service or the Gson is shared therefore depends only on how those providers
        // are scoped.
        return newInstance(autoDispatchServiceProvider.get(), gsonProvider.get());
    }

    public static AutoDispatchController_Factory create(
            Provider<AutoDispatchService> autoDispatchServiceProvider, Provider<Gson> gsonProvider) {
        return new AutoDispatchController_Factory(autoDispatchServiceProvider, gsonProvider);
    }

    // Direct construction path used by get(). Callers that already hold a service and a Gson can
    // use it without providers.
    public static AutoDispatchController newInstance(AutoDispatchService autoDispatchService,
            Gson gson) {
        return new AutoDispatchController(autoDispatchService, gson);
    }
}
