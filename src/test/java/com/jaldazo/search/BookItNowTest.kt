package com.jaldazo.search

import android.Manifest
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jaldazo.R
import com.jaldazo.account.AccountTestBase
import com.jaldazo.book_it_now.ui.bookItNow.BookItNowFragment
import com.jaldazo.core.data.models.auth.Account
import com.jaldazo.core.data.models.common.TrailerType
import com.jaldazo.core.utils.AppConstants
import com.jaldazo.ui.freightFinder.FreightFinderFragment
import com.jaldazo.ui.loadPostingDetails.ExpandedDescriptionActivity
import com.jaldazo.ui.loadPostingDetails.LoadPostingDetailsFragment
import com.jaldazo.ui.loadSearchResults.EnhancedSearchInfoSheetActivity
import com.jaldazo.ui.loadSearchResults.SearchResultsFragment
import com.jaldazo.ui.main.MainActivity
import com.launchdarkly.sdk.android.LDClient
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * A signed-in carrier on the results screen of the search experience: a result's details and the
 * booking and quote screens they lead to. The data adds a team Book It Now load out of Columbus.
 */
abstract class PostingTestBase : AccountTestBase() {

    override val backendData = "booking-data.json"

    companion object {
        const val DANA = "dana.admin@carrier-one.example"
        const val BOOK_IT_NOW_LANE = "Cincinnati, OH → Chicago, IL"
        const val TEAM_LANE = "Columbus, OH → Nashville, TN"
    }

    /** Signs in as [email] (one carrier) and opens the details of the result showing [lane]. */
    fun openPosting(email: String, lane: String): MainActivity {
        LDClient.get().setFlagValue("cdash_freight_search_experience", true)
        val main = launchApp()
        signIn(main, email)
        waitUntil { shows(lane) }
        tap(lane)
        waitUntil { onScreen(main) is LoadPostingDetailsFragment }
        return main
    }

    /** Opens the booking screen from the details (the backend checks the load first). */
    fun openBooking(main: MainActivity) {
        tap("Book It Now", exact = true)
        waitUntil { (onScreen(main) as? BookItNowFragment)?.view != null }
        idle()
    }

    /** Books the load on the booking screen, accepting the terms: the form for the booked load opens. */
    fun bookAndAcceptTerms(main: MainActivity) {
        val terms = dialogAfter { main.click(R.id.btn_book_this_load) } as AlertDialog
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { main.findViewById<View>(R.id.layout_fragment_your_information)!!.isShown }
    }

    /** Fills the booked load's form: the driver, where and when the truck is empty, the trailer. */
    fun fillForm(main: MainActivity) {
        main.type(R.id.et_driver_name, "Pat Driver")
        main.type(R.id.et_driver_phone, "5135550177")

        val search = dialogAfter { main.click(R.id.card_location_when_empty) }
        search.findViewById<SearchView>(R.id.search_city_state)!!.setQuery("Cinc", false)
        val suggestions = search.findViewById<RecyclerView>(R.id.rv_city_state_suggestions)!!
        waitUntil { texts(suggestions).any { it.contains("Cincinnati") } }
        suggestions.getChildAt(0).performClick()
        idle()

        val date = dialogAfter { main.click(R.id.card_date_when_empty) } as DatePickerDialog
        val time = dialogAfter { date.getButton(DialogInterface.BUTTON_POSITIVE).performClick() } as TimePickerDialog
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        main.pick(R.id.tv_trailer_type, "Van")
        waitUntil { (main.findViewById<AutoCompleteTextView>(R.id.tv_trailer_size)!!.adapter?.count ?: 0) > 0 }
        main.pick(R.id.tv_trailer_size, "53 ft")
    }

    /** Runs [action] and returns the dialog it shows. */
    fun dialogAfter(action: () -> Unit): Dialog {
        val before = ShadowDialog.getLatestDialog()
        action()
        waitUntil { ShadowDialog.getLatestDialog().let { it != null && it !== before && it.isShowing } }
        return ShadowDialog.getLatestDialog()
    }

    fun MainActivity.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        idle()
    }

    fun MainActivity.type(id: Int, text: String) {
        findViewById<EditText>(id)!!.setText(text)
        idle()
    }

    /** Picks [item] from the dropdown field [id], as a tap on its row does. */
    private fun MainActivity.pick(id: Int, item: String) {
        val field = findViewById<AutoCompleteTextView>(id)!!
        val adapter = field.adapter
        val position = (0 until adapter.count).first {
            adapter.getItem(it).let { entry -> if (entry is TrailerType) entry.trailerType else entry.toString() } == item
        }
        field.onItemClickListener.onItemClick(null, null, position, adapter.getItemId(position))
        idle()
    }

    /** Sends POST api/[path] with the JSON [body] as the signed-in user; returns the backend's status code. */
    fun apiPost(path: String, body: String): Int {
        val connection = URL(backend.url() + "api/" + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Authorization", "Bearer " + Account().getAuthState(context)!!.accessToken)
        connection.setRequestProperty("CompanyId", Account().getUserInfo(context)!!.carrierId.toString())
        connection.outputStream.use { it.write(body.toByteArray()) }
        return connection.responseCode
    }
}

/** Book It Now from a result's details to the booked load in My Loads, or a call, on each tap, when the carrier books with a password; long special instructions shown in full. */
class BookItNowTest : PostingTestBase() {

    @Test
    fun `a Book It Now load is booked, its details are given and it opens in My Loads`() {
        val main = openPosting(DANA, BOOK_IT_NOW_LANE)
        openBooking(main)
        bookAndAcceptTerms(main)
        // The dispatcher fields come filled from the signed-in user.
        waitUntil { main.findViewById<EditText>(R.id.et_dispatcher_name)!!.text.toString() == "Dana Admin" }

        fillForm(main)
        val confirmation = dialogAfter { main.click(R.id.btn_book_this_load) } as AlertDialog
        waitUntil { texts(confirmation.window!!.decorView).any { it.contains("4100001") } }
        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitUntil { shownScreen(main)?.javaClass?.name?.startsWith("com.jaldazo.my_loads") == true && shows(main, "4100001") }
    }

    @Test
    fun `long special instructions on the booking screen open in full`() {
        val main = openPosting(DANA, TEAM_LANE)
        openBooking(main)
        val instructions = main.findViewById<TextView>(R.id.tv_special_instruction)!!
        waitUntil { instructions.text.endsWith(main.getString(R.string.txt_more)) }
        assertFalse(instructions.text.contains("Call the broker if the seal is broken."))

        instructions.performClick()
        val expanded = startActivity(nextStarted(main))
        assertTrue(expanded is ExpandedDescriptionActivity)
        waitUntil { composeNodes(expanded, main.getString(R.string.txt_special_instruction)).isNotEmpty() }
        assertTrue(nodes { it.contains("Call the broker if the seal is broken.") }.isNotEmpty())
    }

    @Test
    fun `a carrier that books with a password calls the broker from the dialog once the phone permission is given`() {
        LDClient.get().setFlagValue("cdash_freight_search_experience", true)
        val main = launchApp()
        main.openDrawerAndTap(main.getString(R.string.txt_login))
        startActivity(nextStarted(main))
        val response = startActivity(browse(nextStarted(), "max.morgan@carrier-one.example"))
        // The results screen's info sheet may start first; the carrier picker follows.
        val picker = startActivity(generateSequence { nextStarted(response) }
            .first { it.component?.className != EnhancedSearchInfoSheetActivity::class.java.name })
        waitUntil { shows(picker, "Second Line Freight") }
        tapCompose(picker, "Second Line Freight")
        tapCompose(picker, picker.getString(R.string.txt_submit))
        returnTo(main)
        waitUntil { shows(BOOK_IT_NOW_LANE) }
        tap(BOOK_IT_NOW_LANE)
        waitUntil { onScreen(main) is LoadPostingDetailsFragment }

        tap("Book It Now", exact = true)
        tapInTopWindow(main.getString(R.string.txt_call))
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main).lastRequestedPermission.requestedPermissions.single())
        shadowOf(main.application).grantPermissions(Manifest.permission.CALL_PHONE)
        tapInTopWindow(main.getString(R.string.txt_call))
        assertEquals("tel:5555550100,,8,,51001", shadowOf(main).nextStartedActivity.data.toString())

        // The closed dialog opens again on the next tap.
        tap("Book It Now", exact = true)
        tapInTopWindow(main.getString(R.string.txt_call))
        assertEquals("tel:5555550100,,8,,51001", shadowOf(main).nextStartedActivity.data.toString())
        // A quote then shows the quote's dialog alone.
        tap(main.getString(R.string.txt_submit_quote), exact = true)
        val titles = listOf(R.string.txt_password_required_to_quote, R.string.txt_password_required_to_book)
        assertEquals(listOf(true, false), titles.map { nodesInWindows(main.getString(it)).isNotEmpty() })
    }

    @Test
    fun `the Book It Now tab of a search without such loads lists none`() {
        // The form's state menu checks its place every frame: frames come as the clock moves.
        ShadowChoreographer.setPaused(true)
        val main = launchApp()
        signIn(main, DANA)
        main.openDrawerAndTap(main.getString(R.string.txt_freight_finder))
        waitUntil { onScreen(main) is FreightFinderFragment }
        pickOriginState("OH")
        tap("Available Date")
        pickDayFromToday(3)
        tap(AppConstants.ACC_FF_SEARCH)
        waitUntil { onScreen(main) is SearchResultsFragment && shows("Dayton, OH → Atlanta, GA") }

        main.findViewById<TabLayout>(R.id.tab_load_posting)!!.getTabAt(1)!!.select()
        waitUntil { main.findViewById<View>(R.id.no_results_view)!!.isShown }
        assertEquals(0, main.findViewById<RecyclerView>(R.id.rv_search_results)!!.adapter!!.itemCount)
    }
}
