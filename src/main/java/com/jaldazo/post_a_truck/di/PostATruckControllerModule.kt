/*
 * Builds the feature's network layer. TrucksService and UserService are Retrofit proxies created
 * from the Retrofit named RetrofitBFF, and TrucksController wraps the TrucksService. Each is
 * scoped, so a PostATruckComponent hands out one shared instance of each.
 */
package com.jaldazo.post_a_truck.di

import com.jaldazo.core.data.apis.TrucksController
import com.jaldazo.core.data.apis.TrucksService
import com.jaldazo.core.data.apis.UserService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

@Module
@JvmSuppressWildcards
object PostATruckControllerModule {

    /**
     * Providing the "TrucksService"
     */
    @Provides
    @PostATruckScope
    @JvmStatic
    fun providesTrucksService(@Named("RetrofitBFF") retrofit: Retrofit): TrucksService = retrofit.create(TrucksService::class.java)

    /**
     * Providing the "UserService"
     */
    @Provides
    @PostATruckScope
    @JvmStatic
    fun providesUserService(@Named("RetrofitBFF") retrofit: Retrofit): UserService = retrofit.create(UserService::class.java)

    /**
     * Providing the "TrucksController"
     */
    @Provides
    @PostATruckScope
    @JvmStatic
    fun providesTrucksController(trucksService: TrucksService) = TrucksController(trucksService)
}
