/*
 * Walks the search screens with the feature flag that opens SearchResultsFragment at launch: the
 * results list, a result's LoadPostingDetailsFragment, its call button and its Book It Now button.
 * Each test launches the app without signing in, then waits for the Cincinnati to Chicago result
 * and taps it, because results arrive from the backend on other threads. Screens are checked
 * through the container fragment and through Compose texts found on screen.
 */
package com.jaldazo.search

import android.Manifest
import com.google.android.material.tabs.TabLayout
import com.jaldazo.R
import com.jaldazo.testing.AppTestBase
import com.jaldazo.ui.loadPostingDetails.LoadPostingDetailsFragment
import com.jaldazo.ui.loadSearchResults.SearchResultsFragment
import com.launchdarkly.sdk.android.LDClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The search screens as the program joins them: the results screen the drawer opens, a result's
 * details and the Book It Now check that leads to the booking screen.
 */
class SearchTest : AppTestBase() {

    @Test
    fun `the results screen lists the loads near the carrier and opens their details`() {
        LDClient.get().setFlagValue("cdash_freight_search_experience", true)
        val main = launchApp()
        assertTrue(onScreen(main) is SearchResultsFragment)
        // No location permission: the general search out of Ohio runs and finds the two loads
        // picked up there, the nearest first.
        val all = main.findViewById<TabLayout>(R.id.tab_load_posting)!!.getTabAt(0)!!
        // The All tab's label carries the count, so All (2) means both loads are listed.
        waitUntil { all.text == "All (2)" }
        waitUntil { shows("Cincinnati, OH → Chicago, IL") }

        tap("Cincinnati, OH → Chicago, IL")
        waitUntil { onScreen(main) is LoadPostingDetailsFragment }
        assertTrue(shows("Post ID: 51001"))
        assertTrue(shows("$1,850"))
    }

    @Test
    fun `the details' Call asks for the phone permission, then calls the broker's line with the posting's extension`() {
        LDClient.get().setFlagValue("cdash_freight_search_experience", true)
        val main = launchApp()
        waitUntil { shows("Cincinnati, OH → Chicago, IL") }
        tap("Cincinnati, OH → Chicago, IL")
        waitUntil { onScreen(main) is LoadPostingDetailsFragment }

        tap(main.getString(R.string.txt_call_tql), exact = true)
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main).lastRequestedPermission.requestedPermissions.single())
        shadowOf(main.application).grantPermissions(Manifest.permission.CALL_PHONE)
        tap(main.getString(R.string.txt_call_tql), exact = true)
        // The first tap only requests CALL_PHONE. After the grant, the same tap dials the broker's
        // number followed by two pauses and the posting's extension.
        assertEquals("tel:5555550100,,4412", shadowOf(main).nextStartedActivity.data.toString())
    }

    @Test
    fun `a Book It Now load is checked with the backend before the booking screen opens`() {
        LDClient.get().setFlagValue("cdash_freight_search_experience", true)
        val main = launchApp()
        waitUntil { shows("Cincinnati, OH → Chicago, IL") }
        tap("Cincinnati, OH → Chicago, IL")
        waitUntil { onScreen(main) is LoadPostingDetailsFragment }

        tap("Book It Now", exact = true)
        // This wait holds once the backend check answers and the app replaces the details with the
        // booking fragment.
        waitUntil { onScreen(main)?.javaClass?.simpleName == "BookItNowFragment" }
    }
}
