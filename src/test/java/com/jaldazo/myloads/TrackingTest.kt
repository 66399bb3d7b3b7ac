package com.jaldazo.myloads

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jaldazo.R
import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent
import com.jaldazo.core.data.models.tracking.TrackingStatusTypes
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.my_loads.ui.details.MyLoadDetailsFragment
import com.jaldazo.testing.DeviceGeocoder
import com.jaldazo.testing.DeviceLocation
import com.jaldazo.ui.notifications.NotificationType
import com.jaldazo.ui.notifications.NotificationUtils
import com.jaldazo.ui.notifications.Tracking
import com.jaldazo.ui.tracking.trackingPermissions.TrackingPermissionsActivity
import com.jaldazo.ui.tracking.trackingV3.TrackingV3Receiver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog

/**
 * The tracking permissions screen (cancel, location asked for in two rounds, and continue
 * once allowed), tracking restarted from the load summary once allowed, tracking started by a
 * tracking link that sends the phone's place on its five-minute alarm, a guest's link-tracked load,
 * tracking the backend stops (the driver is told), the restart after boot, and the tap targets of
 * the tracking and location permission notices.
 */
@Config(
    shadows = [DeviceLocation::class, DeviceGeocoder::class],
    instrumentedPackages = ["net.openid.appauth.browser", "com.google.android.gms.location"]
)
class TrackingTest : MyLoadsTestBase() {

    /** The driver allowed location (also in the background), GPS and exact alarms. */
    private fun allowTracking() {
        shadowOf(context as Application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        shadowOf(context.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    /** The location alarm set last, when one is set. */
    private fun locationAlarm() = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms.filter {
        val intent = shadowOf(it.operation).savedIntent
        intent.component?.className == TrackingV3Receiver::class.java.name && !intent.hasExtra("FUTURE")
    }.maxByOrNull { it.triggerAtMs }

    private fun trackingEvent(po: Int) = runBlocking { app.component.trackingDao().getLoadTrackingEventByPo(po) }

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
    fun theDriverGivesLocationOnThePermissionsScreenFirstInUseThenInTheBackground() {
        shadowOf(context.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        launchApp()
        val screen = startActivity(TrackingPermissionsActivity.createPermissionsIntent(context, 7001))

        tapCompose(screen, screen.getString(R.string.txt_continue))
        for (permission in listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            val asked = shadowOf(screen).lastRequestedPermission
            assertEquals(listOf(permission), asked.requestedPermissions.toList())
            shadowOf(context as Application).grantPermissions(permission)
            screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        }

        waitUntil { screen.isFinishing }
        assertEquals(TrackingPermissionsActivity.TRACKING_PERMISSIONS_REQUEST_CODE, shadowOf(screen).resultCode)
    }

    @Test
    fun theLoadSummaryRestartsTrackingOnceThePermissionsAreGiven() {
        storeGuestToken(4100004)
        // The phone tracks the load, but the driver has not allowed location.
        runBlocking {
            app.component.trackingDao().insertLoadTrackingEvent(
                LoadTrackingEvent(poNumber = 4100004, loadTrackingOrderId = 7001, trackingSource = 1, isTrackingSuspended = false,
                    startDateTime = serverTime(-24),
                    endDateTime = serverTime(48), timeStarted = System.currentTimeMillis())
            )
        }
        val main = launchApp()
        openMyLoads(main, 4100004)
        openFirstLoad(main)

        // The summary's tracking issue opens the permissions screen; the driver allows tracking there.
        waitUntil { main.findViewById<View>(R.id.tv_tracking_update)?.let { it.isShown && it.hasOnClickListeners() } == true }
        while (shadowOf(main).nextStartedActivity != null) Unit // the start's permission requests go unanswered
        main.findViewById<View>(R.id.tv_tracking_update).performClick()
        val permissions = startActivity(nextStarted(main))
        assertEquals(TrackingPermissionsActivity::class.java, permissions.javaClass)
        allowTracking()
        tapCompose(permissions, permissions.getString(R.string.txt_continue))
        assertTrue(permissions.isFinishing && locationAlarm() == null)
        deliverResult(main, permissions)

        waitUntil { locationAlarm() != null }
    }

    @Test
    fun aGuestReachesTheLoadOfATrackingLinkAndUnlocksItWithThePhoneNumber() {
        allowTracking()
        val main = openDynamicLink("88003")

        // My Loads opens the load the link tracks, where a guest unlocks it with the phone number.
        waitUntil { screen(main) is MyLoadDetailsFragment && main.findViewById<View>(R.id.btn_continue_as_guest)?.hasOnClickListeners() == true }
        main.findViewById<View>(R.id.btn_continue_as_guest).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.et_phone_number)?.isShown == true }
        val unlock = ShadowDialog.getLatestDialog()!!
        unlock.findViewById<EditText>(R.id.et_phone_number).setText("5135550123")
        unlock.findViewById<View>(R.id.btn_continue).performClick()

        waitUntil { runBlocking { app.component.securityTokenDao().getSecurityTokenByPO(4100004) } != null }
        waitUntil { shows(main, "Nashville, TN") }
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

    @Test
    fun aTrackingLinkStartsTrackingThatSendsThePhonesPlaceEveryFiveMinutes() {
        allowTracking()
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        storeGuestToken(4100004)
        val main = openDynamicLink("88002")

        // Exact alarms are off, so the link asks for them first; the driver turns them on and goes on.
        val permissions = startActivity(nextStarted(main))
        assertEquals(TrackingPermissionsActivity::class.java, permissions.javaClass)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        tapCompose(permissions, permissions.getString(R.string.txt_continue))
        assertTrue(permissions.isFinishing)
        deliverResult(main, permissions)

        // Tracking starts with a location alarm due at once (the load's details restart it as they open).
        waitUntil { screen(main) is MyLoadDetailsFragment && screen(main)!!.view != null }
        waitUntil { locationAlarm() != null && trackingEvent(4100004)?.isTrackingLocally() == true }
        val fired = System.currentTimeMillis()
        locationAlarm()!!.operation!!.send()

        // The receiver sets the next alarm five minutes on, and the phone's place reaches the load's check calls.
        waitUntil { (locationAlarm()?.triggerAtMs ?: 0L) >= fired + 290_000 }
        val token = runBlocking { app.component.securityTokenDao().getSecurityTokenByPO(4100004)!! }
        waitUntil {
            val calls = runBlocking { app.component.loadController().getUnauthenticatedCheckCalls(4100004, token) }
            calls is NetworkState.Success && calls.data.any { it.city == "Cincinnati" }
        }

        // The load the link opened lists the place in its location history.
        waitUntil { runBlocking { app.component.checkCallDao().getAllCheckCalls(4100004) }.isNotEmpty() }
        val details = screen(main) as MyLoadDetailsFragment
        details.requireView().findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.menu_locations
        waitUntil {
            details.requireView().findViewById<View?>(R.id.rv_location_history)?.let { texts(it).contains("Cincinnati, OH") } == true
        }
    }

    @Test
    fun trackingStopsWhenTheBackendSuspendsIt() {
        allowTracking()
        launchApp()
        // The phone tracks the delivered load since before delivery; the backend has since
        // suspended its tracking order.
        val started = serverTime(-240)
        runBlocking {
            app.component.trackingDao().insertLoadTrackingEvent(
                LoadTrackingEvent(poNumber = 4100005, loadTrackingOrderId = 7003, trackingSource = 1, startDateTime = started,
                    isTrackingSuspended = false, timeStarted = System.currentTimeMillis())
            )
        }

        // The location alarm goes off.
        context.sendBroadcast(Intent(context, TrackingV3Receiver::class.java))

        // Tracking of the load stops, and with no load left to track the alarm goes.
        waitUntil { trackingEvent(4100005)?.isTrackingLocally() == false && locationAlarm() == null }
        // The driver is told.
        val told = context.getString(R.string.txt_tracking_stopped, 4100005)
        waitUntil {
            shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
                .any { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == told }
        }
    }

    @Test
    fun aTrackingNoticeAndTheLocationPermissionNoticeKeepTheirOwnTapTargets() {
        launchApp()
        val notifications = NotificationUtils(context)
        notifications.createTrackingNotification(4100005, NotificationType.TRACKING_STOP)
        notifications.createTrackingNotification(null, NotificationType.LOCATION_PERMISSIONS_CHANGED)

        // Tapping the tracking notice opens the app; only the location notice asks for location.
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java))
        val asks = { id: Int -> shadowOf(shown.getNotification(id).contentIntent).savedIntent.getBooleanExtra(Tracking.ASK_LOCATION_PERMISSIONS, false) }
        assertEquals(listOf(false, true), listOf(asks(Tracking.notificationId), asks(9)))
    }
}
