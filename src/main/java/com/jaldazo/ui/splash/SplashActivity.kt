/*
 * Acts as the launch and notification entry screen, first closing itself when the launcher starts
 * a second copy over an existing task. It then logs a timeout flag to Crashlytics, shows the
 * splash layout, reports the screen view, starts a Remote Config fetch and asks the view model to
 * clean tracking history and old documents. When preferences say a preload is due, it preloads
 * defaults, persists the discovery document and stamps the preload time. handleIntent then routes:
 * no extras opens MainActivity, while notification extras, either as JSON or as stop and PO
 * numbers, open the shipper/receiver notification screen and record a tap event. onNewIntent runs
 * the same routing again.
 */
package com.jaldazo.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.apis.NotificationController
import com.jaldazo.core.data.models.notification.NotificationData
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.databinding.ActivitySplashBinding
import com.jaldazo.ui.main.MainActivity
import com.jaldazo.ui.notifications.NotificationUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import javax.inject.Inject

class SplashActivity : BaseActivity() {
    @Inject
    lateinit var appPreferencesHelper: AppPreferencesHelper

    @Inject
    lateinit var notificationController: NotificationController

    @Inject
    internal lateinit var viewModel: SplashViewModel

    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All must hold: this instance is not the task root, the intent is a launcher MAIN start,
        // it carries extras, and none of them is NotificationData.
        if (!isTaskRoot
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action != null
            && intent.action.equals(Intent.ACTION_MAIN) && intent.extras != null && !intent.hasExtra(
                "NotificationData")
        ) {
            // Not the task root: a launcher start with extras closes this extra splash screen
            finish()
            return
        }

        // The hasExtra check keeps the default of true from logging when the extra is absent.
        if (intent.hasExtra("FromTimeoutException") && intent.getBooleanExtra("FromTimeoutException", true)) {
            FirebaseCrashlytics.getInstance().log("Timeout exception has occurred")
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        AnalyticsScreenUtils.reportScreenView(this, AnalyticsScreens.SCREEN_SPLASH)
        // The fetch is started but not awaited, so routing continues without waiting for new
        // config values.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        viewModel.cleanupTrackingHistory()
        viewModel.cleanupOldDocuments()
        if (appPreferencesHelper.doPreLoadData()) {
            viewModel.preLoadDefaults()
            AuthUtils.getDiscoveryDocumentAndPersist(this, appPreferencesHelper, "prod", R.string.discovery_uri_endpoint)
            appPreferencesHelper.preLoadDateMilliseconds = System.currentTimeMillis()
        }
        handleIntent()
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent()
    }

    private fun handleIntent() {
        // There is no return after finish, so the checks below still run, but with null extras
        // neither hasExtra matches and nothing else starts.
        if (intent.extras == null) {
            // Without extras the main screen is opened
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

        if (intent.hasExtra("NotificationData")) {
            val notificationDataString = intent.getStringExtra("NotificationData")
            // The extra holds NotificationData as JSON; a missing poNumber or stopId falls back to
            // 0 below.
            val notificationData = Gson().fromJson(notificationDataString, NotificationData::class.java)
            val notification = NotificationUtils(context, notificationController)
                .shipperReceiverNotification(this, notificationData.poNumber ?: 0, notificationData.stopId
                    ?: 0, false)
            AnalyticsEventUtils.reportAnalyticsEvent(this, AnalyticsEvents.LOAD_AUTOMATION_NOTIFICATION, AnalyticsActions.TAPPED)

            startActivity(notification)
            finish()
        } else if (intent.hasExtra("StopId")) {
            // StopId is known to be present here, while a missing PONumber becomes -1.
            val poNumber = intent.getIntExtra("PONumber", -1)
            val stopId = intent.getIntExtra("StopId", 0)

            AnalyticsEventUtils.reportAnalyticsEvent(this, AnalyticsEvents.LOAD_AUTOMATION_NOTIFICATION, AnalyticsActions.TAPPED)
            startActivity(NotificationUtils(context, notificationController).shipperReceiverNotification(this, poNumber, stopId, false))
            finish()
        }
    }
}
