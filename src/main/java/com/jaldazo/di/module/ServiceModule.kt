/*
 * Registers Android services and broadcast receivers with dagger.android. Each annotated method
 * makes Dagger generate a subcomponent and injector factory for that class, so the class can be
 * member-injected when the system creates it.
 */
package com.jaldazo.di.module

import com.jaldazo.firebase.MyFirebaseMessagingService
import com.jaldazo.ui.tracking.OnStartReceiver
import com.jaldazo.ui.tracking.ReeferTempLocationService
import com.jaldazo.ui.tracking.trackingV2.ReeferTemperatureAlarmService
import com.jaldazo.ui.tracking.trackingV3.TrackingV3Receiver

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger module regarding services and receivers injections
 */
@Module
internal abstract class ServiceModule {

    /**
     * The return type is the injected class; adding another service or receiver takes one more
     * method of this shape.
     */
    @ContributesAndroidInjector
    internal abstract fun myFirebaseMessagingService(): MyFirebaseMessagingService

    @ContributesAndroidInjector
    internal abstract fun reeferTemperatureAlarmService(): ReeferTemperatureAlarmService

    @ContributesAndroidInjector
    internal abstract fun trackingV3Receiver(): TrackingV3Receiver

    @ContributesAndroidInjector
    internal abstract fun onStartReceiver(): OnStartReceiver

    @ContributesAndroidInjector
    internal abstract fun reeferTempLocationService(): ReeferTempLocationService
}
