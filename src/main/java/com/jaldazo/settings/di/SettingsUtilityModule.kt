/*
 * Builds AuthUtils from a context, a carrier repository, a preferences helper, a security token
 * DAO and a user controller. It carries AccountSettingsScope, so only a component with that scope,
 * such as AccountSettingsComponent, can include it, and that component then holds a single
 * AuthUtils.
 */
package com.jaldazo.settings.di

import android.content.Context
import com.jaldazo.core.data.apis.UserController
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao
import com.jaldazo.core.data.repositories.CarrierRepository
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.settings.di.account.AccountSettingsScope
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

/**
 * Provides the authentication utilities used by the account settings screen.
 */
@Module
object SettingsUtilityModule {

    /**
     * The including component's graph supplies all five arguments.
     */
    @AccountSettingsScope
    @Provides
    @JvmStatic
    fun providesAuthUtil(
        context: Context,
        carrierRepository: CarrierRepository,
        appPreferencesHelper: AppPreferencesHelper,
        securityTokenDao: SecurityTokenDao,
        userController: UserController
    ): AuthUtils =
        AuthUtils(context, carrierRepository, appPreferencesHelper, securityTokenDao, userController)

}
