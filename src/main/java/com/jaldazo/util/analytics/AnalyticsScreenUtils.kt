/*
 * Logs Firebase's standard screen-view event, naming the screen from an AnalyticsScreens value;
 * reportScreenView is the entry point and silently skips a null activity.
 */
package com.jaldazo.util.analytics

import android.app.Activity
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.util.CarrierApplication

/**
 * Reports that a given screen has been viewed, in this case,
 * FireBase Analytics is used
 */
class AnalyticsScreenUtils {

    companion object {
        /**
         * Always returns true, so a null activity is the only thing that stops a report.
         */
        private fun isScreenTrackingEnabled() : Boolean{
            return true
        }

        fun reportScreenView(activity: Activity?, screenName: AnalyticsScreens) {
            if (isScreenTrackingEnabled() && activity != null) {
                logScreenView(activity, screenName)
            }
        }

        private fun logScreenView(activity: Activity, screenName: AnalyticsScreens) {
            // Throws ClassCastException if the app's Application class is not CarrierApplication.
            val application = activity.application as CarrierApplication
            val fireBaseAnalytics = application.getFireBaseAnalytics()

            val params = Bundle()
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName.value)
            fireBaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
        }
    }
}
