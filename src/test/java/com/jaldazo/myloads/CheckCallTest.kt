package com.jaldazo.myloads

import android.content.Intent
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.jaldazo.R
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.my_loads.ui.details.MyLoadDetailsViewModel
import com.jaldazo.my_loads.ui.oneTimeCheckCall.LoadExpirationDialog
import com.jaldazo.my_loads.ui.oneTimeCheckCall.OneTimeCheckCallActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * Job 3: a one-time check call and the expired-window notice. Both screens are opened with the
 * extras the load details screen gives them (openCheckCallScreen): with the stand-in every stop has
 * a workflow, so the details screen itself leads to the load-automation screen instead.
 */
class CheckCallTest : MyLoadsTestBase() {

    @Test
    fun checkCallSendsTheSearchedCityAndTheReeferTemperature() {
        storeGuestToken(4100006)
        launchApp()
        val token = runBlocking { app.component.securityTokenDao().getSecurityTokenByPO(4100006)!! }
        val load = (runBlocking { app.component.loadController().getUnauthenticatedLoad(token) } as NetworkState.Success)
            .data.mobileLoad!!
        val checkCall = startActivity(
            Intent(context, OneTimeCheckCallActivity::class.java).putExtra(MyLoadsTestBase.ARG_MOBILE_LOAD, load)
        ) as OneTimeCheckCallActivity

        checkCall.findViewById<android.view.View>(R.id.card_check_call_location).performClick()
        val search = ShadowDialog.getLatestDialog()!!
        search.findViewById<SearchView>(R.id.search_city_state).setQuery("Cincinnati", false)
        val suggestions = search.findViewById<RecyclerView>(R.id.rv_city_state_suggestions)
        waitUntil { suggestions.childCount > 0 && texts(suggestions).any { it.startsWith("Cincinnati") } }
        suggestions.getChildAt(0).performClick()
        checkCall.findViewById<EditText>(R.id.et_check_call_temperature).setText("35")
        val remarks = checkCall.findViewById<Spinner>(R.id.spinner_remarks)
        remarks.setSelection((0 until remarks.count).first { remarks.getItemAtPosition(it) == "On schedule" })
        checkCall.findViewById<android.view.View>(R.id.btn_send_check_call).performClick()

        waitUntil {
            val calls = runBlocking { app.component.loadController().getUnauthenticatedCheckCalls(4100006, token) }
            calls is NetworkState.Success && calls.data.any { it.city == "Cincinnati" && it.temperature?.startsWith("35") == true }
        }
    }

    @Test
    fun pastTheDeliveryWindowTheLoadOffersACallInsteadOfACheckCall() {
        storeGuestToken(4100004)
        launchApp()
        val token = runBlocking { app.component.securityTokenDao().getSecurityTokenByPO(4100004)!! }
        val load = (runBlocking { app.component.loadController().getUnauthenticatedLoad(token) } as NetworkState.Success)
            .data.mobileLoad!!
        val notice = startActivity(
            Intent(context, LoadExpirationDialog::class.java)
                .putExtra("ExpirationType", MyLoadDetailsViewModel.Expiration.PAST_DATE)
                .putExtra(MyLoadsTestBase.ARG_MOBILE_LOAD, load)
        )

        assertTrue(shows(notice, notice.getString(R.string.txt_contact_tql_expiration)))
        tapCompose(notice, notice.getString(R.string.txt_cancel))
        assertTrue(notice.isFinishing)
    }
}
