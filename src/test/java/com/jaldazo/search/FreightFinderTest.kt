/*
 * Tests the freight finder search form, its results, the filter back to the form, and the expanded
 * search sheet. Frames are paused for each test and resumed after it, so menu popups let the main
 * looper go idle. Tests type and tap through labels and Compose nodes, then wait for the screen or
 * text to change. The sheet is placed straight into the container with a request or with none, and
 * its search criteria are read back from SharedPreferencesManager. With the new search experience
 * flag on, the app opens on the results with an info sheet over them.
 */
package com.jaldazo.search

import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.tabs.TabLayout
import com.jaldazo.R
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.utils.AppConstants
import com.jaldazo.testing.AppTestBase
import com.jaldazo.ui.freightFinder.FreightFinderFragment
import com.jaldazo.ui.freightFinder.FreightFinderFragmentBottomSheet
import com.jaldazo.ui.loadSearchResults.EnhancedSearchInfoSheetActivity
import com.jaldazo.ui.loadSearchResults.SearchResultsFragment
import com.launchdarkly.sdk.android.LDClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Locale
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.Shadows.shadowOf

/** The search form, its results, the filter back to the form and the new-search info sheet. */
class FreightFinderTest : AppTestBase() {

    /**
     * Frames come at their own pace, as on a phone: Robolectric's default hands out the next frame
     * at once and moves the clock on, so an open menu popup (which checks its place every frame)
     * would never let the main looper go idle.
     */
    @Before
    fun framesAtTheirPace() = ShadowChoreographer.setPaused(true)

    /**
     * Resumes Robolectric's default frame handling so other tests are not affected.
     */
    @After
    fun framesAsBefore() = ShadowChoreographer.setPaused(false)

    @Test
    fun `the form searches from a suggested city and the filter takes the search back to the form`() {
        val main = launchApp()
        waitUntil { onScreen(main) is FreightFinderFragment }

        type(main.getString(R.string.txt_select_city_hint), "Cinc")
        waitUntil { shows("Cincinnati, OH") }
        tap("Cincinnati, OH", exact = true)
        // A weight past what the form can hold is not taken.
        type(main.getString(R.string.ff_max_weight_info), "12345678901")
        // The search goes out from the suggested city even after the overlong weight was typed.
        tap(AppConstants.ACC_FF_SEARCH)
        waitUntil { onScreen(main) is SearchResultsFragment }
        waitUntil { shows("Cincinnati, OH → Chicago, IL") }

        // The filter button takes the search back to the form.
        main.findViewById<View>(R.id.btn_postings_filter)!!.performClick()
        waitUntil { onScreen(main) is FreightFinderFragment }
        // The form comes back with the city field holding only "Cincinnati", without the state.
        waitUntil {
            nodes { it == main.getString(R.string.txt_select_city_hint) }.first()
                .config.getOrNull(SemanticsProperties.EditableText)?.text == "Cincinnati"
        }
    }

    @Test
    fun `a tap on the available date opens the picker and the search goes out with the picked day`() {
        val main = launchApp()
        waitUntil { onScreen(main) is FreightFinderFragment }
        type(main.getString(R.string.txt_select_city_hint), "Cinc")
        waitUntil { shows("Cincinnati, OH") }
        tap("Cincinnati, OH", exact = true)

        tap("Available Date")
        // Picks the day three days from today in the date picker.
        pickDayFromToday(3)
        tap(AppConstants.ACC_FF_SEARCH)
        waitUntil { onScreen(main) is SearchResultsFragment }
        // Only the Dayton load is picked up on or after that day; the Cincinnati one two days out is not.
        val all = main.findViewById<TabLayout>(R.id.tab_load_posting)!!.getTabAt(0)!!
        // The All tab counts one result, the Dayton load.
        waitUntil { all.text == "All (1)" && shows("Dayton, OH → Atlanta, GA") }
    }

    @Test
    fun `the expanded search sheet searches with the picked available date, pick radius and drop radius`() {
        val main = launchApp()
        waitUntil { onScreen(main) is FreightFinderFragment }
        // The sheet starts with a pick radius of 150 and a drop radius of 100 miles.
        val request = LoadBuilderRequest().apply {
            origin.city = "Cincinnati"; origin.stateCode = "OH"; origin.radius = 150; destination.radius = 100
        }
        // commitNow attaches the sheet synchronously, so its views exist once idle has run.
        main.supportFragmentManager.beginTransaction()
            .replace(R.id.container, FreightFinderFragmentBottomSheet.newInstance(request)).commitNow()
        idle()

        // A touch focuses the drop radius field (it shows "100 Miles"), which opens its menu as the pick radius does.
        composeNodesWhere(main) { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "100 Miles" }
            .first().config[SemanticsActions.RequestFocus].action!!.invoke()
        // The drop radius menu opens with its choices.
        waitUntil { shows("50 Miles") }
        // Sets the drop radius to 50 miles.
        tap("50 Miles", exact = true)
        tap(main.getString(R.string.txt_select_radius_here))
        waitUntil { shows("25 Miles") }
        // Sets the pick radius to 25 miles.
        tap("25 Miles", exact = true)
        tap(main.getString(R.string.calendar))
        val day = pickDayFromToday(3)
        // The search is sent through the node labelled SearchButton.
        tap("SearchButton")
        val searched = SharedPreferencesManager.getSearchCriteria()
        val pickedDay = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(day.time)
        // The saved criteria hold origin 25 and destination 50, the picks rather than the 150 and
        // 100 the sheet started with. They also hold the picked day in MM/dd/yyyy form.
        assertEquals(listOf<Any?>(25, 50, pickedDay), listOf<Any?>(searched.origin.radius, searched.destination.radius, searched.availableDate))
    }

    @Test
    fun `the expanded search sheet opens without a request`() {
        val main = launchApp()
        waitUntil { onScreen(main) is FreightFinderFragment }
        // Builds the sheet with a null request to check that it still opens.
        main.supportFragmentManager.beginTransaction()
            .replace(R.id.container, FreightFinderFragmentBottomSheet.newInstance(null)).commitNow()
        idle()
        // The search button shows, so the sheet laid out without a request.
        assertTrue(shows("SearchButton"))
    }

    @Test
    fun `the new search experience opens over its results with an info sheet that Got It closes`() {
        LDClient.get().setFlagValue("cdash_freight_search_experience", true)
        val main = launchApp()
        var sheet: Intent? = null
        // Polls the started intents until one targets the info sheet; any other intent taken along
        // the way is dropped.
        waitUntil {
            sheet = shadowOf(main).nextStartedActivity
            sheet?.component?.className == EnhancedSearchInfoSheetActivity::class.java.name
        }
        // Robolectric only records the started intent, so the sheet is launched here by hand.
        val info = startActivity(sheet!!)
        tapCompose(info, info.getString(R.string.txt_got_it))
        // Got It finishes the sheet, and the results stay underneath it.
        assertTrue(info.isFinishing)
        assertTrue(onScreen(main) is SearchResultsFragment)
        waitUntil { shows("Cincinnati, OH → Chicago, IL") }
    }
}
