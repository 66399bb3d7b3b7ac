package com.jaldazo.di.module;

import com.jaldazo.data.database.TrackingRoomDatabase;
import com.jaldazo.data.database.dao.CheckCallLocationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesCheckCallLocationDaoFactory implements Factory<CheckCallLocationDao> {
    public final ApplicationModule module;

    public final Provider<TrackingRoomDatabase> databaseProvider;

    public ApplicationModule_ProvidesCheckCallLocationDaoFactory(ApplicationModule module,
            Provider<TrackingRoomDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    /**
     * Every call fetches the database from its provider and asks the module for the DAO again.
     * Nothing is cached in this class, so how often the database is resolved depends on its
     * provider.
     */
    @Override
    public CheckCallLocationDao get() {
        return providesCheckCallLocationDao(module, databaseProvider.get());
    }

    public static ApplicationModule_ProvidesCheckCallLocationDaoFactory create(ApplicationModule module,
            Provider<TrackingRoomDatabase> databaseProvider) {
        return new ApplicationModule_ProvidesCheckCallLocationDaoFactory(module, databaseProvider);
    }

    /**
     * Fails with a NullPointerException carrying this message when the module returns null for the
     * DAO, since null is not allowed for this binding.
     */
    public static CheckCallLocationDao providesCheckCallLocationDao(ApplicationModule instance,
            TrackingRoomDatabase database) {
        return Preconditions.checkNotNull(instance.providesCheckCallLocationDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
