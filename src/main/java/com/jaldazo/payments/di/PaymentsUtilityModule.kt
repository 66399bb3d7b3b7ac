/*
 * Provides the payments-scoped AuthUtils, assembled from the carrier repository, preferences, the
 * security token DAO and the user controller.
 */
package com.jaldazo.payments.di

import android.content.Context

import com.jaldazo.core.data.apis.UserController
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao
import com.jaldazo.core.data.repositories.CarrierRepository
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.core.utils.AuthUtils

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
object PaymentsUtilityModule {

  @PaymentsScope
  @Provides
  @JvmStatic
  fun providesAuthUtil(context: Context, carrierRepository: CarrierRepository, appPreferencesHelper: AppPreferencesHelper, securityTokenDao: SecurityTokenDao, userController: UserController): AuthUtils {
    // Because of @PaymentsScope, CarrierController and other consumers in this component receive
    // this same AuthUtils instance.
    return AuthUtils(context, carrierRepository, appPreferencesHelper, securityTokenDao, userController)
  }

}
