/*
 * Exercises the one-time check call and the load expiration notice for a guest's loads.
 * openCheckCall and openExpirationNotice both store a guest token, fetch the load through
 * loadController with it, and start their screen with the load in the ARG_MOBILE_LOAD extra.
 * sentCheckCalls reads back what the backend holds for a PO. The @Config shadows supply the device
 * location and geocoding, and location permission is granted only in the tests that rely on the
 * phone's place. The last test chains the notice into a check call and hands the result back to
 * the notice, which is still open.
 */
package com.jaldazo.myloads

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.jaldazo.R
import com.jaldazo.core.data.models.myLoads.CheckCall
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.my_loads.ui.details.MyLoadDetailsViewModel
import com.jaldazo.my_loads.ui.oneTimeCheckCall.LoadExpirationDialog
import com.jaldazo.my_loads.ui.oneTimeCheckCall.OneTimeCheckCallActivity
import com.jaldazo.testing.DeviceGeocoder
import com.jaldazo.testing.DeviceLocation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A one-time check call and the expired-window notice. Both screens are opened with the
 * extras the load details screen gives them (openCheckCallScreen): with the stand-in every stop has
 * a workflow, so the details screen itself leads to the load-automation screen instead.
 */
@Config(
    shadows = [DeviceLocation::class, DeviceGeocoder::class],
    instrumentedPackages = ["net.openid.appauth.browser", "com.google.android.gms.location"]
)
class CheckCallTest : MyLoadsTestBase() {

    /** Opens the one-time check call of the guest's load [po]. */
    private fun openCheckCall(po: Int): OneTimeCheckCallActivity {
        // The token is stored before launchApp and read back afterwards. getUnauthenticatedLoad
        // takes the stored token object, not just the PO.
        storeGuestToken(po)
        launchApp()
        val token = runBlocking { app.component.securityTokenDao().getSecurityTokenByPO(po)!! }
        val load = (runBlocking { app.component.loadController().getUnauthenticatedLoad(token) } as NetworkState.Success)
            .data.mobileLoad!!
        return startActivity(
            Intent(context, OneTimeCheckCallActivity::class.java).putExtra(MyLoadsTestBase.ARG_MOBILE_LOAD, load)
        ) as OneTimeCheckCallActivity
    }

    private fun sentCheckCalls(po: Int): List<CheckCall> {
        val token = runBlocking { app.component.securityTokenDao().getSecurityTokenByPO(po)!! }
        val calls = runBlocking { app.component.loadController().getUnauthenticatedCheckCalls(po, token) }
        // Any non-success result counts as an empty list, so a waitUntil condition built on it
        // keeps polling instead of throwing.
        return if (calls is NetworkState.Success) calls.data else emptyList()
    }

    private fun sendOnSchedule(checkCall: OneTimeCheckCallActivity) {
        val remarks = checkCall.findViewById<Spinner>(R.id.spinner_remarks)
        // Selects the spinner position whose item equals "On schedule". first throws
        // NoSuchElementException if no remark matches.
        remarks.setSelection((0 until remarks.count).first { remarks.getItemAtPosition(it) == "On schedule" })
        checkCall.findViewById<android.view.View>(R.id.btn_send_check_call).performClick()
    }

    @Test
    fun checkCallSendsThePhonesPlace() {
        // Granted before the screen opens, so it can read the shadowed location. Its location text
        // then resolves to "Cincinnati, OH".
        shadowOf(context as Application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val checkCall = openCheckCall(4100004)

        waitUntil { checkCall.findViewById<TextView>(R.id.tv_check_call_location).text.toString() == "Cincinnati, OH" }
        sendOnSchedule(checkCall)

        // A null latitude is treated as 0.0, so it can never match. Otherwise the latitude must
        // lie within 0.001 of 39.10.
        waitUntil { sentCheckCalls(4100004).any { it.city == "Cincinnati" && Math.abs((it.latitude ?: 0.0) - 39.10) < 0.001 } }
        waitUntil { checkCall.isFinishing }
    }

    @Test
    fun checkCallSendsTheSearchedCityAndTheReeferTemperature() {
        // No permission is granted here, so the city comes from the search dialog instead of the
        // phone's place.
        val checkCall = openCheckCall(4100006)

        checkCall.findViewById<android.view.View>(R.id.card_check_call_location).performClick()
        val search = ShadowDialog.getLatestDialog()!!
        // With submit set to false the query is only typed, not submitted. The suggestions list is
        // then polled until a row starting with "Cincinnati" appears.
        search.findViewById<SearchView>(R.id.search_city_state).setQuery("Cincinnati", false)
        val suggestions = search.findViewById<RecyclerView>(R.id.rv_city_state_suggestions)
        waitUntil { suggestions.childCount > 0 && texts(suggestions).any { it.startsWith("Cincinnati") } }
        // The suggestions are parted by a line.
        assertTrue(suggestions.layoutManager!!.getBottomDecorationHeight(suggestions.getChildAt(0)) > 0)
        suggestions.getChildAt(0).performClick()
        checkCall.findViewById<EditText>(R.id.et_check_call_temperature).setText("35")
        sendOnSchedule(checkCall)

        // The temperature is matched by prefix, so the stored value passes as long as it begins
        // with "35".
        waitUntil { sentCheckCalls(4100006).any { it.city == "Cincinnati" && it.temperature?.startsWith("35") == true } }
    }

    /** A guest's load, with the expiration notice of [type] opened on it. */
    private fun openExpirationNotice(type: MyLoadDetailsViewModel.Expiration): Activity {
        storeGuestToken(4100004)
        launchApp()
        val token = runBlocking { app.component.securityTokenDao().getSecurityTokenByPO(4100004)!! }
        val load = (runBlocking { app.component.loadController().getUnauthenticatedLoad(token) } as NetworkState.Success)
            .data.mobileLoad!!
        return startActivity(
            Intent(context, LoadExpirationDialog::class.java)
                .putExtra("ExpirationType", type)
                .putExtra(MyLoadsTestBase.ARG_MOBILE_LOAD, load)
        )
    }

    @Test
    fun pastTheDeliveryWindowTheLoadOffersACallInsteadOfACheckCall() {
        // With PAST_DATE the notice shows the contact text, and its cancel button closes it.
        val notice = openExpirationNotice(MyLoadDetailsViewModel.Expiration.PAST_DATE)

        assertTrue(shows(notice, notice.getString(R.string.txt_contact_tql_expiration)))
        tapCompose(notice, notice.getString(R.string.txt_cancel))
        assertTrue(notice.isFinishing)
    }

    @Test
    fun aCheckCallFromTheLimitedTimeNoticeLeadsToTheRatingPrompt() {
        shadowOf(context as Application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val notice = openExpirationNotice(MyLoadDetailsViewModel.Expiration.LIMITED_TIME)

        tapCompose(notice, notice.getString(R.string.txt_ok))
        // OK on the limited-time notice launches the check call, which is started here from the
        // intent the notice sent.
        val checkCall = startActivity(nextStarted(notice)) as OneTimeCheckCallActivity
        waitUntil { checkCall.findViewById<TextView>(R.id.tv_check_call_location).text.toString() == "Cincinnati, OH" }
        sendOnSchedule(checkCall)
        waitUntil { checkCall.isFinishing }

        // The notice is still there to take the check call's result, and asks for a rating.
        assertFalse(notice.isFinishing)
        // deliverResult hands the finished check call's result to the notice. Only after that is
        // the rating prompt expected among the dialog texts.
        deliverResult(notice, checkCall)
        assertTrue(dialogTexts().contains(notice.getString(R.string.rate_me_dialog_message)))
    }
}
