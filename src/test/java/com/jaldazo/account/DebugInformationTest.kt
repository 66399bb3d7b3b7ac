package com.jaldazo.account

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.jaldazo.R
import com.jaldazo.autodispatch.ui.autoDispatch.AutoDispatchNavigationHost
import com.jaldazo.debuginfo.ui.DebugInformationFragment
import com.jaldazo.util.ActivityNavigationHelper
import com.launchdarkly.sdk.android.LDClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The debug screen (no menu route leads there) shows the session and its actions run. */
class DebugInformationTest : AccountTestBase() {

    @Test
    fun `the debug screen shows the session and runs its actions`() {
        LDClient.get().setFlagValue("cdash_push_notification_event_enabled", true)
        val main = launchApp()
        signIn(main, "dana.admin@carrier-one.example")
        // The drawer leaves Debug Information out for every role and nothing else leads there: the
        // screen is opened as the drawer's branch for it would open it.
        main.replaceFragment(ActivityNavigationHelper.fragmentTo(ActivityNavigationHelper.Fragments.DebugInformation))
        idle()
        assertTrue(shownScreen(main) is DebugInformationFragment)

        assertEquals("Carrier One Trucking", main.findViewById<TextView>(R.id.tv_company_name)!!.text.toString())
        assertEquals("3001", main.findViewById<TextView>(R.id.tv_company_id)!!.text.toString())

        for (action in listOf(R.id.btn_delete_seven_day_location_updates, R.id.btn_delete_seven_day_tracking_orders,
                R.id.btn_log_all_tracking_orders, R.id.btn_lomat_notification)) {
            main.findViewById<View>(action)!!.performClick()
            idle(200)
        }
        val notifications = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(notifications).allNotifications.isNotEmpty())
        waitUntil { backend.received("notificationEvent").size() == 1 }

        main.findViewById<View>(R.id.btn_auto_dispatch)!!.performClick()
        assertEquals(AutoDispatchNavigationHost::class.java.name, nextStarted(main).component!!.className)
    }
}
