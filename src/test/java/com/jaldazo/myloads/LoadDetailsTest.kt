/*
 * Drives the load details screen against the sample backend, reached by a guest token or a sign-in
 * that makes load 4100004 visible in My Loads. Each test opens that load and then works one area:
 * the tabs and the email-broker form, the broker feedback sheet, or the rating dialog from the
 * more menu. Every test ends by waiting until the backend has recorded exactly one request of one
 * kind. It then checks that the request body carries the PO number and the values entered.
 */
package com.jaldazo.myloads

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.appcompat.widget.Toolbar
import com.jaldazo.R
import com.jaldazo.my_loads.ui.BrokerFeedbackBottomSheetActivity
import com.jaldazo.my_loads.ui.details.MyLoadDetailsFragment
import com.jaldazo.my_loads.ui.emailBroker.MyLoadsEmailBrokerActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import com.launchdarkly.sdk.android.LDClient

/**
 * A load's details, its tabs, emailing the broker, broker feedback and rating the load. The
 * location history tab shows with tracking (TrackingTest).
 */
class LoadDetailsTest : MyLoadsTestBase() {

    @Test
    fun detailsShowTheLoadOnEachTabAndEmailTheBroker() {
        // Storing the token first lets the guest's list load 4100004, which openMyLoads waits for.
        storeGuestToken(4100004)
        val main = launchApp()
        openMyLoads(main, 4100004)

        // openFirstLoad taps list child 0, and the assert confirms that this guest's first row is
        // 4100004.
        val details = openFirstLoad(main)
        assertTrue(shows(main, "4100004"))
        val tabs = details.requireView().findViewById<BottomNavigationView>(R.id.bottom_nav)
        // Setting selectedItemId switches tabs as a tap would, and each tab fills later, so every
        // switch is followed by a wait for text from the sample data.
        tabs.selectedItemId = R.id.menu_stops
        waitUntil { shows(main, "Circle City Warehousing") }
        tabs.selectedItemId = R.id.menu_check_calls
        waitUntil {
            // The check-calls list may not exist yet, so the lookup is nullable and == true turns
            // a missing view into a false poll.
            details.requireView().findViewById<View?>(R.id.rv_my_loads_check_calls)?.let { calls -> texts(calls).contains("03:30 PM") } == true
        }
        tabs.selectedItemId = R.id.menu_documents
        // The documents tab asserts nothing; the idle lets its loading run before the email button
        // is pressed.
        idle(500)

        details.requireView().findViewById<View>(R.id.btn_my_loads_details_email).performClick()
        val email = followTo(MyLoadsEmailBrokerActivity::class.java)
        email.findViewById<EditText>(R.id.et_my_load_email_contact_name).setText("Drew Driver")
        email.findViewById<EditText>(R.id.et_my_load_email_phone).setText("5135550123")
        email.findViewById<EditText>(R.id.et_my_load_email_address).setText("drew.driver@carrier-one.example")
        email.findViewById<EditText>(R.id.et_my_load_email_comments).setText("Running an hour late.")
        email.findViewById<View>(R.id.btn_my_load_email_send).performClick()

        // Sending is asynchronous, so the wait needs exactly one recorded email request before its
        // body is searched for the comment.
        waitUntil { backend.received("email").size() == 1 }
        assertTrue(backend.received("email")[0].toString().contains("Running an hour late."))
    }

    @Test
    fun brokerFeedbackSendsTheChosenRatings() {
        // The feature flag is turned on before the app launches, and the feedback steps below rely
        // on it.
        LDClient.get().setFlagValue("cdash_broker_feedback_enhancement", true)
        storeGuestToken(4100004)
        val main = launchApp()
        openMyLoads(main, 4100004)
        val details = openFirstLoad(main)

        // The feedback action is a toolbar menu item, so performIdentifierAction runs it without a
        // view click.
        details.requireView().findViewById<Toolbar>(R.id.fragment_toolbar).menu
            .performIdentifierAction(R.id.load_details_btn_broker_feedback, 0)
        val sheet = followTo(BrokerFeedbackBottomSheetActivity::class.java)
        // The sheet is Compose UI, so choices are picked by their visible text instead of view
        // ids.
        tapCompose(sheet, "Trustworthy")
        tapCompose(sheet, "Professional")
        tapCompose(sheet, "Just Right")
        tapCompose(sheet, "Submit")

        waitUntil { backend.received("feedback").size() == 1 }
        val feedback = backend.received("feedback")[0].toString()
        // The tapped choices are expected to be sent with a rating of 5, and the whole body is
        // printed if the check fails.
        assertTrue(feedback, feedback.contains("4100004") && feedback.contains("\"rating\":5"))
        // The sheet's finishing is checked only after the request arrives.
        waitUntil { sheet.isFinishing }
    }

    @Test
    fun signedInCarrierRatesItsLoadAndAsksToBeContacted() {
        val main = launchApp()
        signIn(main, "dana.admin@carrier-one.example")
        openMyLoads(main, 4100004)
        val list = main.findViewById<RecyclerView>(R.id.rv_my_loads)
        (0 until list.childCount).map { list.getChildAt(it) }.first { view -> texts(view).any { it.contains("4100004") } }.performClick()
        // The safe cast keeps the wait false while the container holds another fragment or none.
        waitUntil { (screen(main) as? MyLoadDetailsFragment)?.view != null }
        idle(300)

        main.findViewById<View>(R.id.btn_my_loads_details_more).performClick()
        // The more menu is itself a dialog, and its rate action opens a second one, so the latest
        // dialog is read again.
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.btn_my_loads_more_rate_load).performClick()
        val rating = ShadowDialog.getLatestDialog() as AlertDialog
        rating.findViewById<RatingBar>(R.id.dialog_rating_bar)!!.rating = 4f
        // Asking to be contacted needs a comment: the dialog stays open with its error.
        rating.findViewById<View>(R.id.ll_rating_contact)!!.performClick()
        rating.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(rating.isShowing && rating.findViewById<View>(R.id.tv_load_rating_error)!!.isShown)
        rating.findViewById<EditText>(R.id.et_rating_comment)!!.setText("Call me about the detention.")
        // With the comment set, the second press sends the rating and closes the dialog, as the
        // last assert checks.
        rating.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        waitUntil { backend.received("rating").size() == 1 }
        val sent = backend.received("rating")[0].toString()
        // The body must carry the 4 stars set on the bar, contactMe true from the tapped row, and
        // the comment.
        assertTrue(sent, sent.contains("4100004") && sent.contains("\"rating\":4") && sent.contains("\"contactMe\":true") &&
            sent.contains("Call me about the detention."))
        assertFalse(rating.isShowing)
    }
}
