/*
 * Supplies the app's controller objects to Dagger by wrapping each API service interface in its
 * matching controller. Every provider is scoped @Singleton, so a component builds each controller
 * once and hands that same instance to every class that injects it. Data flows from a Retrofit
 * service into its controller, and CarrierController and LoadController also receive the Android
 * Context and AuthUtils. The services, the Context and AuthUtils must all be bound in the same
 * component, or Dagger fails at compile time with a missing binding.
 */
package com.jaldazo.di.module

import android.content.Context

import com.jaldazo.core.data.apis.CarrierController
import com.jaldazo.core.data.apis.CarrierService
import com.jaldazo.core.data.apis.CheckCallsController
import com.jaldazo.core.data.apis.CheckCallsService
import com.jaldazo.core.data.apis.DynamicLinkController
import com.jaldazo.core.data.apis.DynamicLinkService
import com.jaldazo.core.data.apis.EmailController
import com.jaldazo.core.data.apis.EmailService
import com.jaldazo.core.data.apis.FCMRegistrationController
import com.jaldazo.core.data.apis.FCMRegistrationService
import com.jaldazo.core.data.apis.FeedbackController
import com.jaldazo.core.data.apis.FeedbackService
import com.jaldazo.core.data.apis.FileUploadController
import com.jaldazo.core.data.apis.FileUploadService
import com.jaldazo.core.data.apis.LoadController
import com.jaldazo.core.data.apis.LoadQuoteController
import com.jaldazo.core.data.apis.LoadQuoteService
import com.jaldazo.core.data.apis.LoadService
import com.jaldazo.core.data.apis.LocationController
import com.jaldazo.core.data.apis.LocationService
import com.jaldazo.core.data.apis.LocationTrackingController
import com.jaldazo.core.data.apis.LocationTrackingService
import com.jaldazo.core.data.apis.NotificationController
import com.jaldazo.core.data.apis.NotificationService
import com.jaldazo.core.data.apis.OnlineLoadBookingController
import com.jaldazo.core.data.apis.OnlineLoadBookingService
import com.jaldazo.core.data.apis.PaymentsController
import com.jaldazo.core.data.apis.PaymentsService
import com.jaldazo.core.data.apis.SearchLoadsController
import com.jaldazo.core.data.apis.SearchLoadsService
import com.jaldazo.core.data.apis.TrackingController
import com.jaldazo.core.data.apis.TrackingService
import com.jaldazo.core.data.apis.TrackingStatusController
import com.jaldazo.core.data.apis.TrackingStatusService
import com.jaldazo.core.data.apis.TrucksController
import com.jaldazo.core.data.apis.TrucksService
import com.jaldazo.core.data.apis.UserController
import com.jaldazo.core.data.apis.UserService
import com.jaldazo.core.utils.AuthUtils

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object ControllerModule {
    @JvmStatic
    @Provides
    @Singleton
    fun providesCarrierController(context: Context, carrierService: CarrierService, authUtils: AuthUtils): CarrierController {
        // Arguments are passed in the constructor's order: context, then service, then AuthUtils.
        return CarrierController(context, carrierService, authUtils)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesCheckCallsController(checkCallsService: CheckCallsService): CheckCallsController {
        // The service passed in is the single scoped instance bound by NetworkModule, so
        // controllers and any other injectors of that service share one proxy.
        return CheckCallsController(checkCallsService)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesDynamicLinkController(dynamicLinkService: DynamicLinkService): DynamicLinkController {
        return DynamicLinkController(dynamicLinkService)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesEmailController(emailService: EmailService): EmailController {
        return EmailController(emailService)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesFCMRegistrationController(fcmRegistrationService: FCMRegistrationService): FCMRegistrationController {
        return FCMRegistrationController(fcmRegistrationService)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesFeedbackController(feedbackService: FeedbackService): FeedbackController {
        return FeedbackController(feedbackService)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesFileUploadController(fileUploadService: FileUploadService): FileUploadController {
        return FileUploadController(fileUploadService)
    }

    /**
     * Dagger resolves parameters by type, not position, so this list can be ordered differently
     * from the constructor call below (context first) with no effect.
     */
    @JvmStatic
    @Provides
    @Singleton
    fun providesLoadController(loadService: LoadService, context: Context, authUtils: AuthUtils): LoadController {
        return LoadController(context, loadService, authUtils)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesLoadQuoteController(loadQuoteService: LoadQuoteService): LoadQuoteController {
        return LoadQuoteController(loadQuoteService)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesLocationController(locationService: LocationService): LocationController {
        // Like every provider here except the carrier and load ones, this passes only its service
        // into the controller.
        return LocationController(locationService)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesLocationTrackingController(locationTrackingService: LocationTrackingService): LocationTrackingController {
        return LocationTrackingController(locationTrackingService)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesNotificationController(notificationService: NotificationService): NotificationController {
        return NotificationController(notificationService)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesOnlineLoadBookingController(onlineLoadBookingService: OnlineLoadBookingService): OnlineLoadBookingController {
        // Because of the singleton scope, any state this controller keeps lasts until the
        // component itself is released.
        return OnlineLoadBookingController(onlineLoadBookingService)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesPaymentsController(paymentsService: PaymentsService): PaymentsController {
        return PaymentsController(paymentsService)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesSearchLoadsController(searchLoadsService: SearchLoadsService): SearchLoadsController {
        return SearchLoadsController(searchLoadsService)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesTrackingController(trackingService: TrackingService): TrackingController {
        return TrackingController(trackingService)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesTrackingStatusController(trackingStatusService: TrackingStatusService): TrackingStatusController {
        return TrackingStatusController(trackingStatusService)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesTrucksController(trucksService: TrucksService): TrucksController {
        return TrucksController(trucksService)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesUserController(userService: UserService): UserController {
        // A new controller needs a provider of this shape and a bound service; otherwise Dagger
        // cannot satisfy any class that injects it.
        return UserController(userService)
    }
}
