/*
 * Receives Firebase Cloud Messaging pushes, turns each one into a system notification, and sends
 * refreshed registration tokens to the backend. A message is read from its notification payload
 * (title and body) and its data map (a JSON NotificationData and an integer type). A
 * load-automation message does three things: it logs an analytics event, points the tap target at
 * the splash screen, and, if the check passes, stores a LoadUpdatesDue row and schedules a delayed
 * TimerWorker. Every message is then shown only when the user is authenticated or a security token
 * exists for its PO number. The injected fields are only filled in onCreate, so they must not be
 * touched before it runs.
 */
package com.jaldazo.firebase

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.apis.FCMRegistrationController
import com.jaldazo.core.data.database.dao.loadUpdates.LoadUpdatesDueDao
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao
import com.jaldazo.core.data.models.myLoads.LoadUpdatesDue
import com.jaldazo.core.data.models.notification.NotificationData
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.CoreCommonUtils
import com.jaldazo.support.support.DateUtils
import com.jaldazo.ui.main.MainActivity
import com.jaldazo.ui.notifications.NotificationUtils
import com.jaldazo.ui.splash.SplashActivity
import com.jaldazo.util.BuildConfigUtils
import com.jaldazo.util.Environment
import com.jaldazo.util.TimerWorker
import com.jaldazo.util.analytics.AnalyticsEventUtils
import dagger.android.AndroidInjection
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * The integer NotificationType from the data map is compared against these ordinals.
     * LoadAutomationNotification is ordinal 0.
     */
    enum class NotificationType {
        LoadAutomationNotification;
    }

    companion object {
        @JvmStatic
        fun getReminderDelayMinutes(): Long = when (BuildConfigUtils.environmentName) {
            Environment.DEV, Environment.STAGE -> 1L // 1 minute
            else -> 90L // 1.5 hours
        }
    }


    @Inject
    lateinit var notificationUtils: NotificationUtils


    @Inject
    lateinit var fcmRegistrationController: FCMRegistrationController

    @Inject
    lateinit var securityTokenDao: SecurityTokenDao

    @Inject
    lateinit var loadUpdatesDueDao: LoadUpdatesDueDao

    @Inject
    lateinit var authUtils: AuthUtils


    override fun onCreate() {
        super.onCreate()
        // Fills the lateinit fields below. Reading any of them before this line throws
        // UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Default notification content
        var pushTitle: String = getString(R.string.txt_tql_cdash)
        // If either the title or the body stays empty, the posted notification takes both texts
        // from NotificationData instead.
        var pushBody: String = ""
        var notificationData: NotificationData? = null
        // A message whose data map has no NotificationType key keeps 0, so it takes the
        // load-automation branch.
        var notificationType = 0

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            if (!it.title.isNullOrEmpty()) {
                pushTitle = it.title.toString()
            }
            if (!it.body.isNullOrEmpty()) {
                pushBody = it.body.toString()
            }
        }

        //try to parse data
        val data = remoteMessage.data
        // Keys other than NotificationData and NotificationType are ignored. A NotificationType
        // value that is not an integer makes toInt throw NumberFormatException.
        if (data.isNotEmpty()) {
            data.forEach { (key, value) ->
                if (key == "NotificationData") {
                    notificationData =
                        Gson().fromJson(value, NotificationData::class.java)
                } else if (key == "NotificationType") {
                    notificationType = value.toInt()
                }
            }

        }

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Non-load-automation messages open MainActivity when tapped.
        var pushNotificationDestinationIntent: Intent = Intent(this, MainActivity::class.java)


        if (notificationType == NotificationType.LoadAutomationNotification.ordinal) {
            AnalyticsEventUtils.reportTagManagerEvent(
                application, Events.NOTIFICATION_INTERACTION,
                AnalyticsEventHelper.buildPushNotificationEvent(
                    ParameterValues.PUSH_NOTIFICATION,
                    ParameterValues.ARRIVING_FACILITY,
                    ParameterValues.VIEW
                )
            )
            pushNotificationDestinationIntent = Intent(this, SplashActivity::class.java)
            // When notificationData is null, these extras are stored as null values.
            pushNotificationDestinationIntent.putExtra("IsNotification", true)

            pushNotificationDestinationIntent.putExtra("PONumber", notificationData?.poNumber)
            pushNotificationDestinationIntent.putExtra("StopId", notificationData?.stopId)

            // Prepare the input data for the worker


            val dataToPass = listOf(
                "poNumber" to notificationData?.poNumber,
                "stopId" to notificationData?.stopId,
                "isShipper" to notificationData?.stopType,
                "deliveryDate" to notificationData?.deliveryDate
            )

            // The stop type is stored under the key isShipper. Entries whose NotificationData
            // field is null are put as null values.
            val newData = Data.Builder()
            dataToPass.forEach { newData.put(it.first, it.second) }
            val inputData = newData.build()

            // This coroutine is fire-and-forget: onMessageReceived continues at once. Saving and
            // scheduling run alongside the display coroutine below, with no fixed order between
            // them.
            CoroutineScope(Dispatchers.IO).launch {
                notificationData?.let { notifData ->
                    if (!isAuthenticatedOrTokenValid(notifData)) return@launch

                    // The row is written before the worker is enqueued, so it already exists by
                    // the time the delayed work can start.
                    saveLoadUpdateDue(notifData)

                    withContext(Dispatchers.Main) {
                        val delayNotificationRequestWorker =
                            OneTimeWorkRequest.Builder(TimerWorker::class.java)
                                .setInputData(inputData)
                                .setInitialDelay(
                                    getReminderDelayMinutes(),
                                    TimeUnit.MINUTES
                                ).build()
                        // The unique name with REPLACE keeps at most one pending reminder. A newer
                        // message cancels it and restarts the delay: in production, messages at
                        // minute 0 and minute 30 give one run at minute 120.
                        WorkManager.getInstance(this@MyFirebaseMessagingService)
                            .beginUniqueWork(
                                "notificationLoadAutomation",
                                ExistingWorkPolicy.REPLACE,
                                delayNotificationRequestWorker
                            ).enqueue()
                    }
                }
            }
        }

        // Request code 0 together with FLAG_CANCEL_CURRENT cancels the PendingIntent of the
        // previous message. FLAG_IMMUTABLE satisfies the mutability flag that Android 12 and later
        // require.
        val destinationPendingIntent = PendingIntent.getActivity(
            this, 0,
            pushNotificationDestinationIntent, PendingIntent.FLAG_CANCEL_CURRENT or
                    PendingIntent.FLAG_IMMUTABLE
        )

        CoroutineScope(Dispatchers.IO).launch {
            // A message without NotificationData, or one that fails the check, posts no
            // notification at all.
            notificationData?.let { notifData ->
                if (!isAuthenticatedOrTokenValid(notifData)) return@launch

                withContext(Dispatchers.Main) {
                    val finalNotification: Notification

                    // The notification-payload texts are used only when both are non-empty. For
                    // example, a title with an empty body falls to the else branch, which uses
                    // NotificationData's title and body, each defaulting to an empty string.
                    if (pushTitle.isNotEmpty() && pushBody.isNotEmpty()) {
                        // Log the push notification titles
                        finalNotification = notificationUtils.createGenericNotification(
                            notificationManager,
                            pushTitle,
                            pushBody,
                            destinationPendingIntent
                        )

                        // The event is recorded only when both the PO number and notificationTitle
                        // are present. Note that notificationTitle is logged even when the shown
                        // title came from the notification payload.
                        notifData.poNumber?.let { poNum ->
                            notifData.notificationTitle?.let { message ->
                                notificationUtils.createPushNotificationEvent(
                                    poNum,
                                    CoreCommonUtils.getDateString(
                                        Date().time,
                                        DateUtils.getCurrentUTCDateTime()
                                    ),
                                    message
                                )
                            }
                        }

                    } else {
                        // Log the push notification data details
                        val title = notifData.notificationTitle ?: ""
                        val body = notifData.notificationBody ?: ""
                        finalNotification = notificationUtils.createGenericNotification(
                            notificationManager,
                            title,
                            body,
                            destinationPendingIntent
                        )

                        notifData.poNumber?.let { poNum ->
                            notifData.notificationTitle?.let { message ->
                                notificationUtils.createPushNotificationEvent(
                                    poNum,
                                    CoreCommonUtils.getDateString(
                                        Date().time,
                                        DateUtils.getCurrentUTCDateTime()
                                    ),
                                    message
                                )
                            }
                        }

                    }

                    // The fixed id 1 makes each new push replace the previously shown one instead
                    // of stacking.
                    notificationManager.notify(1, finalNotification)
                }
            }
        }
    }

    /**
     * Returns true when the session is valid. Otherwise it returns true only if a stored security
     * token matches the PO number, and false when the PO number is null. The work runs on IO
     * because it may query the DAO.
     */
    suspend fun isAuthenticatedOrTokenValid(notificationData: NotificationData): Boolean =
        withContext(Dispatchers.IO) {
            // First check if user is authenticated
            if (AuthUtils.isAuthenticationValid(applicationContext)) {
                return@withContext true
            }

            // If not authenticated, check if a token exists for the PO number
            notificationData.poNumber?.let { poNumber ->
                val token = securityTokenDao.getSecurityTokenByPO(poNumber)
                return@withContext token != null
            }
            return@withContext false
        }

    suspend fun saveLoadUpdateDue(notificationData: NotificationData) {
        //Store the stop details
        val poNumber = notificationData.poNumber ?: 0

        val stopId = notificationData.stopId ?: 0

        // The pattern has no zone, so the text is read in the device's default time zone.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        // parse with a ParsePosition returns null on failure instead of throwing, so an absent or
        // unparsable delivery date becomes the current time. Text after the seconds, such as a
        // fraction or zone, is ignored.
        val date: Date = notificationData.deliveryDate?.let { formatter.parse(it, ParsePosition(0)) } ?: Date()

        val loadUpdatesDue = LoadUpdatesDue(
            stopId = stopId,
            poNumber = poNumber,
            checkInTime = null,
            deliveryDate = date
        )

        loadUpdatesDueDao.insertLoadUpdateDue(loadUpdatesDue)

    }


    /**
     * Called when the FCM registration token is updated.
     *
     * @param token Updated registration token.
     */
    override fun onNewToken(token: String) {
        // Called by Firebase whenever the registration token changes.
        registerToken(token)
    }

    fun registerToken(token: String) {
        // Runs off the main thread without waiting. An empty token is not saved.
        CoroutineScope(Dispatchers.IO).launch {
            if (token.isNotEmpty()) {
                this@MyFirebaseMessagingService.fcmRegistrationController
                    .saveFCMToken(token)
            }
        }
    }
}
