package com.jaldazo.myloads

import android.app.AlarmManager
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.jaldazo.R
import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent
import com.jaldazo.core.data.models.tracking.TrackingStatusTypes
import com.jaldazo.ui.tracking.trackingPermissions.TrackingPermissionsActivity
import com.jaldazo.ui.tracking.trackingV3.TrackingV3Receiver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog

/** Job 6: the tracking permissions screen, and tracking that restarts after the device boots. */
class TrackingTest : MyLoadsTestBase() {

    private fun status(orderId: Int) =
        runBlocking { app.component.trackingStatusService().getTrackingStatus(orderId) }.body()!!.status

    @Test
    fun driverCancelsTrackingOnThePermissionsScreen() {
        launchApp()
        // The load details screen opens it with the load's tracking order.
        val screen = startActivity(TrackingPermissionsActivity.createPermissionsIntent(context, 7001))

        tapCompose(screen, screen.getString(R.string.txt_cancel))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { status(7001) == TrackingStatusTypes.DRIVER_DECLINED_TRACKING.value }
        waitUntil { dialogTexts().contains(screen.getString(R.string.txt_tql_tracking_cancelled)) }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitUntil { screen.isFinishing }
        assertEquals(7001, shadowOf(screen).resultIntent.getIntExtra("poNumber", 0))
    }

    @Test
    fun trackingOfALoadRestartsAfterTheDeviceBoots() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        launchApp()
        // The load's tracking link left its tracking order on the device.
        runBlocking {
            app.component.trackingDao().insertLoadTrackingEvent(
                LoadTrackingEvent(poNumber = 4100004, loadTrackingOrderId = 7001, trackingSource = 1,
                    isTrackingSuspended = false, timeStarted = System.currentTimeMillis())
            )
        }

        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.packageName))

        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        waitUntil {
            alarms.scheduledAlarms.any {
                shadowOf(it.operation).savedIntent.component?.className == TrackingV3Receiver::class.java.name
            }
        }
    }
}
