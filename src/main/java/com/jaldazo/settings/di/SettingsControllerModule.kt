/*
 * Supplies the settings graph's network and storage objects, each created once per SettingsScope
 * component. The database is opened with a key read from AppPreferencesHelper, and
 * CarrierRepository is built from its carrier DAO and a UserController. The Retrofit instance
 * named RetrofitBFF backs UserService.
 */
package com.jaldazo.settings.di

import android.content.Context
import com.jaldazo.core.data.apis.EmailController
import com.jaldazo.core.data.apis.EmailService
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
 * Provides the controllers, services and storage used by the settings screens.
 */
@Module
object SettingsControllerModule {

    /**
     * Wraps EmailService, and scoping keeps one EmailController per component.
     */
    @SettingsScope
    @Provides
    @JvmStatic
    fun providesEmailController(emailService: EmailService): EmailController {
        return EmailController(emailService)
    }

    /**
     * Takes the Retrofit qualified as RetrofitBFF, so the dependency graph must contain a binding
     * with that exact name.
     */
    @SettingsScope
    @Provides
    @JvmStatic
    fun providesUserService(@Named("RetrofitBFF") retrofit: Retrofit): UserService =
        retrofit.create(UserService::class.java)

    @SettingsScope
    @Provides
    fun carrierDao(db: SecurityEncryptedRoomDatabase): CarrierDao = db.carrierDao()

    @SettingsScope
    @Provides
    fun providesCarrierRepository(
        context: Context,
        carrierDao: CarrierDao,
        userController: UserController
    ): CarrierRepository = CarrierRepository(context, carrierDao, userController)

    /**
     * Scoped so that, within one component, the DAO and the repository share the same opened
     * database.
     */
    @SettingsScope
    @Provides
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
