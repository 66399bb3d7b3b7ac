package com.jaldazo.di.module;

import android.content.Context;

import com.jaldazo.core.data.CarrierDB;
import com.jaldazo.core.data.database.DocumentEncryptedRoomDatabase;
import com.jaldazo.core.data.database.SecurityEncryptedRoomDatabase;
import com.jaldazo.core.data.database.TrackingEncryptedRoomDatabase;
import com.jaldazo.core.data.database.dao.documents.DocumentSessionsDao;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;
import com.jaldazo.core.data.database.dao.tracking.TrackingDao;
import com.jaldazo.data.prefs.AppPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesCarrierDBFactory implements Factory<CarrierDB> {
    /**
     * The module instance whose providesCarrierDB method builds the object. The same instance is
     * used on every get().
     */
    public final ApplicationModule module;

    /**
     * Holding providers instead of values defers resolution to get(). Each call to get() calls
     * every provider once.
     */
    public final Provider<Context> contextProvider;

    public final Provider<AppPreferencesHelper> preferencesHelperProvider;

    public final Provider<DocumentSessionsDao> sessionsDaoProvider;

    public final Provider<SecurityTokenDao> tokenDaoProvider;

    public final Provider<TrackingDao> trackingDaoProvider;

    public final Provider<DocumentEncryptedRoomDatabase> documentDatabaseProvider;

    public final Provider<SecurityEncryptedRoomDatabase> securityDatabaseProvider;

    public final Provider<TrackingEncryptedRoomDatabase> trackingDatabaseProvider;

    /**
     * No argument is checked here. A null provider only shows up as a NullPointerException later,
     * when get() calls it.
     */
    public ApplicationModule_ProvidesCarrierDBFactory(ApplicationModule module,
            Provider<Context> contextProvider, Provider<AppPreferencesHelper> preferencesHelperProvider,
            Provider<DocumentSessionsDao> sessionsDaoProvider, Provider<SecurityTokenDao> tokenDaoProvider,
            Provider<TrackingDao> trackingDaoProvider,
            Provider<DocumentEncryptedRoomDatabase> documentDatabaseProvider,
            Provider<SecurityEncryptedRoomDatabase> securityDatabaseProvider,
            Provider<TrackingEncryptedRoomDatabase> trackingDatabaseProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.sessionsDaoProvider = sessionsDaoProvider;
        this.tokenDaoProvider = tokenDaoProvider;
        this.trackingDaoProvider = trackingDaoProvider;
        this.documentDatabaseProvider = documentDatabaseProvider;
        this.securityDatabaseProvider = securityDatabaseProvider;
        this.trackingDatabaseProvider = trackingDatabaseProvider;
    }

    /**
     * Java evaluates arguments left to right, so the providers are queried in this order: context,
     * preferences helper, sessions DAO, token DAO, tracking DAO, then the document, security and
     * tracking databases. An exception from any one of them stops the remaining ones from being
     * resolved.
     */
    @Override
    public CarrierDB get() {
        return providesCarrierDB(module, contextProvider.get(), preferencesHelperProvider.get(), sessionsDaoProvider.get(), tokenDaoProvider.get(), trackingDaoProvider.get(), documentDatabaseProvider.get(), securityDatabaseProvider.get(), trackingDatabaseProvider.get());
    }

    /**
     * Returns a new factory wrapping the given providers, taking arguments in the same order as
     * the constructor.
     */
    public static ApplicationModule_ProvidesCarrierDBFactory create(ApplicationModule module,
            Provider<Context> contextProvider, Provider<AppPreferencesHelper> preferencesHelperProvider,
            Provider<DocumentSessionsDao> sessionsDaoProvider, Provider<SecurityTokenDao> tokenDaoProvider,
            Provider<TrackingDao> trackingDaoProvider,
            Provider<DocumentEncryptedRoomDatabase> documentDatabaseProvider,
            Provider<SecurityEncryptedRoomDatabase> securityDatabaseProvider,
            Provider<TrackingEncryptedRoomDatabase> trackingDatabaseProvider) {
        return new ApplicationModule_ProvidesCarrierDBFactory(module, contextProvider, preferencesHelperProvider, sessionsDaoProvider, tokenDaoProvider, trackingDaoProvider, documentDatabaseProvider, securityDatabaseProvider, trackingDatabaseProvider);
    }

    /**
     * Callers that already hold all eight values can use this without a factory instance. It
     * delegates to the module and throws a NullPointerException with the message below if the
     * module returns null.
     */
    public static CarrierDB providesCarrierDB(ApplicationModule instance, Context context,
            AppPreferencesHelper preferencesHelper, DocumentSessionsDao sessionsDao,
            SecurityTokenDao tokenDao, TrackingDao trackingDao,
            DocumentEncryptedRoomDatabase documentDatabase,
            SecurityEncryptedRoomDatabase securityDatabase,
            TrackingEncryptedRoomDatabase trackingDatabase) {
        return Preconditions.checkNotNull(instance.providesCarrierDB(context, preferencesHelper, sessionsDao, tokenDao, trackingDao, documentDatabase, securityDatabase, trackingDatabase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
