package com.jaldazo.util.analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterKeys
import com.jaldazo.util.CarrierApplication

import java.util.HashMap

/**
 * Reports an action to Tag Manager and/or FireBase
 * These commands could include any given action the user would perform in the app
 * such as confirming a load or declining one.
 */
class AnalyticsEventUtils {

    companion object {

        //TODO - Fix this so it doesn't have to be modified every time it's compiled
        var productionBuild = true

        fun reportTagManagerEvent(
            activity: Activity?,
            event: Events,
            params: HashMap<ParameterKeys, String>
        ) {
            // We only want to send events if the app was built in the Production Product Flavor
            if (productionBuild && activity != null) {
                // Throws ClassCastException if the app's Application is not CarrierApplication; a
                // null activity skips the call instead.
                val application = activity.application as CarrierApplication
                logTagManagerEvent(application, event, params)
            }
        }

        fun reportTagManagerEvent(
            application: Application,
            event: Events,
            params: HashMap<ParameterKeys, String>
        ) {
            // We only want to send events if the app was built in the Production Product Flavor
            if (productionBuild) {
                logTagManagerEvent(application, event, params)
            }
        }

        fun reportAnalyticsEvent(
            activity: Activity?,
            event: AnalyticsEvents,
            action: AnalyticsActions
        ) {
            // A null activity drops the event; the productionBuild check happens in the
            // Application overload.
            activity?.let {
                val application = it.application as CarrierApplication
                reportAnalyticsEvent(application, event, action)
            }
        }

        fun reportAnalyticsEvent(
            application: Application,
            event: AnalyticsEvents,
            action: AnalyticsActions
        ) {
            // We only want to send events if the app was built in the Production Product Flavor
            if (productionBuild) {
                logAnalyticsEvent(application, event, action)
            }
        }

        private fun logAnalyticsEvent(
            application: Application,
            event: AnalyticsEvents,
            action: AnalyticsActions
        ) {
            val fireBaseAnalytics = (application as CarrierApplication).getFireBaseAnalytics()

            val params = Bundle()

            // Every analytics event carries only this one "action" parameter; the event's value
            // becomes the Firebase event name.
            params.putString("action", action.value)
            fireBaseAnalytics.logEvent(event.value, params)
        }

        private fun logTagManagerEvent(
            application: Application,
            event: Events,
            analyticsParams: HashMap<ParameterKeys, String>
        ) {
            val fireBaseAnalytics = (application as CarrierApplication).getFireBaseAnalytics()
            val params = Bundle()

            // Each entry becomes a string parameter named by its key's value. Keys sharing a value
            // overwrite each other, and HashMap order decides which one wins.
            for (key in analyticsParams.keys) {
                params.putString(key.value, analyticsParams[key])
            }
            fireBaseAnalytics.logEvent(event.value, params)
        }
    }
}
