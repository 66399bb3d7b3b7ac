/*
 * Produces a CarrierDao from a SecurityEncryptedRoomDatabase supplied by a Provider, delegating to
 * SettingsControllerModule's carrierDao method. get reads the database provider on every call, so
 * sharing one database relies on that provider being memoized.
 */
package com.jaldazo.settings.di;

import com.jaldazo.core.data.database.SecurityEncryptedRoomDatabase;
import com.jaldazo.core.data.database.dao.carriers.CarrierDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jaldazo.settings.di.SettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class SettingsControllerModule_CarrierDaoFactory implements Factory<CarrierDao> {
    public final Provider<SecurityEncryptedRoomDatabase> databaseProvider;

    public SettingsControllerModule_CarrierDaoFactory(Provider<SecurityEncryptedRoomDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override // javax.inject.Provider
    public CarrierDao get() {
        return carrierDao(this.databaseProvider.get());
    }

    public static SettingsControllerModule_CarrierDaoFactory create(Provider<SecurityEncryptedRoomDatabase> databaseProvider) {
        return new SettingsControllerModule_CarrierDaoFactory(databaseProvider);
    }

    /**
     * Throws NullPointerException if the module returns null, and can be called directly when a
     * database instance is already in hand.
     */
    public static CarrierDao carrierDao(SecurityEncryptedRoomDatabase database) {
        return Preconditions.checkNotNullFromProvides(SettingsControllerModule.INSTANCE.carrierDao(database));
    }
}
