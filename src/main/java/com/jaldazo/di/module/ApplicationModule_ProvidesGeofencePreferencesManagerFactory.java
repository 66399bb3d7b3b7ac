package com.jaldazo.di.module;

import android.content.Context;

import com.jaldazo.util.geofence.GeofencePreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesGeofencePreferencesManagerFactory implements Factory<GeofencePreferencesManager> {
    public final ApplicationModule module;

    public final Provider<Context> contextProvider;

    public ApplicationModule_ProvidesGeofencePreferencesManagerFactory(ApplicationModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * The Context is fetched from its provider only when this is called. The module method runs
     * again on every call, because the factory stores no manager between calls.
     */
    @Override
    public GeofencePreferencesManager get() {
        return providesGeofencePreferencesManager(module, contextProvider.get());
    }

    public static ApplicationModule_ProvidesGeofencePreferencesManagerFactory create(
            ApplicationModule module, Provider<Context> contextProvider) {
        return new ApplicationModule_ProvidesGeofencePreferencesManagerFactory(module, contextProvider);
    }

    /**
     * Callers that already hold a Context can use this without a factory. It throws a
     * NullPointerException carrying the message below when the module returns null.
     */
    public static GeofencePreferencesManager providesGeofencePreferencesManager(
            ApplicationModule instance, Context context) {
        return Preconditions.checkNotNull(instance.providesGeofencePreferencesManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
