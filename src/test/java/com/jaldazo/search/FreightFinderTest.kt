package com.jaldazo.search

import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jaldazo.R
import com.jaldazo.core.utils.AppConstants
import com.jaldazo.testing.AppTestBase
import com.jaldazo.ui.freightFinder.FreightFinderFragment
import com.jaldazo.ui.loadSearchResults.EnhancedSearchInfoSheetActivity
import com.jaldazo.ui.loadSearchResults.SearchResultsFragment
import com.launchdarkly.sdk.android.LDClient
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.Shadows.shadowOf

/** Job 1: the search form, its results, the filter back to the form and the new-search info sheet. */
class FreightFinderTest : AppTestBase() {

    /**
     * Frames come at their own pace, as on a phone: Robolectric's default hands out the next frame
     * at once and moves the clock on, so an open menu popup (which checks its place every frame)
     * would never let the main looper go idle.
     */
    @Before
    fun framesAtTheirPace() = ShadowChoreographer.setPaused(true)

    @After
    fun framesAsBefore() = ShadowChoreographer.setPaused(false)

    @Test
    fun `the form searches from a suggested city and the filter takes the search back to the form`() {
        val main = launchApp()
        waitUntil { onScreen(main) is FreightFinderFragment }

        type(main.getString(R.string.txt_select_city_hint), "Cinc")
        waitUntil { shows("Cincinnati, OH") }
        tap("Cincinnati, OH", exact = true)
        tap(AppConstants.ACC_FF_SEARCH)
        waitUntil { onScreen(main) is SearchResultsFragment }
        waitUntil { shows("Cincinnati, OH → Chicago, IL") }

        main.findViewById<View>(R.id.btn_postings_filter)!!.performClick()
        waitUntil { onScreen(main) is FreightFinderFragment }
        waitUntil {
            nodes { it == main.getString(R.string.txt_select_city_hint) }.first()
                .config.getOrNull(SemanticsProperties.EditableText)?.text == "Cincinnati"
        }
    }

    @Test
    fun `the new search experience opens over its results with an info sheet that Got It closes`() {
        LDClient.get().setFlagValue("cdash_freight_search_experience", true)
        val main = launchApp()
        var sheet: Intent? = null
        waitUntil {
            sheet = shadowOf(main).nextStartedActivity
            sheet?.component?.className == EnhancedSearchInfoSheetActivity::class.java.name
        }
        val info = startActivity(sheet!!)
        tapCompose(info, info.getString(R.string.txt_got_it))
        assertTrue(info.isFinishing)
        assertTrue(onScreen(main) is SearchResultsFragment)
        waitUntil { shows("Cincinnati, OH → Chicago, IL") }
    }
}
