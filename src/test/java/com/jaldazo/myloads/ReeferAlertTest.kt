/*
 * Follows a reefer temperature alarm to a sent temperature answer. The test stores a tracking
 * event for load 4100006, schedules the alarm, and replays the scheduled intent into the alarm
 * service by hand. It then finds the notification by its title and follows its tap through the
 * main screen into the load automation activity. After 35 is submitted there, the backend's
 * workflow is read until it is completed, and its answer text is checked.
 */
package com.jaldazo.myloads

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.jaldazo.R
import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.my_loads.ui.details.loadAutomation.LoadAutomationActivity
import com.jaldazo.ui.tracking.trackingV2.ReeferTemperatureAlarmService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The reefer temperature alert, which opens the load's temperature check. */
class ReeferAlertTest : MyLoadsTestBase() {

    @Test
    fun reeferAlertLeadsToTheTemperatureCheckOfTheLoad() {
        // The alert is looked for among posted notifications, so posting permission is granted up
        // front.
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        storeGuestToken(4100006)
        launchApp()
        // The reefer load's tracking link was opened eleven hours ago and tracking started.
        val event = LoadTrackingEvent(poNumber = 4100006, loadTrackingOrderId = 7002, trackingSource = 1,
            isTrackingSuspended = false, trailerId = 1, timeLinkClicked = System.currentTimeMillis() - 11 * 3_600_000L)
        runBlocking { app.component.trackingDao().insertLoadTrackingEvent(event) }
        ReeferTemperatureAlarmService.startReeferTemperatureAlarm(context, event)

        // The alarm goes off and its service raises the alert.
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms
        // Scheduled alarms are not fired by themselves here, so the one whose PendingIntent
        // targets the alarm service is picked; the failure message lists every scheduled intent.
        val alarm = alarms.firstOrNull { shadowOf(it.operation).savedIntent.component?.className == ReeferTemperatureAlarmService::class.java.name }
            ?: throw AssertionError("alarms: " + alarms.map { shadowOf(it.operation).savedIntent })
        // The saved intent is replayed through a service built by hand, with create and then
        // startCommand called in that order.
        Robolectric.buildService(ReeferTemperatureAlarmService::class.java, shadowOf(alarm.operation).savedIntent)
            .create().startCommand(0, 1)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        val title = context.getString(R.string.txt_reefer_notification)
        // The alert is matched by its title string, because the service posts asynchronously and
        // other notifications may exist.
        waitUntil { notifications.allNotifications.any { it.extras.getString(Notification.EXTRA_TITLE) == title } }
        val alert = notifications.allNotifications.first { it.extras.getString(Notification.EXTRA_TITLE) == title }

        // Tapping it opens the load and its temperature check, where 35 °F is sent.
        val main = startActivity(shadowOf(alert.contentIntent).savedIntent)
        val check = startActivity(nextStarted(main)) as LoadAutomationActivity
        // Only shown views are searched, so a hidden view with the same id is never picked.
        shownViews<EditText>(check.binding.root).first { it.id == R.id.et_reefer_temperature }.setText("35")
        shownViews<TextInputLayout>(check.binding.root).first().findViewById<android.view.View>(
            com.google.android.material.R.id.text_input_end_icon
        ).performClick()
        // idle lets the end-icon click take effect before a shown, enabled submit button is looked
        // for.
        idle()
        shownViews<android.widget.Button>(check.binding.root).first { it.id == R.id.btn_submit && it.isEnabled }.performClick()

        waitUntil {
            // The backend is polled directly until its first workflow reports completed.
            val sent = runBlocking { app.component.loadController().getLoadAutomationWorkflow(4100006, 0, 1) }
            sent is NetworkState.Success && sent.data.workflows[0].completed
        }
        val sent = runBlocking { app.component.loadController().getLoadAutomationWorkflow(4100006, 0, 1) }
        // The typed 35 comes back as "35°F", with the degree sign and unit added.
        assertEquals("35°F", (sent as NetworkState.Success).data.workflows[0].questions[0].selectedAnswer)
    }
}
