/*
 * Builds CarrierDB objects for Dagger from eight providers: a Context, a String, three DAOs and
 * three encrypted Room databases. The constructor and create only store the providers. Each get()
 * call pulls one value from every provider and hands them to newInstance, which calls the
 * CarrierDB constructor. newInstance can also be called directly by code that already holds all
 * eight values.
 */
package com.jaldazo.core.data;

import android.content.Context;

import com.jaldazo.core.data.database.DocumentEncryptedRoomDatabase;
import com.jaldazo.core.data.database.SecurityEncryptedRoomDatabase;
import com.jaldazo.core.data.database.TrackingEncryptedRoomDatabase;
import com.jaldazo.core.data.database.dao.documents.DocumentSessionsDao;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;
import com.jaldazo.core.data.database.dao.tracking.TrackingDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarrierDB_Factory implements Factory<CarrierDB> {
    // Providers are held instead of resolved values, so nothing is fetched until get() runs; every
    // field is read once per get() call.
    public final Provider<Context> contextProvider;

    // Supplies the second CarrierDB constructor argument unchanged; the factory attaches no
    // meaning of its own to this String.
    public final Provider<String> stringProvider;

    public final Provider<DocumentSessionsDao> documentSessionsDaoProvider;

    public final Provider<SecurityTokenDao> securityTokenDaoProvider;

    public final Provider<TrackingDao> trackingDaoProvider;

    public final Provider<DocumentEncryptedRoomDatabase> documentDatabaseProvider;

    public final Provider<SecurityEncryptedRoomDatabase> securityDatabaseProvider;

    public final Provider<TrackingEncryptedRoomDatabase> trackingDatabaseProvider;

    public CarrierDB_Factory(Provider<Context> contextProvider,
            Provider<String> stringProvider, Provider<DocumentSessionsDao> documentSessionsDaoProvider,
            Provider<SecurityTokenDao> securityTokenDaoProvider,
            Provider<TrackingDao> trackingDaoProvider,
            Provider<DocumentEncryptedRoomDatabase> documentDatabaseProvider,
            Provider<SecurityEncryptedRoomDatabase> securityDatabaseProvider,
            Provider<TrackingEncryptedRoomDatabase> trackingDatabaseProvider) {
        this.contextProvider = contextProvider;
        this.stringProvider = stringProvider;
        this.documentSessionsDaoProvider = documentSessionsDaoProvider;
        this.securityTokenDaoProvider = securityTokenDaoProvider;
        this.trackingDaoProvider = trackingDaoProvider;
        this.documentDatabaseProvider = documentDatabaseProvider;
        this.securityDatabaseProvider = securityDatabaseProvider;
        this.trackingDatabaseProvider = trackingDatabaseProvider;
    }

    @Override
    public CarrierDB get() {
        // Calls all eight providers in field order and passes the results by position. Because
        // newInstance uses new, every get() returns a fresh CarrierDB, even when the providers
        // hand back shared DAOs or databases.
        return newInstance(contextProvider.get(), stringProvider.get(), documentSessionsDaoProvider.get(), securityTokenDaoProvider.get(), trackingDaoProvider.get(), documentDatabaseProvider.get(), securityDatabaseProvider.get(), trackingDatabaseProvider.get());
    }

    // Static equivalent of the constructor. It does not check the providers, so a null provider
    // only fails later, when get() dereferences it.
    public static CarrierDB_Factory create(Provider<Context> contextProvider,
            Provider<String> stringProvider, Provider<DocumentSessionsDao> documentSessionsDaoProvider,
            Provider<SecurityTokenDao> securityTokenDaoProvider,
            Provider<TrackingDao> trackingDaoProvider,
            Provider<DocumentEncryptedRoomDatabase> documentDatabaseProvider,
            Provider<SecurityEncryptedRoomDatabase> securityDatabaseProvider,
            Provider<TrackingEncryptedRoomDatabase> trackingDatabaseProvider) {
        return new CarrierDB_Factory(contextProvider, stringProvider, documentSessionsDaoProvider, securityTokenDaoProvider, trackingDaoProvider, documentDatabaseProvider, securityDatabaseProvider, trackingDatabaseProvider);
    }

    // The direct construction path that get() uses. The argument order here must match the
    // CarrierDB constructor exactly, because values are passed purely by position.
    public static CarrierDB newInstance(Context context, String string,
            DocumentSessionsDao documentSessionsDao, SecurityTokenDao securityTokenDao,
            TrackingDao trackingDao, DocumentEncryptedRoomDatabase documentDatabase,
            SecurityEncryptedRoomDatabase securityDatabase,
            TrackingEncryptedRoomDatabase trackingDatabase) {
        return new CarrierDB(context, string, documentSessionsDao, securityTokenDao, trackingDao, documentDatabase, securityDatabase, trackingDatabase);
    }
}
