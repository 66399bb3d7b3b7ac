package com.jaldazo.di.module;

import com.jaldazo.core.data.database.dao.GeofenceDao;
import com.jaldazo.core.data.database.dao.GeofenceLoggingDao;
import com.jaldazo.core.data.repositories.GeofenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesGeofenceRepositoryFactory implements Factory<GeofenceRepository> {
    public final ApplicationModule module;

    public final Provider<GeofenceDao> geofenceDaoProvider;

    public final Provider<GeofenceLoggingDao> geofenceLoggingDaoProvider;

    public ApplicationModule_ProvidesGeofenceRepositoryFactory(ApplicationModule module,
            Provider<GeofenceDao> geofenceDaoProvider,
            Provider<GeofenceLoggingDao> geofenceLoggingDaoProvider) {
        this.module = module;
        this.geofenceDaoProvider = geofenceDaoProvider;
        this.geofenceLoggingDaoProvider = geofenceLoggingDaoProvider;
    }

    /**
     * Arguments are evaluated left to right, so the geofence DAO provider is queried before the
     * logging DAO provider. If the first throws, the second is never called. Each call resolves
     * both DAOs again and asks the module again.
     */
    @Override
    public GeofenceRepository get() {
        return providesGeofenceRepository(module, geofenceDaoProvider.get(), geofenceLoggingDaoProvider.get());
    }

    public static ApplicationModule_ProvidesGeofenceRepositoryFactory create(
            ApplicationModule module, Provider<GeofenceDao> geofenceDaoProvider,
            Provider<GeofenceLoggingDao> geofenceLoggingDaoProvider) {
        return new ApplicationModule_ProvidesGeofenceRepositoryFactory(module, geofenceDaoProvider, geofenceLoggingDaoProvider);
    }

    /**
     * Callers that already hold both DAOs can use this directly. It throws a NullPointerException
     * with the message below when the module returns null, because null is not allowed for this
     * binding.
     */
    public static GeofenceRepository providesGeofenceRepository(ApplicationModule instance,
            GeofenceDao geofenceDao, GeofenceLoggingDao geofenceLoggingDao) {
        return Preconditions.checkNotNull(instance.providesGeofenceRepository(geofenceDao, geofenceLoggingDao), "Cannot return null from a non-@Nullable @Provides method");
    }
}
