package com.jaldazo.account

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import com.jaldazo.R
import com.jaldazo.autodispatch.ui.autoDispatch.AutoDispatchNavigationHost
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Job 6: a dispatch link, from the terms through security, tracking, checklist and ETA to done. */
@Config(
    shadows = [AutoDispatchTest.DeviceLocation::class, AutoDispatchTest.DeviceGeocoder::class],
    instrumentedPackages = ["net.openid.appauth.browser", "com.google.android.gms.location"]
)
class AutoDispatchTest : AccountTestBase() {

    /** The phone's fused location: the truck stands at the load's first pick in Cincinnati. */
    @Implements(LocationServices::class)
    class DeviceLocation {
        companion object {
            private fun client(): FusedLocationProviderClient =
                Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ ->
                    Tasks.forResult(if (method.name == "getLastLocation") Location("fused").apply { latitude = 39.10; longitude = -84.51 } else null)
                } as FusedLocationProviderClient

            @JvmStatic @Implementation
            fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = client()

            @JvmStatic @Implementation
            fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client()
        }
    }

    /** The phone's geocoder for that place. */
    @Implements(Geocoder::class)
    class DeviceGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.US).apply { locality = "Cincinnati"; adminArea = "Ohio"; postalCode = "45202" })
    }

    private fun tapAllUnchecked(activity: Activity) {
        fun boxes(node: SemanticsNode): List<SemanticsNode> =
            (if (node.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off) listOf(node) else emptyList()) +
                node.children.flatMap { boxes(it) }
        nodesInWindows(activity.getString(R.string.txt_checklist_read_agree)).first().let { text ->
            var root = text
            while (root.parent != null) root = root.parent!!
            boxes(root).forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        }
        idle()
    }

    @Test
    fun `a dispatch link takes the driver from the terms to a dispatched load`() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val main = openDynamicLink("88001")
        val dispatch = startActivity(nextStarted(main)) as AutoDispatchNavigationHost

        waitUntil { nodesInWindows("Checkbox").isNotEmpty() }
        tapInTopWindow("Checkbox")
        tapInTopWindow(dispatch.getString(R.string.btn_continue))

        // Security: the carrier's MC number, the load's trailer, an empty trailer.
        waitUntil { nodesInWindows("MC/DOT Number").isNotEmpty() }
        nodesInWindows("MC/DOT Number").first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("MC123456"))
        // The trailer menus' popups keep Robolectric's frame clock busy, so the picks go in as their
        // items put them.
        dispatch.autoDispatchViewModel.loadInfo.inputTrailerType = "Reefer"
        dispatch.autoDispatchViewModel.loadInfo.inputTrailerSize = "53 ft"
        tapInTopWindow(dispatch.getString(R.string.txt_yes))
        tapInTopWindow(dispatch.getString(R.string.btn_continue))

        waitUntil { shows(dispatch, dispatch.getString(R.string.get_started)) }
        tapInTopWindow(dispatch.getString(R.string.get_started))

        waitUntil { shows(dispatch, "Pre-cooled reefer") }
        tapAllUnchecked(dispatch)
        tapInTopWindow(dispatch.getString(R.string.btn_continue))

        // ETA: the picker answers with tomorrow, 9 a.m.
        waitUntil { shows(dispatch, dispatch.getString(R.string.txt_eta_to_first_pick)) }
        tapInTopWindow("")
        val picker = nextStarted(dispatch)
        val eta = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1)
        shadowOf(dispatch).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("date", eta))
        idle()
        tapInTopWindow(dispatch.getString(R.string.btn_confirm_eta))

        waitUntil { nodesInWindows(dispatch.getString(R.string.txt_see_detail)).isNotEmpty() }
        val status = java.net.URL(backend.url() + "api/AutoDispatch/GetAutoDispatchStatus/88001").readText()
        assertTrue(status, status.contains("\"dispatchStatusId\":15"))
        tapInTopWindow(dispatch.getString(R.string.txt_see_detail))
        assertEquals(Activity.RESULT_OK, shadowOf(dispatch).resultCode)
    }
}
