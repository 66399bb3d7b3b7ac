/*
 * Robolectric tests of push handling through MyFirebaseMessagingService. A new token is posted to
 * the backend; a load-automation message is stored as a load update due and raises a notification
 * only when the device holds a security token for its PO number, and tapping that notification
 * opens My Loads on the load. myLoadsAlertShown draws the window to a bitmap and scans the My
 * Loads drawer row for a pure red pixel to tell whether the in-app alert dot shows. Tokens are
 * inserted through the application's component before any message is delivered.
 */
package com.jaldazo

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.data.models.notification.NotificationData
import com.jaldazo.firebase.MyFirebaseMessagingService
import com.jaldazo.testing.AppTestBase
import com.jaldazo.ui.main.MainActivity
import com.jaldazo.util.CarrierApplication
import com.launchdarkly.sdk.android.LDClient
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

class PushNotificationTest : AppTestBase() {

    /**
     * The application's component gives the tests the same DAOs the app reads and writes.
     */
    private val component get() = (context as CarrierApplication).component

    /**
     * Built and created through Robolectric so the service's onCreate runs before any message is
     * delivered.
     */
    private fun messagingService() = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

    /** A load-automation message for load 4100004's stop 41000041, as Firebase delivers it. */
    private fun loadAutomationMessage() = RemoteMessage.Builder("carrier@fcm.googleapis.com")
        .addData("NotificationType", "0")
        .addData("NotificationData", Gson().toJson(NotificationData(
            poNumber = 4100004, stopId = 41000041, stopType = 1,
            deliveryDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date()),
            notificationTitle = "Arriving at Indianapolis?", notificationBody = "Tell us when load 4100004 arrives."
        )))
        .build()

    @Test
    fun `a new token is registered with the backend`() {
        messagingService().onNewToken("device-token-1")

        // Registration happens off the test thread, so the test waits for exactly one pushToken
        // request and then reads body.pushToken from it.
        waitUntil { backend.received("pushToken").size() == 1 }
        assertEquals("device-token-1", backend.received("pushToken")[0].asJsonObject["body"].asJsonObject["pushToken"].asString)
    }

    @Test
    fun `a load message is stored, raises its notification, and tapping it opens the load`() {
        // Without POST_NOTIFICATIONS, Android 13 and later would refuse to post the notification.
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A security token for PO 4100004 gives the device access to that load; without it the
        // message is dropped, as the next test checks.
        runBlocking { component.securityTokenDao().insertSecurityToken(LoadSecurityToken(1, 4100004, "guest-token", Date())) }

        messagingService().onMessageReceived(loadAutomationMessage())

        // Waits for the update for stop 41000041 to be stored before looking at notifications.
        waitUntil { runBlocking { component.loadUpdatesDao().getLoadUpdatesDue() }.orEmpty().any { it.stopId == 41000041 } }
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        waitUntil { notifications.allNotifications.isNotEmpty() }
        // single() also asserts that exactly one notification was raised.
        val notification = notifications.allNotifications.single()
        assertEquals("Arriving at Indianapolis?", shadowOf(notification).contentTitle)

        // The notification's saved intent is started as a tap would start it, and the test
        // continues on the MainActivity it leads to.
        startActivity(shadowOf(notification.contentIntent).savedIntent)
        val main = followTo(MainActivity::class.java)
        val loads = shownScreen(main)!!
        assertEquals("com.jaldazo.my_loads.ui.MyLoadsFragment", loads.javaClass.name)
        assertEquals(4100004, loads.requireArguments().getInt("currentSelectedPONumber"))
        assertTrue(loads.requireArguments().getBoolean("OpenLoadAutomationActivity"))
    }

    @Test
    fun `a message for a load the device holds no access to is dropped`() {
        messagingService().onMessageReceived(loadAutomationMessage())

        // With no state to wait for, a fixed second of idle gives the handler time to act before
        // checking that nothing was stored or shown.
        idle(1000)
        assertTrue(runBlocking { component.loadUpdatesDao().getLoadUpdatesDue() }.isNullOrEmpty())
        assertTrue(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    /**
     * Native graphics mode makes drawing produce real pixels, which myLoadsAlertShown reads.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `a load update due shows the in-app alert on My Loads in the drawer`() {
        runBlocking { component.securityTokenDao().insertSecurityToken(LoadSecurityToken(1, 4100004, "guest-token", Date())) }
        messagingService().onMessageReceived(loadAutomationMessage())
        waitUntil { runBlocking { component.loadUpdatesDao().getLoadUpdatesDue() }.orEmpty().isNotEmpty() }

        // Each check launches a fresh main screen, so the drawer is built with the flag value of
        // that moment.
        assertFalse("no alert while in-app alerts are off", myLoadsAlertShown(launchApp()))
        LDClient.get().setFlagValue("cdash_in_app_alerts_enabled", true)
        assertTrue(myLoadsAlertShown(launchApp()))
    }

    /** Whether the drawer's My Loads row shows the red alert dot. */
    private fun myLoadsAlertShown(main: MainActivity): Boolean {
        // Opening without animation puts the row in its final place within the short idle.
        main.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(GravityCompat.START, false)
        idle(500)
        // The row's window bounds index the bitmap directly, since the bitmap covers the whole
        // decor view from its top-left corner.
        val row = composeNodes(main, "My Loads").single().boundsInWindow
        val screen = main.window.decorView
        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(picture))
        // Any exact Color.RED pixel inside the row counts as the alert dot.
        return (row.left.toInt() until row.right.toInt()).any { x ->
            (row.top.toInt() until row.bottom.toInt()).any { y -> picture.getPixel(x, y) == Color.RED }
        }
    }
}
