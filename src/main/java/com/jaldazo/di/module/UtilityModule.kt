/*
 * Supplies app-wide singletons: utility helpers, a fused location client and a US-locale Geocoder.
 * The helpers build on one another: NotificationUtils feeds TrackingUtilsV3, which in turn feeds
 * TrackingUtils. Dagger resolves that order from the parameter types, so the methods may appear in
 * any order. Because each method is @Singleton, every consumer in the component shares one
 * instance of each helper.
 */
package com.jaldazo.di.module

import android.content.Context
import android.location.Geocoder

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.jaldazo.core.data.apis.LoadController
import com.jaldazo.core.data.apis.LocationTrackingController
import com.jaldazo.core.data.apis.NotificationController
import com.jaldazo.core.data.apis.TrackingController
import com.jaldazo.core.data.apis.TrackingStatusController
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao
import com.jaldazo.core.data.database.dao.tracking.CheckCallDao
import com.jaldazo.core.data.database.dao.tracking.TrackingDao
import com.jaldazo.core.data.repositories.CarrierRepository
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.core.utils.DispatcherProvider
import com.jaldazo.ui.notifications.NotificationUtils
import com.jaldazo.ui.tracking.TrackingUtils
import com.jaldazo.ui.tracking.trackingV3.TrackingUtilsV3
import com.jaldazo.util.CommonUtils

import dagger.Module
import dagger.Provides

import java.util.Locale

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

/**
 * Dagger module for providing application scoped utilities
 */
@Module
object UtilityModule {
    /**
     * Pairs the carrier repository with stored preferences; CarrierRepository must be bound
     * elsewhere in this component's graph.
     */
    @JvmStatic
    @Provides
    @Singleton
    fun providesCommonUtil(
        carrierRepository: CarrierRepository,
        appPreferencesHelper: AppPreferencesHelper
    ): CommonUtils {
        return CommonUtils(carrierRepository, appPreferencesHelper)
    }

    /**
     * NotificationUtils is both injected directly and passed into TrackingUtilsV3, so both uses
     * see the same singleton.
     */
    @JvmStatic
    @Provides
    @Singleton
    fun providesNotificationUtils(
        context: Context,
        notificationController: NotificationController
    ): NotificationUtils {
        return NotificationUtils(context, notificationController)
    }

    /**
     * TrackingUtils depends on TrackingUtilsV3, so a TrackingUtilsV3 provider must exist in the
     * graph. Here that is providesTrackingV3Util, and Dagger creates it first.
     */
    @JvmStatic
    @Provides
    @Singleton
    fun providesTrackingUtil(
        context: Context,
        trackingDao: TrackingDao,
        loadController: LoadController,
        dispatchers: DispatcherProvider,
        trackingUtilsV3: TrackingUtilsV3
    ): TrackingUtils {
        return TrackingUtils(
            context,
            trackingDao,
            loadController,
            dispatchers,
            trackingUtilsV3
        )
    }

    /**
     * Brings together the check-call, tracking and security-token DAOs, three tracking controllers
     * and the shared NotificationUtils. The arguments are passed positionally, so their order must
     * match the TrackingUtilsV3 constructor.
     */
    @JvmStatic
    @Provides
    @Singleton
    fun providesTrackingV3Util(
        context: Context,
        checkCallDao: CheckCallDao,
        notificationUtils: NotificationUtils,
        locationTrackingController: LocationTrackingController,
        trackingDao: TrackingDao,
        dispatchers: DispatcherProvider,
        trackingController: TrackingController,
        trackingStatusController: TrackingStatusController,
        securityTokenDao: SecurityTokenDao
    ): TrackingUtilsV3 {
        return TrackingUtilsV3(
            context,
            checkCallDao,
            notificationUtils,
            locationTrackingController,
            trackingDao,
            dispatchers,
            trackingController,
            trackingStatusController,
            securityTokenDao
        )
    }

    /**
     * One FusedLocationProviderClient is built from the injected Context and reused for all
     * location requests in this component.
     */
    @Singleton
    @Provides
    fun provideFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * The Geocoder is pinned to Locale.US, so its address results follow US formatting whatever
     * the device language is.
     */
    @Singleton
    @Provides
    fun provideGeocoder(context: Context): Geocoder {
        return Geocoder(context, Locale.US)
    }
}
