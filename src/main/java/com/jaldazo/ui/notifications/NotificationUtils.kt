/*
 * Builds and posts the app's system notifications: tracking status and device setting alerts,
 * reefer temperature notifications, unfinished load/unload workflow reminders, and foreground and
 * generic notifications, plus the MainActivity intents they open. Each method picks strings, a
 * channel id, a PendingIntent and a notification id. On Android O and later it registers a
 * NotificationChannel and builds with Notification.Builder; below O it uses
 * NotificationCompat.Builder. The workflow and reefer methods derive both the PendingIntent
 * request code and the notification id from poNumber plus a per-kind offset, so a repeat for the
 * same PO replaces the earlier one. The workflow, reefer and tracking posts also call
 * createPushNotificationEvent, which publishes through the controller on a background coroutine
 * when a feature flag is on; tracking does so only when it has a PO number.
 */
package com.jaldazo.ui.notifications

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.getColor

import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.apis.NotificationController
import com.jaldazo.core.data.models.LaunchDarklyFeatureFlags.CDASH_PUSH_NOTIFICATION_EVENT_ENABLED
import com.jaldazo.core.data.models.MainNavigationRoutes
import com.jaldazo.core.utils.CoreCommonUtils.getDateString
import com.jaldazo.core.utils.CoreCommonUtils.getFeatureFlag
import com.jaldazo.support.support.DateUtils
import com.jaldazo.ui.main.MainActivity
import com.jaldazo.util.CarrierApplication
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Needs a Context for strings, colors, system services and intents, and the controller is
 * optional: when it is null, createPushNotificationEvent sends nothing. Channel ids are string
 * literals per kind ("1" generic, "2" tracking, "3" reefer, "4" foreground, "5" workflow), and
 * they must stay stable because the platform keys each channel's user settings by its id.
 */
@Suppress("MagicNumber")
class NotificationUtils @Inject constructor(
    protected val context: Context,
    private val controller: NotificationController? = null
) {
    /**
     * Builds a tracking notification on the shared channel "2" but does not post it; each one is
     * the summary of the "Automated Check Calls" group, expands long content with BigTextStyle and
     * auto-cancels on tap. On O and later the channel is created on every call, but the platform
     * ignores sound, vibration and light changes for a channel id that already exists. So the
     * doVibrate and type of the first call that creates "2" decide those settings for all later
     * tracking notifications.
     */
    private fun buildNotification(
        notificationManager: NotificationManager,
        title: String?,
        content: String?,
        doVibrate: Boolean,
        contentIntent: PendingIntent?,
        notificationType: NotificationType
    ): Notification {
        val notificationBuilder: Notification
        if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                /* id = */
                "2",
                /* name = */
                "Automated Check Calls",
                /* importance = */
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.enableLights(true)
            channel.lightColor = getColor(context, R.color.ux_blue)
            // The foreground-service type gets no sound, vibration or lockscreen setting on the
            // channel. Every other type gets the shared Tracking pattern and sound, with vibration
            // on only when doVibrate is true.
            if (notificationType != NotificationType.FOREGROUND_SERVICE) {
                channel.enableVibration(doVibrate)
                channel.vibrationPattern = Tracking.vibrationPattern
                channel.setSound(Tracking.soundUri, null)
                channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
            notificationManager.createNotificationChannel(channel)
            notificationBuilder = Notification.Builder(context, "2")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentIntent(contentIntent)
                .setContentText(content)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(getColor(context, R.color.ux_blue))
                .setGroup("Automated Check Calls")
                .setGroupSummary(true)
                .setStyle(Notification.BigTextStyle().bigText(content))
                .setAutoCancel(true)
                .build()
        } else {
            // The single-argument compat builder takes no channel, which matches pre-O devices,
            // and its lights blink 3000 ms on and 3000 ms off.
            val notificationCompatBuilder = NotificationCompat
                .Builder(context)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setStyle(NotificationCompat.BigTextStyle().bigText(content))
                .setContentIntent(contentIntent)
                .setContentText(content)
                .setGroup("Automated Check Calls")
                .setGroupSummary(true)
                .setAutoCancel(true)
                .setColor(getColor(context, R.color.ux_blue))
                .setLights(getColor(context, R.color.ux_blue), 3000, 3000)
            // Below O, doVibrate is not read: every type except the foreground service gets the
            // Tracking vibration pattern and sound on the notification itself.
            if (notificationType != NotificationType.FOREGROUND_SERVICE) {
                notificationCompatBuilder.setVibrate(Tracking.vibrationPattern)
                notificationCompatBuilder.setSound(Tracking.soundUri)
            }
            notificationBuilder = notificationCompatBuilder.build()
        }
        return notificationBuilder
    }

    /**
     * Builds the MainActivity intent for the Manage Loads screen. For example, poNumber 1234 with
     * showErrorMessage false yields the extras MainNav, SecondaryNav "OneTimeCheckCall" and
     * PONumber=1234, while a null poNumber leaves only MainNav. If showErrorMessage is true, the
     * text "Invalid Temperature" is added.
     */
    fun buildMainActivityOneTimeCheckCallIntent(
        poNumber: Int?,
        showErrorMessage: Boolean
    ): Intent {
        val resultIntent = Intent(context, MainActivity::class.java)
        resultIntent.putExtra(
            "MainNav",
            MainNavigationRoutes.MANAGE_LOADS
        )
        if (poNumber != null) {
            resultIntent.putExtra("SecondaryNav", "OneTimeCheckCall")
            resultIntent.putExtra("PONumber", poNumber)
        }
        if (showErrorMessage) {
            resultIntent.putExtra("ShowErrorMessage", "Invalid Temperature")
        }
        // NEW_TASK with CLEAR_TASK clears any existing task of the activity and starts
        // MainActivity fresh, so a new instance reads these extras.
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        return resultIntent
    }

    /**
     * Returns a notification on the low-importance channel "4" without posting it. Its tap target
     * is an empty Intent with request code 0 and FLAG_UPDATE_CURRENT, the same combination
     * createTrackingNotification uses for the foreground-service type, so both resolve to one
     * PendingIntent.
     */
    @SuppressLint("NewApi")
    fun createForegroundNotification(): Notification {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationBuilder: Notification
        val title = context.getString(R.string.txt_tql_cdash)
        val text = context.getString(R.string.txt_sending_check_call)
        val channelId = "4"
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            Intent(),
            /* flags = */
            if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.R) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
        // IMPORTANCE_LOW makes channel "4" silent; the platform plays no sound for low-importance
        // channels.
        if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                /* id = */
                "4",
                /* name = */
                "Freight Hub",
                /* importance = */
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager.createNotificationChannel(notificationChannel)
            notificationManager.createNotificationChannel(notificationChannel)
            notificationBuilder = Notification.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentIntent(pendingIntent)
                .setContentText(text)
                .setGroup("Foreground")
                .setGroupSummary(true)
                .setStyle(Notification.BigTextStyle().bigText(text))
                .setAutoCancel(true)
                .build()
        } else {
            // Below O this notification joins the "Automated Check Calls" group instead of
            // "Foreground", and it also takes the blue accent color.
            notificationBuilder = NotificationCompat
                .Builder(context)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(pendingIntent)
                .setContentText(text)
                .setGroup("Automated Check Calls")
                .setGroupSummary(true)
                .setAutoCancel(true)
                .setColor(getColor(context, R.color.ux_blue))
                .build()
        }
        return notificationBuilder
    }

    /**
     * Builds a notification on channel "1" for any title, content and tap action the caller
     * supplies, without posting it. The caller passes its own NotificationManager and chooses the
     * id to post under. The channel has lights off and shows full content on the lock screen.
     */
    @SuppressLint("NewApi")
    fun createGenericNotification(
        notificationManager: NotificationManager,
        title: String,
        content: String,
        contentIntent: PendingIntent
    ): Notification {
        val notificationBuilder: Notification
        val channelId = "1"
        if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                /* id = */
                channelId,
                /* name = */
                "Generic Notifications",
                /* importance = */
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.enableLights(false)
            channel.lightColor = getColor(context, R.color.ux_blue)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(channel)
            notificationBuilder = Notification.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentIntent(contentIntent)
                .setContentText(content)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(getColor(context, R.color.ux_blue))
                .setGroup("Generic")
                .setGroupSummary(true)
                .setStyle(Notification.BigTextStyle().bigText(content))
                .setAutoCancel(true)
                .build()
        } else {
            notificationBuilder = NotificationCompat
                .Builder(context)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setStyle(NotificationCompat.BigTextStyle().bigText(content))
                .setContentIntent(contentIntent)
                .setContentText(content)
                .setGroup("Automated Check Calls")
                .setGroupSummary(true)
                .setAutoCancel(true)
                .setColor(getColor(context, R.color.ux_blue))
                .build()
        }
        return notificationBuilder
    }

    /**
     * Posts a reminder for an unfinished stop workflow that opens MainActivity with the PO and
     * stop when tapped. Without the notification permission it returns before any analytics event
     * is sent. The notification id and the PendingIntent request code are both poNumber +
     * CompleteWorkflow.notificationId, so a second reminder for the same PO replaces the first,
     * while reminders for different POs stack.
     */
    @SuppressLint("NewApi")
    fun createIncompleteWorkflowNotification(
        poNumber: Int,
        stopId: Int,
        shipper: Int?,
        deliveryDate: String
    ) {
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // The view event is reported only after the permission check passes, whereas
        // createReeferTempNotification reports it before its check.
        val appContext = CarrierApplication.instance
        AnalyticsEventUtils.reportTagManagerEvent(
            application = appContext,
            event = Events.NOTIFICATION_INTERACTION,
            params = AnalyticsEventHelper.buildPushNotificationEvent(
                appSection = ParameterValues.PUSH_NOTIFICATION,
                notification = ParameterValues.ARRIVING_FACILITY_RETRY,
                interaction = ParameterValues.VIEW
            )
        )
        val notificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val resultIntent: Intent = shipperReceiverNotification(
            context,
            poNumber,
            stopId,
            true
        )
        val channelId = "5"
        // The request code follows the notification id, so FLAG_CANCEL_CURRENT only cancels the
        // PendingIntent of an earlier workflow notification for the same PO, which this one
        // replaces.
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                poNumber + CompleteWorkflow.notificationId,
                resultIntent,
                if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.R) {
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                }
            )
        val title: String
        val text: String = context.getString(R.string.txt_click_update)
        // The builder is completed before channel "5" is registered. Only notify needs the channel
        // to exist, and the channel is created before that call.
        if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.O) {
            val notificationBuilder =
                if (shipper != null && shipper == 1) {
                    title = context.getString(R.string.txt_have_been_loaded)
                    Notification.Builder(context, channelId)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentText(text)
                        .setContentTitle(title)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setGroup("LoMat")
                        .setGroupSummary(true)
                        .setColor(getColor(context, R.color.ux_blue))
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                } else {
                    title = context.getString(R.string.txt_have_been_unloaded)
                    Notification.Builder(context, channelId)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentText(text)
                        .setContentTitle(title)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setGroup("LoMat")
                        .setGroupSummary(true)
                        .setColor(getColor(context, R.color.ux_blue))
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                }
            val channel = NotificationChannel(
                /* id = */
                channelId,
                /* name = */
                "Complete Unfinished Workflow",
                /* importance = */
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            // The push event carries the PO, a date string built from the current time and the
            // chosen title, and it is started before the notification is posted.
            createPushNotificationEvent(
                poNumber,
                getDateString(Date().time, DateUtils.getCurrentUTCDateTime()),
                title
            )
            // Repeats the channel given to the constructor, so the builder and the channel
            // registered above agree on "5".
            notificationBuilder.setChannelId(channelId)
            notificationManagerCompat.notify(poNumber + CompleteWorkflow.notificationId, notificationBuilder.build())
        } else {
            // Below O the same shipper == 1 rule picks the title; the platform ignores the channel
            // id on these versions, and the notification goes in the "ReeferTemp" group.
            title = if (shipper != null && shipper == 1) {
                context.getString(R.string.txt_have_been_loaded)
            } else {
                context.getString(R.string.txt_have_been_unloaded)
            }
            val notification =
                NotificationCompat.Builder(context, channelId).setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(title)
                    .setContentIntent(pendingIntent)
                    .setContentText(text)
                    .setGroup("ReeferTemp")
                    .setColor(getColor(context, R.color.ux_blue))
                    .setAutoCancel(true)
                    .setGroupSummary(true)
                    .build()
            notification.flags = Notification.FLAG_AUTO_CANCEL
            createPushNotificationEvent(
                poNumber,
                getDateString(Date().time, DateUtils.getCurrentUTCDateTime()),
                title
            )
            notificationManager.notify(poNumber + CompleteWorkflow.notificationId, notification)
        }
    }

    /**
     * Publishes a push notification record through the controller, but only when the feature flag
     * is on and a controller was injected. The work runs in a new IO-dispatcher scope that nothing
     * holds or cancels, so the call returns at once and the caller neither waits for nor sees the
     * outcome.
     */
    fun createPushNotificationEvent(
        poNumber: Int,
        dateTime: String,
        title: String
    ) {
        // The flag is read at each call, so switching it changes behaviour for the next
        // notification without a restart.
        if (getFeatureFlag(CDASH_PUSH_NOTIFICATION_EVENT_ENABLED.value)) {
            CoroutineScope(Dispatchers.IO).launch {
                // With a null controller the coroutine still starts but publishes nothing.
                controller?.let {
                    it.publishPushNotificationEvent(
                        poNumber = poNumber,
                        dateTime = dateTime,
                        notificationText = title
                    )
                }
            }
        }
    }

    /**
     * Posts the reefer temperature notification for a PO; tapping it opens the one-time check call
     * screen for that PO. The view event is reported before the permission check, so it is sent
     * even when nothing is shown. The id and request code are poNumber +
     * ReeferTemp.notificationId, the same pair dismissReeferTempNotification and
     * createReeferTempDismissalNotification use, so all three act on one notification per PO.
     */
    @SuppressLint("NewApi")
    fun createReeferTempNotification(poNumber: Int) {
        AnalyticsEventUtils.reportTagManagerEvent(
            application = CarrierApplication.instance,
            event = Events.NOTIFICATION_INTERACTION,
            params = AnalyticsEventHelper.buildPushNotificationEvent(
                appSection = ParameterValues.PUSH_NOTIFICATION,
                notification = ParameterValues.REEFER_TEMP,
                interaction = ParameterValues.VIEW
            )
        )
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        val resultIntent = buildMainActivityOneTimeCheckCallIntent(
            poNumber,
            false
        )
        val channelId = "3"
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                poNumber + ReeferTemp.notificationId,
                resultIntent,
                if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                } else {
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                }
            )
        val title: String = context.getString(R.string.txt_reefer_notification)
        val text: String = context.getString(R.string.txt_reefer_notif_content)
        val poIntent = Intent(context, MainActivity::class.java)
        poIntent.putExtra("PoNumber", poNumber)
        if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                /* id = */
                channelId,
                /* name = */
                "Reefer Temperature",
                /* importance = */
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // Channel "3" uses the ReeferTemp sound; as with any channel, the platform keeps the
            // settings from the first creation of that id.
            channel.enableLights(true)
            channel.lightColor = getColor(context, R.color.ux_blue)
            channel.setSound(ReeferTemp.soundUri, null)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManagerCompat.createNotificationChannel(channel)
            val notificationBuilder = Notification.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentIntent(pendingIntent)
                .setContentText(text)
                .setGroup("ReeferTemp")
                .setColor(getColor(context, R.color.ux_blue))
                .setAutoCancel(true)
                .setGroupSummary(true)
                .build()
            // Dismiss the notification once the user taps it
            notificationBuilder.flags = Notification.FLAG_AUTO_CANCEL
            createPushNotificationEvent(
                poNumber,
                getDateString(Date().time, DateUtils.getCurrentUTCDateTime()),
                title
            )
            notificationManagerCompat.notify(poNumber + ReeferTemp.notificationId, notificationBuilder)
        } else {
            val notification = NotificationCompat
                .Builder(context).setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentIntent(pendingIntent)
                .setContentText(text)
                .setGroup("ReeferTemp")
                .setColor(getColor(context, R.color.ux_blue))
                .setAutoCancel(true)
                .setGroupSummary(true)
                .build()
            // Dismiss the notification once the user taps it
            notification.flags = Notification.FLAG_AUTO_CANCEL
            createPushNotificationEvent(
                poNumber,
                getDateString(Date().time, DateUtils.getCurrentUTCDateTime()),
                title
            )
            notificationManagerCompat.notify(poNumber + ReeferTemp.notificationId, notification)
        }
    }

    /**
     * Removes the reefer temperature notification of this PO (the id createReeferTempNotification
     * gives it).
     */
    fun dismissReeferTempNotification(poNumber: Int) {
        // Cancelling an id that has no notification showing does nothing, so this can be called
        // whether or not one was posted.
        NotificationManagerCompat.from(context).cancel(poNumber + ReeferTemp.notificationId)
    }

    /**
     * Replaces the reefer temperature notification of this PO with one that only opens the form
     * and goes away when tapped, so no reply stays pending on it.
     */
    @SuppressLint("MissingPermission")
    fun createReeferTempDismissalNotification(poNumber: Int) {
        // Without the permission it returns and leaves any existing notification as it is.
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Uses the same request code and tap intent as createReeferTempNotification, with
        // FLAG_IMMUTABLE on every version.
        val contentIntent = PendingIntent.getActivity(
            context,
            poNumber + ReeferTemp.notificationId,
            buildMainActivityOneTimeCheckCallIntent(poNumber, false),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Creates no channel of its own and posts to the channel that ReeferTemp.channelId names;
        // unlike the other builders here, it is not marked as a group summary.
        val notification = NotificationCompat.Builder(context, ReeferTemp.channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.txt_reefer_notification))
            .setContentText(context.getString(R.string.txt_reefer_notif_content))
            .setContentIntent(contentIntent)
            .setGroup(ReeferTemp.groupName)
            .setColor(getColor(context, ReeferTemp.lightResourceColor))
            .setAutoCancel(true)
            .build()
        // Posting under the same id replaces the reefer notification showing for this PO instead
        // of adding a second one.
        NotificationManagerCompat.from(context).notify(poNumber + ReeferTemp.notificationId, notification)
    }

    /**
     * Posts a tracking status or device setting alert. It starts from defaults: the auto check
     * call title, the tracking-begun text, Tracking.notificationId, and a MainActivity
     * PendingIntent with request code 0. Each when branch overrides what its type needs. isTapAble
     * is then passed to buildNotification as doVibrate, so it controls vibration rather than
     * whether a tap target exists.
     */
    @Suppress("deprecation")
    @SuppressLint("UnspecifiedImmutableFlag")
    fun createTrackingNotification(
        poNumber: Int?,
        notificationType: NotificationType
    ) {
        val notificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val resultIntent = Intent(context, MainActivity::class.java)
        val openMyLoadFlags =
            if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.R) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent
                    .FLAG_UPDATE_CURRENT
            }
        // Request code 0 with a bare MainActivity intent is shared by every type that keeps this
        // default. With FLAG_UPDATE_CURRENT they all resolve to one PendingIntent.
        var pendingIntent =
            PendingIntent.getActivity(context, 0, resultIntent, openMyLoadFlags)
        // Types that are not given a fixed number below keep Tracking.notificationId, so each
        // replaces the last one posted under it. Device location (8), permission change (9), low
        // battery (10) and exact alarm (11) use their own ids and can show alongside it.
        var notificationId = Tracking.notificationId
        val isTapAble: Boolean
        var title: String = context.getString(R.string.txt_auto_check_calls)
        // poNumber may be null when formatted here, and this default text is computed even for
        // types that replace it.
        var text: String = context.getString(R.string.txt_tracking_begun, poNumber)
        when (notificationType) {
            NotificationType.FOREGROUND_SERVICE -> {
                val appName = context.getString(R.string.txt_auto_check_calls)
                title = appName
                text = context.getString(R.string.txt_finding_location)
                val openAppFlags =
                    if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.R) {
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    } else {
                        PendingIntent
                            .FLAG_UPDATE_CURRENT
                    }
                // The foreground type taps through to an empty Intent, matching
                // createForegroundNotification's tap target.
                pendingIntent = PendingIntent.getActivity(context, 0, Intent(), openAppFlags)
                isTapAble = true
            }
            NotificationType.TRACKING_START_SUCCESS -> {
                title = context.getString(R.string.txt_auto_check_calls)
                notificationId = Tracking.notificationId
                text = context.getString(R.string.txt_tracking_begun, poNumber)
                isTapAble = true
            }
            NotificationType.TRACKING_START_ERROR -> {
                title = context.getString(R.string.txt_auto_check_calls)
                notificationId = Tracking.notificationId
                text = context.getString(R.string.txt_error_tracking, poNumber)
                isTapAble = true
            }
            NotificationType.TRACKING_STOP -> {
                title = context.getString(R.string.txt_auto_check_calls)
                notificationId = Tracking.notificationId
                text = context.getString(R.string.txt_tracking_stopped, poNumber)
                isTapAble = true
            }
            NotificationType.TRACKING_ERROR_APP_LOCATION -> {
                title = context.getString(R.string.txt_auto_check_calls)
                notificationId = Tracking.notificationId
                text = context.getString(R.string.txt_carrierdashboard_location_permission)
                // Opens this app's details page in system settings through a package: URI built
                // from the running package name. NO_HISTORY and EXCLUDE_FROM_RECENTS keep that
                // screen out of the back stack and the recents list once the user leaves it.
                val locationSettingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                locationSettingsIntent.addCategory(Intent.CATEGORY_DEFAULT)
                locationSettingsIntent.data = Uri.parse("package:" + context.packageName)
                locationSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                locationSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                locationSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                // Below R the flags are 0, so an existing matching PendingIntent is returned
                // unchanged rather than updated or cancelled.
                val locationPendingIntentFlags =
                    if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.R) {
                        PendingIntent.FLAG_IMMUTABLE
                    } else {
                        0
                    }
                // Request code 0 does not clash with the MainActivity default, because
                // PendingIntent identity compares the intent's action and component as well as the
                // code.
                pendingIntent = PendingIntent.getActivity(context, 0, locationSettingsIntent, locationPendingIntentFlags)
                isTapAble = true
            }
            NotificationType.TRACKING_ERROR_DEVICE_LOCATION -> {
                title = context.getString(R.string.txt_location_services)
                // A separate id keeps this alert visible beside the tracking notification instead
                // of replacing it.
                notificationId = 8
                text = context.getString(R.string.txt_location_services_stopped)
                val locationSettingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                locationSettingsIntent.addCategory(Intent.CATEGORY_DEFAULT)
                locationSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                locationSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                locationSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                val locationPendingIntentFlags =
                    if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.R) {
                        PendingIntent.FLAG_IMMUTABLE
                    } else {
                        0
                    }
                pendingIntent = PendingIntent.getActivity(context, 0, locationSettingsIntent, locationPendingIntentFlags)
                // false here turns vibration off for this alert; it does not remove the tap target
                // set just above.
                isTapAble = false
            }
            NotificationType.LOCATION_PERMISSIONS_CHANGED -> {
                title = context.getString(R.string.txt_location_permission)
                notificationId = 9
                text = context.getString(R.string.txt_location_permission_change)
                // MainActivity reads this extra when the notification is tapped. CLEAR_TOP with
                // SINGLE_TOP reuses an instance already at the top and delivers the intent through
                // onNewIntent instead of creating another one.
                resultIntent.putExtra("Ask Location Permissions", true)
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                val appPendingFlags =
                    if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.R) {
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    } else {
                        PendingIntent.FLAG_UPDATE_CURRENT
                    }
                // The request code follows the notification id, so a later tracking notification's
                // MainActivity PendingIntent (code 0) does not replace this one's extras.
                pendingIntent = PendingIntent.getActivity(context, notificationId, resultIntent, appPendingFlags)
                isTapAble = false
            }
            NotificationType.BATTERY_LOW -> {
                title = context.getString(R.string.txt_low_battery_warning)
                // The low battery warning keeps the default MainActivity tap target and request
                // code 0.
                notificationId = 10
                text = context.getString(R.string.txt_charge_phone)
                isTapAble = false
            }
            NotificationType.SCHEDULE_EXACT_ALARM -> {
                title = context.getString(R.string.txt_alarms_reminders)
                notificationId = 11
                text = context.getString(R.string.txt_alarm_message)
                // Opens the system screen where the user allows exact alarm scheduling; the
                // platform provides this settings action from Android S.
                val locationSettingsIntent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                locationSettingsIntent.addCategory(Intent.CATEGORY_DEFAULT)
                locationSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                locationSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                locationSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                val exactAlarmPendingIntentFlags =
                    if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.R) {
                        PendingIntent.FLAG_IMMUTABLE
                    } else {
                        0
                    }
                pendingIntent = PendingIntent.getActivity(context, 0, locationSettingsIntent, exactAlarmPendingIntentFlags)
                isTapAble = false
            }
            else -> {
                // Any other type keeps all the defaults and vibrates.
                isTapAble = true
            }
        }
        // Despite its name, this holds the built Notification, not a builder.
        val notificationBuilder =
            buildNotification(notificationManager, title, text, isTapAble, pendingIntent, notificationType)
        // The push event is sent only when a PO number was given, so setting alerts without a PO
        // record nothing.
        if (poNumber != null) {
            createPushNotificationEvent(
                poNumber,
                getDateString(Date().time, DateUtils.getCurrentUTCDateTime()),
                title
            )
        }
        // Posting with the chosen id replaces any notification already showing under that id.
        notificationManager.notify(notificationId, notificationBuilder)
    }

    /**
     * Builds the MainActivity intent with the PO, the stop, IsNotification true and the
     * fromIncompleteWorkflow flag; createIncompleteWorkflowNotification passes true for that flag.
     * Unlike buildMainActivityOneTimeCheckCallIntent, it adds no task flags and uses the context
     * argument instead of the class field.
     */
    fun shipperReceiverNotification(context: Context, poNumber: Int, stopId: Int, fromIncompleteWorkflow: Boolean): Intent {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("PONumber", poNumber)
        intent.putExtra("IsNotification", true)
        intent.putExtra("StopId", stopId)
        intent.putExtra("IsIncompleteWorkflowNotification", fromIncompleteWorkflow)
        return intent
    }
}
