/*
 * Supplies the my-loads graph with Room DAOs, encrypted databases, Retrofit services and the
 * carrier controller and repository. Every provision is @MyLoadsScope, so each is built once per
 * component. The DAOs come from the databases this module opens, and the services come from a
 * Retrofit instance named "RetrofitBFF". Context, AuthUtils, AppPreferencesHelper, UserController
 * and that Retrofit are taken from the component's graph, not from here.
 */
package com.jaldazo.my_loads.di

import android.content.Context
import com.jaldazo.core.data.apis.CarrierController
import com.jaldazo.core.data.apis.CarrierService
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
import retrofit2.Retrofit

@Module
object MyLoadsControllerModule {

	/**
	 * The DAO is drawn from the scoped SecurityEncryptedRoomDatabase below, so DAO and database
	 * share one instance per component.
	 */
	@Provides
	@MyLoadsScope
	fun carrierDao(db: SecurityEncryptedRoomDatabase): CarrierDao {
		return db.carrierDao()
	}

	/**
	 * Both document DAOs come from the same scoped DocumentEncryptedRoomDatabase instance.
	 */
	@Provides
	@MyLoadsScope
	fun documentSessionsDao(db: DocumentEncryptedRoomDatabase): DocumentSessionsDao {
		return db.documentSessionsDao()
	}

	@Provides
	@MyLoadsScope
	fun documentDao(db: DocumentEncryptedRoomDatabase): DocumentDao {
		return db.documentDao()
	}

	@MyLoadsScope
	@Provides
	fun providesCarrierController(
		context: Context,
		carrierService: CarrierService,
		authUtils: AuthUtils,
	): CarrierController {
		return CarrierController(context, carrierService, authUtils)
	}

	@MyLoadsScope
	@Provides
	fun providesCarrierRepository(
		context: Context,
		carrierDao: CarrierDao,
		userController: UserController,
	): CarrierRepository {
		return CarrierRepository(context, carrierDao, userController)
	}

	@MyLoadsScope
	@Provides
	fun providesCarrierService(@Named("RetrofitBFF") retrofit: Retrofit): CarrierService {
		return retrofit.create(CarrierService::class.java)
	}

	@MyLoadsScope
	@Provides
	fun providesSecurityRoomDB(
		context: Context,
		appPreferencesHelper: AppPreferencesHelper,
	): SecurityEncryptedRoomDatabase {
		// Both encrypted databases are opened with the same databaseKey read from
		// AppPreferencesHelper at the time this provider first runs.
		return SecurityEncryptedRoomDatabase.getDatabase(context, appPreferencesHelper.databaseKey)
	}

	@MyLoadsScope
	@Provides
	fun providesDocumentRoomDB(
		context: Context,
		appPreferencesHelper: AppPreferencesHelper,
	): DocumentEncryptedRoomDatabase {
		return DocumentEncryptedRoomDatabase.getDatabase(context, appPreferencesHelper.databaseKey)
	}

	@MyLoadsScope
	@Provides
	fun providesUserService(@Named("RetrofitBFF") retrofit: Retrofit): UserService {
		return retrofit.create(UserService::class.java)
	}
}
