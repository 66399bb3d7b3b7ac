/*
 * Tests that dynamic links opened on the main screen lead to the right place: a tracking link
 * opens its load in My Loads when location and exact-alarm permissions are granted and starts
 * TrackingPermissionsActivity when they are not, and an auto-dispatch link starts the
 * auto-dispatch host with the link's PO number.
 */
package com.jaldazo

import android.Manifest
import android.app.Application
import com.jaldazo.core.data.models.DynamicLink
import com.jaldazo.testing.AppTestBase
import com.jaldazo.ui.tracking.trackingPermissions.TrackingPermissionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

class DynamicLinkTest : AppTestBase() {

    /**
     * Grants fine, coarse and background location and allows exact alarms, the state in which the
     * tracking link goes straight to My Loads instead of asking for permissions.
     */
    private fun allowTracking() {
        shadowOf(context as Application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    @Test
    fun `a tracking link opens its load in My Loads`() {
        allowTracking()

        val main = openDynamicLink("88002")

        // The link is resolved asynchronously, so the test waits until My Loads is the shown
        // screen before reading its arguments.
        waitUntil { shownScreen(main)?.javaClass?.name == "com.jaldazo.my_loads.ui.MyLoadsFragment" }
        val arguments = shownScreen(main)!!.requireArguments()
        assertEquals(4100004, arguments.getInt("currentSelectedPONumber"))
        assertTrue(arguments.getBoolean("OpenMyLoadsDetailsActivity"))
    }

    @Test
    fun `a tracking link asks for the tracking permissions the device has not given`() {
        val main = openDynamicLink("88002")

        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val permissions = shadowOf(main).nextStartedActivity
        assertEquals(TrackingPermissionsActivity::class.java.name, permissions.component!!.className)
        // 7001 is the order id the link resolves to; 0 is only the fallback when the extra is
        // absent.
        assertEquals(7001, permissions.getIntExtra("ORDER_ID", 0))
    }

    @Test
    fun `an auto-dispatch link opens auto-dispatch for its load`() {
        val main = openDynamicLink("dl-4100006")

        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val dispatch = shadowOf(main).nextStartedActivity
        assertEquals("com.jaldazo.autodispatch.ui.autoDispatch.AutoDispatchNavigationHost", dispatch.component!!.className)
        // The host receives the whole DynamicLink as a serializable extra, and its poNumber must
        // be 4100006.
        assertEquals(4100006, (dispatch.getSerializableExtra("EXTRA_DISPATCH_LINK") as DynamicLink).poNumber)
    }
}
