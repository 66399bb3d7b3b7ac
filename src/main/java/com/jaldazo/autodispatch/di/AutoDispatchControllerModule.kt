/*
 * Supplies the auto-dispatch network layer. Retrofit-generated service interfaces are built from
 * the Retrofit instance named RetrofitBFF and each is wrapped in a controller;
 * AutoDispatchController also gets Gson. Every binding is AutoDispatchScope, so each
 * AutoDispatchComponent holds one instance of each.
 */
package com.jaldazo.autodispatch.di

import com.google.gson.Gson
import com.jaldazo.core.data.apis.AutoDispatchController
import com.jaldazo.core.data.apis.AutoDispatchService
import com.jaldazo.core.data.apis.TrucksController
import com.jaldazo.core.data.apis.TrucksService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
object AutoDispatchControllerModule {
    @AutoDispatchScope
    @Provides
    @JvmStatic
    fun providesAutoDispatchController(
        autoDispatchService: AutoDispatchService,
        gson: Gson
    ): AutoDispatchController {
        return AutoDispatchController(autoDispatchService, gson)
    }

    @AutoDispatchScope
    @Provides
    @JvmStatic
    fun providesAutoDispatchService(@Named("RetrofitBFF") retrofit: Retrofit): AutoDispatchService {
        // retrofit.create builds a proxy implementation from the interface's annotations, and the
        // scope keeps that same proxy for the component's lifetime.
        return retrofit.create(AutoDispatchService::class.java)
    }

    @AutoDispatchScope
    @Provides
    @JvmStatic
    fun providesTrucksController(
        trucksService: TrucksService
    ): TrucksController {
        return TrucksController(trucksService)
    }

    @AutoDispatchScope
    @Provides
    @JvmStatic
    fun providesTrucksService(@Named("RetrofitBFF") retrofit: Retrofit): TrucksService {
        return retrofit.create(TrucksService::class.java)
    }
}
