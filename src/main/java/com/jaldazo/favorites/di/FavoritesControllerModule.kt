/*
 * Provides the Favorites network and data stack, with one instance of each per FavoritesComponent.
 * The "RetrofitBFF" Retrofit creates SearchLoadsService and UserService, and each service is
 * wrapped by its controller. UserController, a CarrierDao and Context together make the
 * CarrierRepository. That DAO comes from a SecurityEncryptedRoomDatabase opened with the database
 * key held in AppPreferencesHelper.
 */
package com.jaldazo.favorites.di

import android.content.Context

import com.jaldazo.core.data.apis.SearchLoadsController
import com.jaldazo.core.data.apis.SearchLoadsService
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

/**
 * Module for providing controllers
 */
@Module
object FavoritesControllerModule {

    @JvmStatic
    @Provides
    @FavoritesScope
    fun providesFavoritesController(searchLoadsService: SearchLoadsService): SearchLoadsController {
        return SearchLoadsController(searchLoadsService)
    }

    /**
     * Retrofit.create returns a generated implementation of the SearchLoadsService interface that
     * sends calls through the named Retrofit instance.
     */
    @JvmStatic
    @Provides
    @FavoritesScope
    fun providesSearchLoadsService(@Named("RetrofitBFF") retrofit: Retrofit): SearchLoadsService {
        return retrofit.create(SearchLoadsService::class.java)
    }

    @JvmStatic
    @Provides
    @FavoritesScope
    fun providesUserController(userService: UserService): UserController {
        return UserController(userService)
    }

    /**
     * Uses the same "RetrofitBFF" instance as the search service, so both share its base URL and
     * client setup.
     */
    @JvmStatic
    @Provides
    @FavoritesScope
    fun providesUserService(@Named("RetrofitBFF") retrofit: Retrofit): UserService {
        return retrofit.create(UserService::class.java)
    }

    /**
     * The DAO is taken from the database supplied by providesSecurityRoomDB below.
     */
    @Provides
    @FavoritesScope
    fun carrierDao(db: SecurityEncryptedRoomDatabase): CarrierDao {
        return db.carrierDao()
    }

    @Provides
    @FavoritesScope
    fun providesCarrierRepository(context: Context, carrierDao: CarrierDao, userController: UserController): CarrierRepository {
        return CarrierRepository(context, carrierDao, userController)
    }

    /**
     * The key read from AppPreferencesHelper.databaseKey is passed to getDatabase to open the
     * encrypted database.
     */
    @Provides
    @FavoritesScope
    fun providesSecurityRoomDB(
        context: Context,
        appPreferencesHelper: AppPreferencesHelper
    ): SecurityEncryptedRoomDatabase {
        return SecurityEncryptedRoomDatabase.getDatabase(
            context,
            appPreferencesHelper.databaseKey
        )
    }
}
