/*
 * Checks two guards of the search screens: the form refuses to search until an origin state is
 * chosen, and a guest selecting the Book It Now tab is sent to sign in while the selection stays
 * on All.
 */
package com.jaldazo.search

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.tabs.TabLayout
import com.jaldazo.R
import com.jaldazo.testing.AppTestBase
import com.jaldazo.ui.authentication.request.AuthRequestActivity
import com.jaldazo.ui.freightFinder.FreightFinderFragment
import com.launchdarkly.sdk.android.LDClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The rules the search screens rest on: the form's required origin, the Book It Now filter. */
class SearchRulesTest : AppTestBase() {

    @Test
    fun `the form does not search without an origin state`() {
        val main = launchApp()
        waitUntil { onScreen(main) is FreightFinderFragment }

        tap("Search loads")
        idle(300)
        assertTrue(onScreen(main) is FreightFinderFragment)
        // The origin dropdown is found by its content description, and the refused search marks it
        // with a semantics Error.
        assertTrue(nodes { it == "Origin state dropdown" }.any { it.config.getOrNull(SemanticsProperties.Error) != null })
    }

    @Test
    fun `the Book It Now filter asks a guest to sign in and keeps all loads`() {
        LDClient.get().setFlagValue("cdash_freight_search_experience", true)
        val main = launchApp()
        val tabs = main.findViewById<TabLayout>(R.id.tab_load_posting)!!
        waitUntil { tabs.getTabAt(0)!!.text == "All (2)" }

        tabs.getTabAt(1)!!.select()
        idle()
        // Selecting tab 1 as a guest starts AuthRequestActivity, and the selection goes back to
        // tab 0.
        assertEquals(AuthRequestActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(0, tabs.selectedTabPosition)
    }
}
