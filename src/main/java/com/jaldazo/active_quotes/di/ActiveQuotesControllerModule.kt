/*
 * Supplies the API services, controller, database, DAO and carrier repository used by the
 * active-quotes screens. Services come from the Retrofit instance named "RetrofitBFF", the DAO
 * from the encrypted database, and the repository combines Context, that DAO and a UserController.
 * Every binding is scoped, so one built component reuses a single instance of each.
 */
package com.jaldazo.active_quotes.di

import android.content.Context

import com.jaldazo.core.data.apis.LoadQuoteController
import com.jaldazo.core.data.apis.LoadQuoteService
import com.jaldazo.core.data.apis.UserController
import com.jaldazo.core.data.apis.UserService
import com.jaldazo.core.data.database.SecurityEncryptedRoomDatabase
import com.jaldazo.core.data.database.dao.carriers.CarrierDao
import com.jaldazo.core.data.repositories.CarrierRepository
import com.jaldazo.core.utils.AppPreferencesHelper

import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlin.jvm.JvmStatic

import retrofit2.Retrofit

@Module
object ActiveQuotesControllerModule {
    @ActiveQuotesScope
    @Provides
    @JvmStatic
    fun providesLoadQuoteController(loadQuoteService: LoadQuoteService): LoadQuoteController {
        // Dagger resolves loadQuoteService through providesLoadQuoteService below.
        return LoadQuoteController(loadQuoteService)
    }

    /**
     * The Named qualifier must match the Retrofit binding available to this component; an
     * unqualified Retrofit would not satisfy it.
     */
    @ActiveQuotesScope
    @Provides
    @JvmStatic
    fun providesLoadQuoteService(@Named("RetrofitBFF") retrofit: Retrofit) = retrofit.create(LoadQuoteService::class.java)

    /** == Repository == **/
    @ActiveQuotesScope
    @Provides
    fun carrierDao(db: SecurityEncryptedRoomDatabase) = db.carrierDao()

    @ActiveQuotesScope
    @Provides
    fun providesCarrierRepository(
        context: Context,
        carrierDao: CarrierDao,
        userController: UserController
    ) = CarrierRepository(
        context,
        carrierDao,
        userController
    )

    @ActiveQuotesScope
    @Provides
    fun providesUserService(@Named("RetrofitBFF") retrofit: Retrofit) = retrofit.create(UserService::class.java)


    /**
     * Opens the database with the key held by AppPreferencesHelper; the carrierDao binding above
     * depends on this one.
     */
    @ActiveQuotesScope
    @Provides
    fun providesSecurityRoomDB(context: Context, appPreferencesHelper: AppPreferencesHelper) =
        SecurityEncryptedRoomDatabase.getDatabase(context, appPreferencesHelper.databaseKey)
}
