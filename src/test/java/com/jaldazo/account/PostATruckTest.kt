/*
 * Exercises the posted-trucks screen reached from the drawer after sign-in. It covers listing,
 * searching loads for a truck, editing a posting, posting a new one from a recent posting and
 * deleting it, and it also checks the save progress, typed text surviving a pause and resume, and
 * the lines between city suggestions. Rows are found by their shown text. apiGet reads the
 * backend's truck list to confirm what a save or delete sent. Every change that follows a backend
 * call is awaited with waitUntil.
 */
package com.jaldazo.account

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.jaldazo.R
import com.jaldazo.post_a_truck.ui.PostATruckFragment
import com.jaldazo.post_a_truck.ui.RecentTruckPostingsFragment
import com.jaldazo.ui.loadSearchResults.SearchResultsFragment
import com.jaldazo.ui.main.MainActivity
import com.jaldazo.ui.postedTrucks.PostedTrucksFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Posted trucks: the list, loads for a truck, edit, post from a recent posting, delete. */
class PostATruckTest : AccountTestBase() {

    /** The posted-truck row that mentions [city]. */
    private fun MainActivity.row(city: String): View {
        // Only the RecyclerView's attached children are searched, so the row must be laid out.
        // first throws if no row mentions the city.
        val list = findViewById<ViewGroup>(R.id.rv_posted_trucks)!!
        return (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).any { t -> t.contains(city) } }
    }

    /** Dana's posted trucks, shown from the drawer. */
    private fun openPostedTrucks(): MainActivity {
        // Returns only once the Cincinnati posting shows, so callers can act on its row at once.
        val main = launchApp()
        signIn(main, "dana.admin@carrier-one.example")
        main.openDrawerAndTap("Post a Truck")
        waitUntil { shows(main, "Cincinnati") }
        return main
    }

    @Test
    fun `trucks are listed, searched, edited, posted from a recent posting and deleted`() {
        val main = launchApp()
        signIn(main, "dana.admin@carrier-one.example")
        main.openDrawerAndTap("Post a Truck")
        assertTrue(shownScreen(main) is PostedTrucksFragment)
        waitUntil { shows(main, "Cincinnati") }
        // Dayton appears only among the recent postings until the test posts it below.
        assertFalse(shows(main, "Dayton"))

        // The loads this truck could haul.
        main.row("Cincinnati").findViewById<View>(R.id.btn_truck_posting_search).performClick()
        waitUntil { shownScreen(main) is SearchResultsFragment }
        // Back returns to the list, and the wait is for the Cincinnati row to show again.
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { shows(main, "Cincinnati") }

        main.row("Cincinnati").findViewById<View>(R.id.btn_truck_posting_edit).performClick()
        idle()
        assertTrue(shownScreen(main) is PostATruckFragment)
        main.findViewById<EditText>(R.id.et_post_truck_contact)!!.setText("Sam Dispatch")
        main.tap(R.id.btn_add_edit_truck)
        waitUntil { shownScreen(main) is PostedTrucksFragment && shows(main, "Cincinnati") }
        // apiGet reads the backend as the signed-in user, confirming that the edit reached the
        // server and not just the screen.
        assertTrue(apiGet("Trucks/Available").contains("Sam Dispatch"))

        // A new posting filled from a recent one, available today.
        tapMenu(main, main.getString(R.string.txt_add_page))
        assertTrue(shownScreen(main) is PostATruckFragment)
        main.tap(R.id.btn_post_truck_recent_posts)
        assertTrue(shownScreen(main) is RecentTruckPostingsFragment)
        waitUntil { shows(main, "Dayton") }
        tapText(main, "Dayton")
        assertTrue(shownScreen(main) is PostATruckFragment)
        // tap idles after the click, so the date dialog exists before getLatestDialog reads it. OK
        // accepts the date the picker opened with.
        main.tap(R.id.tv_post_truck_pick_date)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        main.tap(R.id.btn_add_edit_truck)
        waitUntil { shownScreen(main) is PostedTrucksFragment && shows(main, "Dayton") }

        main.row("Dayton").findViewById<View>(R.id.btn_truck_posting_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The screen is checked only after the backend no longer lists Dayton, and idle lets the
        // list catch up.
        waitUntil { !apiGet("Trucks/Available").contains("Dayton") }
        idle()
        assertFalse(shows(main, "Dayton"))
    }

    @Test
    fun `the progress shows until a truck posting is saved`() {
        val main = openPostedTrucks()
        main.row("Cincinnati").findViewById<View>(R.id.btn_truck_posting_edit).performClick()
        idle()

        // observeForever delivers the current value at once, which clear drops. Only the save's
        // own changes remain, expected as true and then false.
        val loading = mutableListOf<Boolean>()
        (shownScreen(main) as PostATruckFragment).postATruckViewModel.loading.observeForever { loading += it }
        loading.clear()
        main.tap(R.id.btn_add_edit_truck)
        waitUntil { shownScreen(main) is PostedTrucksFragment }
        assertEquals(listOf(true, false), loading)
    }

    @Test
    fun `a new posting keeps the typed contact when the app comes back`() {
        val main = openPostedTrucks()
        tapMenu(main, main.getString(R.string.txt_add_page))
        main.findViewById<EditText>(R.id.et_post_truck_contact)!!.setText("Sam Dispatch")

        // returnTo pauses and resumes main's controller, as when the app is left and brought back,
        // and the typed contact must survive it.
        returnTo(main)
        assertEquals("Sam Dispatch", main.findViewById<EditText>(R.id.et_post_truck_contact)!!.text.toString())
    }

    @Test
    fun `the pick city suggestions are parted by a line`() {
        val main = openPostedTrucks()
        tapMenu(main, main.getString(R.string.txt_add_page))
        main.tap(R.id.tv_post_truck_pick_city)
        val search = ShadowDialog.getLatestDialog()!!
        // With submit false the query is only typed, which is enough to trigger suggestions.
        search.findViewById<SearchView>(R.id.search_city_state).setQuery("Cincinnati", false)
        val suggestions = search.findViewById<RecyclerView>(R.id.rv_city_state_suggestions)
        // The adapter type is checked so that the rows measured below belong to the suggestions
        // adapter.
        waitUntil { suggestions.adapter is PostATruckFragment.CityStateSuggestionsAdapter && suggestions.childCount > 0 }
        // A positive bottom decoration height on the first row means an item decoration, the
        // dividing line, is attached.
        assertTrue(suggestions.layoutManager!!.getBottomDecorationHeight(suggestions.getChildAt(0)) > 0)
    }
}
