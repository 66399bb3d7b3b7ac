/*
 * Supplies the account settings graph's networking and storage, each kept once per
 * AccountSettingsScope component. Unlike SettingsControllerModule, it creates UserController
 * itself from a UserService built by the RetrofitBFF Retrofit. That controller then feeds
 * CarrierRepository along with the encrypted database's carrier DAO.
 */
package com.jaldazo.settings.di.account

import android.content.Context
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
 * Provides the controllers, services and storage used by the account settings screen.
 */
@Module
object AccountSettingsControllerModule {

    //region UserController
    @AccountSettingsScope
    @Provides
    @JvmStatic
    fun providesUserController(userService: UserService): UserController =
        UserController(userService)
    //endregion

    @AccountSettingsScope
    @Provides
    @JvmStatic
    fun providesUserService(@Named("RetrofitBFF") retrofit: Retrofit): UserService =
        retrofit.create(UserService::class.java)

    @AccountSettingsScope
    @Provides
    fun carrierDao(db: SecurityEncryptedRoomDatabase): CarrierDao = db.carrierDao()

    /**
     * Receives the scoped UserController provided here, so the repository and AuthUtils share the
     * same instance.
     */
    @AccountSettingsScope
    @Provides
    fun providesCarrierRepository(
        context: Context,
        carrierDao: CarrierDao,
        userController: UserController
    ): CarrierRepository = CarrierRepository(context, carrierDao, userController)

    /**
     * The key comes from AppPreferencesHelper.databaseKey, and scoping means the DAO and the
     * repository in this component share one opened database.
     */
    @AccountSettingsScope
    @Provides
    fun providesSecurityRoomDB(
        context: Context,
        appPreferencesHelper: AppPreferencesHelper
    ): SecurityEncryptedRoomDatabase  {
        return SecurityEncryptedRoomDatabase.getDatabase(context, appPreferencesHelper.databaseKey)
    }


}
