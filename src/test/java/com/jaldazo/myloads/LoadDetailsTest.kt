package com.jaldazo.myloads

import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.appcompat.widget.Toolbar
import com.jaldazo.R
import com.jaldazo.my_loads.ui.BrokerFeedbackBottomSheetActivity
import com.jaldazo.my_loads.ui.emailBroker.MyLoadsEmailBrokerActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import com.launchdarkly.sdk.android.LDClient

/** Job 2: a load's details, its tabs, and emailing the broker. */
class LoadDetailsTest : MyLoadsTestBase() {

    @Test
    fun detailsShowTheLoadOnEachTabAndEmailTheBroker() {
        storeGuestToken(4100004)
        val main = launchApp()
        openMyLoads(main, 4100004)

        val details = openFirstLoad(main)
        assertTrue(shows(main, "4100004"))
        val tabs = details.requireView().findViewById<BottomNavigationView>(R.id.bottom_nav)
        tabs.selectedItemId = R.id.menu_stops
        waitUntil { shows(main, "Circle City Warehousing") }
        tabs.selectedItemId = R.id.menu_check_calls
        idle(500)
        tabs.selectedItemId = R.id.menu_documents
        idle(500)
        tabs.selectedItemId = R.id.menu_locations
        idle(500)

        details.requireView().findViewById<android.view.View>(R.id.btn_my_loads_details_email).performClick()
        val email = followTo(MyLoadsEmailBrokerActivity::class.java)
        email.findViewById<EditText>(R.id.et_my_load_email_contact_name).setText("Drew Driver")
        email.findViewById<EditText>(R.id.et_my_load_email_phone).setText("5135550123")
        email.findViewById<EditText>(R.id.et_my_load_email_address).setText("drew.driver@carrier-one.example")
        email.findViewById<EditText>(R.id.et_my_load_email_comments).setText("Running an hour late.")
        email.findViewById<android.view.View>(R.id.btn_my_load_email_send).performClick()

        waitUntil { backend.received("email").size() == 1 }
        assertTrue(backend.received("email")[0].toString().contains("Running an hour late."))
    }

    @Test
    fun brokerFeedbackSendsTheChosenRatings() {
        LDClient.get().setFlagValue("cdash_broker_feedback_enhancement", true)
        storeGuestToken(4100004)
        val main = launchApp()
        openMyLoads(main, 4100004)
        val details = openFirstLoad(main)

        details.requireView().findViewById<Toolbar>(R.id.fragment_toolbar).menu
            .performIdentifierAction(R.id.load_details_btn_broker_feedback, 0)
        val sheet = followTo(BrokerFeedbackBottomSheetActivity::class.java)
        tapCompose(sheet, "Trustworthy")
        tapCompose(sheet, "Professional")
        tapCompose(sheet, "Just Right")
        tapCompose(sheet, "Submit")

        waitUntil { backend.received("feedback").size() == 1 }
        val feedback = backend.received("feedback")[0].toString()
        assertTrue(feedback, feedback.contains("4100004") && feedback.contains("\"rating\":5"))
        waitUntil { sheet.isFinishing }
    }
}
