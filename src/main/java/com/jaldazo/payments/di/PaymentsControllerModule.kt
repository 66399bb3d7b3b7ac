/*
 * Provides the payments graph's network and storage objects, each cached once per
 * PaymentsComponent by @PaymentsScope. Retrofit service interfaces are generated from the shared
 * "RetrofitBFF" instance and wrapped in controllers, while CarrierRepository combines the carrier
 * DAO with UserController. Two encrypted Room databases are opened with the same key and expose
 * the DAOs. CarrierController needs AuthUtils from PaymentsUtilityModule, which in turn needs
 * CarrierRepository from here, so the carrier bindings span both modules.
 */
package com.jaldazo.payments.di

import android.content.Context

import com.jaldazo.core.data.apis.CarrierController
import com.jaldazo.core.data.apis.CarrierService
import com.jaldazo.core.data.apis.PaymentsController
import com.jaldazo.core.data.apis.PaymentsService
import com.jaldazo.core.data.apis.UserController
import com.jaldazo.core.data.apis.UserService
import com.jaldazo.core.data.database.DocumentEncryptedRoomDatabase
import com.jaldazo.core.data.database.SecurityEncryptedRoomDatabase
import com.jaldazo.core.data.database.dao.carriers.CarrierDao
import com.jaldazo.core.data.database.dao.documents.DocumentDao
import com.jaldazo.core.data.database.dao.documents.DocumentSessionsDao
import com.jaldazo.core.data.repositories.CarrierRepository
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.core.utils.AuthUtils

import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlin.jvm.JvmStatic

import retrofit2.Retrofit

@Module
object PaymentsControllerModule {

  /** Payments */
  @PaymentsScope
  @Provides
  @JvmStatic
  fun providesPaymentsController(paymentsService: PaymentsService) : PaymentsController {
    return PaymentsController(paymentsService)
  }

  @PaymentsScope
  @Provides
  @JvmStatic
  fun providesPaymentsService(@Named("RetrofitBFF") retrofit: Retrofit): PaymentsService {
    // Retrofit.create returns a runtime proxy implementing the service's annotated methods; the
    // scope keeps one proxy per component.
    return retrofit.create(PaymentsService::class.java)
  }

  /** User */
  @PaymentsScope
  @Provides
  @JvmStatic
  fun providesUserController(userService: UserService) : UserController {
    return UserController(userService)
  }

  @PaymentsScope
  @Provides
  @JvmStatic
  fun providesUserService(@Named("RetrofitBFF") retrofit: Retrofit): UserService {
    return retrofit.create(UserService::class.java)
  }

  /** Carrier **/
  @PaymentsScope
  @Provides
  fun providesCarrierService(@Named("RetrofitBFF") retrofit: Retrofit): CarrierService {
    return retrofit.create(CarrierService::class.java)
  }

  @PaymentsScope
  @Provides
  fun providesCarrierController(context: Context, carrierService: CarrierService, authUtils: AuthUtils): CarrierController {
    // AuthUtils is built from CarrierRepository, so resolving this controller first builds the
    // repository and its DAO.
    return CarrierController(context, carrierService, authUtils)
  }

  /** Carrier's Repository */
  @PaymentsScope
  @Provides
  fun providesCarrierRepository(context: Context, carrierDao: CarrierDao, userController: UserController): CarrierRepository {
    // Uses CarrierDao from the security database below and the scoped UserController, so both are
    // this component's shared instances.
    return CarrierRepository(context, carrierDao, userController)
  }

  /** Documents */
  @PaymentsScope
  @Provides
  fun providesDocumentRoomDB(context: Context, appPreferencesHelper: AppPreferencesHelper) : DocumentEncryptedRoomDatabase {
    // The key is read once, when this scoped provider first runs; later changes to databaseKey do
    // not reach the cached instance.
    return DocumentEncryptedRoomDatabase.getDatabase(context, appPreferencesHelper.databaseKey)
  }

  @PaymentsScope
  @Provides
  fun documentDao(db : DocumentEncryptedRoomDatabase): DocumentDao {
    // Both document DAOs come from the one scoped database instance.
    return db.documentDao()
  }

  @PaymentsScope
  @Provides
  fun documentSessionsDao(db: DocumentEncryptedRoomDatabase): DocumentSessionsDao {
    return db.documentSessionsDao()
  }

  /** Carriers */
  @PaymentsScope
  @Provides
  fun providesSecurityRoomDB(context: Context, appPreferencesHelper: AppPreferencesHelper) : SecurityEncryptedRoomDatabase {
    // Uses the same databaseKey as the document database, so both encrypted stores depend on one
    // stored key.
    return SecurityEncryptedRoomDatabase.getDatabase(context, appPreferencesHelper.databaseKey)
  }

  @PaymentsScope
  @Provides
  fun carrierDao(db : SecurityEncryptedRoomDatabase): CarrierDao {
    // CarrierDao comes from the security database, not the document database.
    return db.carrierDao()
  }

}
