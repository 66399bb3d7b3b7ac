package com.jaldazo.di.module;

import android.content.Context;

import com.jaldazo.core.data.database.dao.GeofenceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesGeoDaoFactory implements Factory<GeofenceDao> {
    public final ApplicationModule module;

    public final Provider<Context> contextProvider;

    public ApplicationModule_ProvidesGeoDaoFactory(ApplicationModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Resolves the Context and asks the module for the DAO on every call. This class caches
     * nothing.
     */
    @Override
    public GeofenceDao get() {
        return providesGeoDao(module, contextProvider.get());
    }

    public static ApplicationModule_ProvidesGeoDaoFactory create(ApplicationModule module,
            Provider<Context> contextProvider) {
        return new ApplicationModule_ProvidesGeoDaoFactory(module, contextProvider);
    }

    /**
     * Throws a NullPointerException with this message if the module returns null, since the
     * binding does not allow null.
     */
    public static GeofenceDao providesGeoDao(ApplicationModule instance, Context context) {
        return Preconditions.checkNotNull(instance.providesGeoDao(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
