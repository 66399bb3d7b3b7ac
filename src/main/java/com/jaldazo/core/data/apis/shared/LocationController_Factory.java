/*
 * Builds LocationController objects from a LocationService provider. The constructor and create
 * only store the provider, and get() resolves it and delegates to newInstance.
 */
package com.jaldazo.core.data.apis.shared;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationController_Factory implements Factory<LocationController> {
    public final Provider<LocationService> locationServiceProvider;

    public LocationController_Factory(Provider<LocationService> locationServiceProvider) {
        this.locationServiceProvider = locationServiceProvider;
    }

    @Override
    public LocationController get() {
        // A fresh controller is returned on every call, wrapping whatever service the provider
        // yields at that moment.
        return newInstance(locationServiceProvider.get());
    }

    public static LocationController_Factory create(
            Provider<LocationService> locationServiceProvider) {
        return new LocationController_Factory(locationServiceProvider);
    }

    public static LocationController newInstance(LocationService locationService) {
        return new LocationController(locationService);
    }
}
