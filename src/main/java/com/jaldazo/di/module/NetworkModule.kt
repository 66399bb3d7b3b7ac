/*
 * Builds the networking chain behind every API service: one OkHttpClient feeds one Retrofit
 * instance named RetrofitBFF, and each service interface is created from that Retrofit. All
 * bindings except the header string are @Singleton, so the app shares one client, one Retrofit and
 * one proxy per service, which ControllerModule then wraps in controllers. A plain Gson and a
 * named header string are also offered to other injectors.
 */
package com.jaldazo.di.module

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jaldazo.R
import com.jaldazo.core.data.apis.CarrierService
import com.jaldazo.core.data.apis.CheckCallsService
import com.jaldazo.core.data.apis.DynamicLinkService
import com.jaldazo.core.data.apis.EmailService
import com.jaldazo.core.data.apis.FCMRegistrationService
import com.jaldazo.core.data.apis.FeedbackService
import com.jaldazo.core.data.apis.FileUploadService
import com.jaldazo.core.data.apis.LoadQuoteService
import com.jaldazo.core.data.apis.LoadService
import com.jaldazo.core.data.apis.LocationService
import com.jaldazo.core.data.apis.LocationTrackingService
import com.jaldazo.core.data.apis.NotificationService
import com.jaldazo.core.data.apis.OnlineLoadBookingService
import com.jaldazo.core.data.apis.PaymentsService
import com.jaldazo.core.data.apis.SearchLoadsService
import com.jaldazo.core.data.apis.TrackingService
import com.jaldazo.core.data.apis.TrackingStatusService
import com.jaldazo.core.data.apis.TrucksService
import com.jaldazo.core.data.apis.UserService
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.okhttp.OkHttpHelper
import com.jaldazo.util.CommonUtils

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * An object module with static providers, as in ControllerModule.
 */
@Module
object NetworkModule {
    @JvmStatic
    @Provides
    @Named("authHeader")
    fun providesAuthHeader(context: Context): String {
        // Concatenates "[", the app_name resource, " v: ", the version name, "] " and the
        // http.agent system property; with app name Foo and version 2.4.1 it reads "[Foo v: 2.4.1]
        // " followed by the platform agent. If http.agent is unset, Kotlin string concatenation
        // appends the text null.
        return "[" + context.getString(R.string.app_name) + " v: " + CommonUtils.getAppVersionName(context) + "] " + System.getProperty(
            "http.agent"
        )
    }

    @JvmStatic
    @Provides
    @Named("RetrofitBFF")
    @Singleton
    fun providesCarrierBFFApiRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // The environment argument is fixed to "prod". Retrofit's builder rejects a base URL whose
        // path does not end in a slash, so the value from AuthUtils.getCarrierDashboardApi must
        // keep that form. GsonConverterFactory.create() makes its own default Gson, so the Gson
        // binding below does not affect how bodies are parsed.
        return Retrofit.Builder()
            .baseUrl(AuthUtils.getCarrierDashboardApi("prod"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesCarrierService(@Named("RetrofitBFF") retrofit: Retrofit): CarrierService {
        // Retrofit.create returns a proxy implementing the interface; scoping it keeps one proxy
        // per service instead of one per injection.
        return retrofit.create(CarrierService::class.java)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesCheckCallsService(@Named("RetrofitBFF") retrofit: Retrofit): CheckCallsService {
        return retrofit.create(CheckCallsService::class.java)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesDynamicLinkService(@Named("RetrofitBFF") retrofit: Retrofit): DynamicLinkService {
        return retrofit.create(DynamicLinkService::class.java)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesEmailService(@Named("RetrofitBFF") retrofit: Retrofit): EmailService {
        return retrofit.create(EmailService::class.java)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesFCMRegistrationService(@Named("RetrofitBFF") retrofit: Retrofit): FCMRegistrationService {
        return retrofit.create(FCMRegistrationService::class.java)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesFeedbackService(@Named("RetrofitBFF") retrofit: Retrofit): FeedbackService {
        return retrofit.create(FeedbackService::class.java)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesFileUploadService(@Named("RetrofitBFF") retrofit: Retrofit): FileUploadService {
        return retrofit.create(FileUploadService::class.java)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesGson(): Gson {
        // A default Gson with no custom adapters or naming policy.
        return GsonBuilder().create()
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesLoadQuoteService(@Named("RetrofitBFF") retrofit: Retrofit): LoadQuoteService {
        return retrofit.create(LoadQuoteService::class.java)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesLoadService(@Named("RetrofitBFF") retrofit: Retrofit): LoadService {
        return retrofit.create(LoadService::class.java)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesLocationService(@Named("RetrofitBFF") retrofit: Retrofit): LocationService {
        return retrofit.create(LocationService::class.java)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesLocationTrackingService(@Named("RetrofitBFF") retrofit: Retrofit): LocationTrackingService {
        return retrofit.create(LocationTrackingService::class.java)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesNotificationService(@Named("RetrofitBFF") retrofit: Retrofit): NotificationService {
        return retrofit.create(NotificationService::class.java)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesOkHttpClient(context: Context): OkHttpClient {
        // This is the only OkHttpClient bound here, so every service shares its connection pool
        // and whatever interceptors OkHttpHelper installs.
        return OkHttpHelper.createOkHttpClient(context, true)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesOnlineLoadBookingService(@Named("RetrofitBFF") retrofit: Retrofit): OnlineLoadBookingService {
        return retrofit.create(OnlineLoadBookingService::class.java)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesPaymentsService(@Named("RetrofitBFF") retrofit: Retrofit): PaymentsService {
        return retrofit.create(PaymentsService::class.java)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesSearchLoadsService(@Named("RetrofitBFF") retrofit: Retrofit): SearchLoadsService {
        return retrofit.create(SearchLoadsService::class.java)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesTrackingService(@Named("RetrofitBFF") retrofit: Retrofit): TrackingService {
        return retrofit.create(TrackingService::class.java)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesTrackingStatusService(@Named("RetrofitBFF") retrofit: Retrofit): TrackingStatusService {
        return retrofit.create(TrackingStatusService::class.java)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesTrucksService(@Named("RetrofitBFF") retrofit: Retrofit): TrucksService {
        return retrofit.create(TrucksService::class.java)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesUserService(@Named("RetrofitBFF") retrofit: Retrofit): UserService {
        // Each new service interface needs a provider like this one, taking the RetrofitBFF
        // instance, before anything can inject it.
        return retrofit.create(UserService::class.java)
    }
}
