/*
 * Wires the app-wide singletons, following a chain: the Application gives Context, Context and
 * Gson give the preferences helpers, AppPreferencesHelper supplies the key for every encrypted
 * Room database, and each DAO is taken from its single database instance. Every binding is
 * @Singleton, so the component keeps one database of each kind, one preferences helper and one
 * dispatcher provider. Gson and UserController are not provided here, so they must be bound
 * elsewhere in the component.
 */
package com.jaldazo.di.module

import android.app.Application
import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.Gson
import com.jaldazo.core.data.apis.UserController
import com.jaldazo.core.data.database.DocumentEncryptedRoomDatabase
import com.jaldazo.core.data.database.LoadUpdatesRoomDB
import com.jaldazo.core.data.database.SecurityEncryptedRoomDatabase
import com.jaldazo.core.data.database.TrackingEncryptedRoomDatabase
import com.jaldazo.core.data.database.dao.carriers.CarrierDao
import com.jaldazo.core.data.database.dao.documents.DocumentDao
import com.jaldazo.core.data.database.dao.documents.DocumentSessionsDao
import com.jaldazo.core.data.database.dao.loadUpdates.LoadUpdatesDueDao
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao
import com.jaldazo.core.data.database.dao.tracking.CheckCallDao
import com.jaldazo.core.data.database.dao.tracking.TrackingDao
import com.jaldazo.core.data.prefs.TrackingPreferences
import com.jaldazo.core.data.repositories.CarrierRepository
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.core.utils.DefaultDispatcherProvider
import com.jaldazo.core.utils.DispatcherProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * This is a Dagger module. It exposes the Application as Context and provides the
 * application-wide databases, DAOs, preferences and repositories.
 */

@Module
@StabilityInferred(parameters = 0)
class ApplicationModule {

    /**
     * Bound without a qualifier, so every plain Context request in the graph resolves to this
     * application-level context.
     */
    @Singleton
    @Provides
    fun provideContext(application: Application): Context = application.applicationContext

    @Singleton
    @Provides
    fun providesLoadUpdateDueDao(db: LoadUpdatesRoomDB): LoadUpdatesDueDao =
        db.loadUpdatesDueDao()

    /**
     * securityTokenDao and carrierDao both come from the one SecurityEncryptedRoomDatabase
     * instance.
     */
    @Singleton
    @Provides
    fun securityTokenDao(db: SecurityEncryptedRoomDatabase): SecurityTokenDao =
        db.securityTokenDao()

    @Singleton
    @Provides
    fun carrierDao(db: SecurityEncryptedRoomDatabase): CarrierDao =
        db.carrierDao()

    @Singleton
    @Provides
    fun documentDao(db: DocumentEncryptedRoomDatabase): DocumentDao =
        db.documentDao()

    @Singleton
    @Provides
    fun documentSessionsDao(db: DocumentEncryptedRoomDatabase): DocumentSessionsDao =
        db.documentSessionsDao()

    @Singleton
    @Provides
    fun providesResources(application: Application): Resources = application.resources!!

    @Singleton
    @Provides
    fun providesDispatcherProvider(): DispatcherProvider = DefaultDispatcherProvider()

    @Singleton
    @Provides
    fun providesSharedPref(application: Application, gson: Gson): AppPreferencesHelper =
        AppPreferencesHelper(application, gson)

    @Singleton
    @Provides
    fun providesTrackingPreferences(context: Context, gson: Gson): TrackingPreferences =
        TrackingPreferences(context, gson)

    @Singleton
    @Provides
    fun providesTrackingDao(db: TrackingEncryptedRoomDatabase): TrackingDao =
        db.trackingDao()

    @Singleton
    @Provides
    fun providesSecurityRoomDB(context: Context, appPreferencesHelper: AppPreferencesHelper): SecurityEncryptedRoomDatabase =
        SecurityEncryptedRoomDatabase.getDatabase(context, appPreferencesHelper.databaseKey)

    @Singleton
    @Provides
    fun providesDocumentRoomDB(context: Context, appPreferencesHelper: AppPreferencesHelper): DocumentEncryptedRoomDatabase =
        DocumentEncryptedRoomDatabase.getDatabase(context, appPreferencesHelper.databaseKey)

    @Singleton
    @Provides
    fun providesLoadUpdatesRoomDB(context: Context, appPreferencesHelper: AppPreferencesHelper): LoadUpdatesRoomDB =
        LoadUpdatesRoomDB.getDatabase(context, appPreferencesHelper.databaseKey)

    @Singleton
    @Provides
    fun providesCheckCallDao(db: TrackingEncryptedRoomDatabase): CheckCallDao =
        db.checkCallDao()

    @Singleton
    @Provides
    fun providesTrackingV2RoomDB(context: Context, appPreferencesHelper: AppPreferencesHelper): TrackingEncryptedRoomDatabase =
        TrackingEncryptedRoomDatabase.getDatabase(context, appPreferencesHelper.databaseKey)

    @Singleton
    @Provides
    fun providesCarrierRepository(context: Context, carrierDao: CarrierDao, userController: UserController) =
        CarrierRepository(context, carrierDao, userController)
}
