/*
 * The root singleton Dagger component builds the application graph from the listed modules and
 * injects CarrierApplication through AndroidInjector. Besides member injection, it exposes
 * provision methods so code outside constructor injection can pull shared objects from the graph:
 * the Retrofit client, DAOs, preferences and controllers. The graph is created through the nested
 * Builder, which must receive the Application before build, because ApplicationModule derives
 * Context and Resources from it. The inject overloads fill @Inject members on UI and model classes
 * that Dagger does not construct itself.
 */
package com.jaldazo.di.component

import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.google.gson.Gson
import com.jaldazo.core.data.apis.DynamicLinkController
import com.jaldazo.core.data.apis.EmailService
import com.jaldazo.core.data.apis.FeedbackController
import com.jaldazo.core.data.apis.LoadController
import com.jaldazo.core.data.apis.LocationController
import com.jaldazo.core.data.apis.LocationTrackingController
import com.jaldazo.core.data.apis.TrackingService
import com.jaldazo.core.data.apis.TrackingStatusService
import com.jaldazo.core.data.database.dao.loadUpdates.LoadUpdatesDueDao
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao
import com.jaldazo.core.data.database.dao.tracking.CheckCallDao
import com.jaldazo.core.data.database.dao.tracking.TrackingDao
import com.jaldazo.core.data.models.loadQuote.ActiveLoadQuote
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoad
import com.jaldazo.core.data.prefs.TrackingPreferences
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.core.utils.DispatcherProvider
import com.jaldazo.di.module.ActivityModule
import com.jaldazo.di.module.ApplicationModule
import com.jaldazo.di.module.ControllerModule
import com.jaldazo.di.module.FragmentModule
import com.jaldazo.di.module.NetworkModule
import com.jaldazo.di.module.ServiceModule
import com.jaldazo.di.module.UtilityModule
import com.jaldazo.di.module.ViewModelModule
import com.jaldazo.ui.eventBindings.LBPlaceEventBindingOrigin
import com.jaldazo.ui.eventBindings.LBPlaceEventBindingsDestination
import com.jaldazo.ui.freightFinder.CityStateAutoTextView
import com.jaldazo.ui.notifications.NotificationUtils
import com.jaldazo.util.CarrierApplication
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        ApplicationModule::class,
        ActivityModule::class,
        ControllerModule::class,
        FragmentModule::class,
        NetworkModule::class,
        ServiceModule::class,
        UtilityModule::class,
        ViewModelModule::class
    ]
)
interface ApplicationComponent : AndroidInjector<CarrierApplication> {


    @Named("RetrofitBFF")
    fun carrierBFFRetrofit(): Retrofit

    fun context(): Context

    fun dispatcherProvider(): DispatcherProvider

    fun loadController(): LoadController

    fun locationController(): LocationController

    fun locationTrackingController(): LocationTrackingController

    fun resources(): Resources

    fun gson(): Gson

    fun checkCallDao(): CheckCallDao

    fun securityTokenDao(): SecurityTokenDao

    fun loadUpdatesDao(): LoadUpdatesDueDao

    fun trackingDao(): TrackingDao

    fun appPreferencesHelper(): AppPreferencesHelper

    fun trackingPreferences(): TrackingPreferences

    fun okHttpClient(): OkHttpClient

    fun dynamicLinkController(): DynamicLinkController

    fun trackingService(): TrackingService

    fun trackingStatusService(): TrackingStatusService

    fun emailService(): EmailService

    /**
     * A qualifier is needed because a bare String binding would clash with any other String in the
     * graph.
     */
    @Named("authHeader")
    fun authHeader(): String

    fun feedbackController(): FeedbackController

    @Component.Builder
    interface Builder {

        fun build(): ApplicationComponent

        @BindsInstance
        fun application(application: Application): Builder
    }
    fun inject(lbPlaceEventBindingOrigin: LBPlaceEventBindingOrigin)
    fun inject(lbPlaceEventBindingsDestination: LBPlaceEventBindingsDestination)
    fun inject(cityStateAutoTextView: CityStateAutoTextView)
    fun inject(activeLoadQuote: ActiveLoadQuote)
    fun inject(postedLoad: PostedLoad)
    /**
     * Provision method: the object's construction and scope come from its own binding in the
     * graph.
     */
    fun notificationUtils(): NotificationUtils

}
