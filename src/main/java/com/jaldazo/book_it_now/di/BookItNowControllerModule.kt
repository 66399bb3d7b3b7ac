package com.jaldazo.book_it_now.di

import com.jaldazo.core.data.apis.OnlineLoadBookingController
import com.jaldazo.core.data.apis.OnlineLoadBookingService
import com.jaldazo.core.data.apis.TrucksService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

/**
 * Dependency Injection Module providing the booking controller and services
 *
 * Connects components that require injection
 * Remember to add this new module to the graph of another component that will keep this component
 * alive as long as the specific component binding specifies.
 */
@Module
object BookItNowControllerModule {
  /**
   * Scoped, so each component instance shares one controller and the service it wraps.
   */
  @BookItNowScope
  @Provides
  @JvmStatic
  fun providesOnlineLoadBookingController(onlineLoadBookingService: OnlineLoadBookingService): OnlineLoadBookingController {
    return OnlineLoadBookingController(onlineLoadBookingService)
  }

  @BookItNowScope
  @Provides
  @JvmStatic
  fun providesOnlineLoadBookingService(@Named("RetrofitBFF") retrofit: Retrofit): OnlineLoadBookingService =
    retrofit.create(OnlineLoadBookingService::class.java)

  @BookItNowScope
  @Provides
  @JvmStatic
  fun providesTrucksService(@Named("RetrofitBFF") retrofit: Retrofit): TrucksService =
    retrofit.create(TrucksService::class.java)
}
