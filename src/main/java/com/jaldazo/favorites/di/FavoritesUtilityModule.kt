/*
 * Supplies AuthUtils to the Favorites component. It is built from Context, preferences and the
 * security-token DAO, together with the CarrierRepository and UserController that
 * FavoritesControllerModule creates at the same scope.
 */
package com.jaldazo.favorites.di

import android.content.Context

import com.jaldazo.core.data.apis.UserController
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao
import com.jaldazo.core.data.repositories.CarrierRepository
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.core.utils.AuthUtils

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

/**
 * Dagger module for providing favorites scoped utilities
 */
@Module
object FavoritesUtilityModule {
    @JvmStatic
    @Provides
    @FavoritesScope
    fun providesAuthUtil(
        context: Context,
        carrierRepository: CarrierRepository,
        appPreferencesHelper: AppPreferencesHelper,
        securityTokenDao: SecurityTokenDao,
        userController: UserController
    ): AuthUtils {
        // Each FavoritesComponent shares one AuthUtils, which reuses that component's single
        // repository and controller.
        return AuthUtils(context, carrierRepository, appPreferencesHelper, securityTokenDao, userController)
    }
}
