/*
 * Checks the rules of the TrackingUtils held by the My Loads screen. For stored tracking events,
 * it checks the indicator that getTrackingStatus derives from suspension, start and end times, and
 * granted permissions. It also checks which events startTracking accepts and what alarm an
 * accepted event schedules. The event helper builds orders with id 0 and times relative to now, so
 * each outcome depends only on the hours passed in. Every test calls trackingUtils first, since
 * that launches the app and opens My Loads to get the instance.
 */
package com.jaldazo.myloads

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.location.LocationManager
import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.data.models.myLoads.MobileLoad.TrackingIndicator
import com.jaldazo.my_loads.ui.MyLoadsFragment
import com.jaldazo.ui.tracking.TrackingUtils
import com.jaldazo.ui.tracking.trackingV3.TrackingV3Receiver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** When tracking runs: the state My Loads shows for a load, and when tracking starts at all. */
class TrackingRulesTest : MyLoadsTestBase() {

    /** A tracking order kept on the device only (the backend knows no order 0 to refresh it from). */
    private fun event(po: Int, startHours: Int, suspended: Boolean = false, end: String? = serverTime(48)) = LoadTrackingEvent(
        poNumber = po, loadTrackingOrderId = 0, trackingSource = 1, startDateTime = serverTime(startHours),
        endDateTime = end, isTrackingSuspended = suspended, timeStarted = System.currentTimeMillis()
    )

    /**
     * A guest token and My Loads are needed only to reach the fragment, so the rules are checked
     * on the instance the screen itself uses.
     */
    private fun trackingUtils(): TrackingUtils {
        storeGuestToken(4100004)
        val main = launchApp()
        openMyLoads(main, 4100004)
        return (screen(main) as MyLoadsFragment).trackingUtils
    }

    /**
     * getTrackingStatus suspends, so it runs blocking, and a MobileLoad with only its PO is
     * passed.
     */
    private fun indicator(utils: TrackingUtils, po: Int) =
        runBlocking { utils.getTrackingStatus(MobileLoad(poNumber = po)) }.trackingIndicator

    @Test
    fun myLoadsShowsTheTrackingStateOfTheLoadsTrackingOrder() {
        // Exact alarms are allowed from the start, so only location permissions and GPS decide the
        // current-load case below.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val utils = trackingUtils()
        val dao = app.component.trackingDao()

        // With no stored event, load 4100001 shows NO_LOCATION.
        assertEquals(TrackingIndicator.NO_LOCATION, indicator(utils, 4100001))
        runBlocking { dao.insertLoadTrackingEvent(event(4100002, -12, suspended = true)) }
        // Started 12 hours ago but suspended gives COMPLETED.
        assertEquals(TrackingIndicator.COMPLETED, indicator(utils, 4100002))
        runBlocking { dao.insertLoadTrackingEvent(event(4100003, 24)) }
        // Starting 24 hours ahead and ending 48 hours ahead gives TRACKING_ACCEPTED.
        assertEquals(TrackingIndicator.TRACKING_ACCEPTED, indicator(utils, 4100003))
        // An order with no end yet has not ended.
        runBlocking { dao.insertLoadTrackingEvent(event(4100001, 24, end = null)) }
        assertEquals(TrackingIndicator.TRACKING_ACCEPTED, indicator(utils, 4100001))

        // A current load tracks only while location, background location and exact alarms are allowed.
        runBlocking { dao.insertLoadTrackingEvent(event(4100005, -12)) }
        // Started 12 hours ago and ending 48 hours ahead, but with no location granted, the load
        // shows ISSUE_WITH_TRACKING. The same event turns to TRACKING once the three permissions
        // are granted and GPS is enabled.
        assertEquals(TrackingIndicator.ISSUE_WITH_TRACKING, indicator(utils, 4100005))
        shadowOf(context as Application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        shadowOf(context.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        assertEquals(TrackingIndicator.TRACKING, indicator(utils, 4100005))
    }

    @Test
    fun trackingStartsOnlyWhenAllowedAndAFutureLoadWaitsForItsStart() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val utils = trackingUtils()
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))

        // A suspended order is refused and schedules no alarm.
        assertFalse(utils.startTracking(event(4100002, -12, suspended = true)))
        assertTrue(alarms.scheduledAlarms.isEmpty())

        // An order starting 24 hours ahead is accepted; single() fails unless exactly one alarm
        // was scheduled.
        assertTrue(utils.startTracking(event(4100003, 24)))
        val future = shadowOf(alarms.scheduledAlarms.single().operation).savedIntent
        assertEquals(TrackingV3Receiver::class.java.name, future.component?.className)
        // That alarm's intent targets TrackingV3Receiver with FUTURE set to true and PO_NUMBER set
        // to the load's PO.
        assertTrue(future.getBooleanExtra("FUTURE", false))
        assertEquals(4100003, future.getIntExtra("PO_NUMBER", 0))
    }
}
