/*
 * Tests of the launcher start: the splash work fills reference lists from the backend and drops
 * old security tokens, and the first screen depends on the search-experience flag.
 */
package com.jaldazo

import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.testing.AppTestBase
import com.jaldazo.ui.freightFinder.FreightFinderFragment
import com.jaldazo.ui.loadSearchResults.SearchResultsFragment
import com.jaldazo.util.CarrierApplication
import com.launchdarkly.sdk.android.LDClient
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTestBase() {

    @Test
    fun `the launcher start runs the splash housekeeping and shows Freight Finder`() {
        val tokens = (context as CarrierApplication).component.securityTokenDao()
        runBlocking {
            // One token is 40 days old and one was made now, so after startup only the token whose
            // value is recent should be left.
            tokens.insertSecurityToken(LoadSecurityToken(1, 4100004, "old", Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(40))))
            tokens.insertSecurityToken(LoadSecurityToken(2, 4100005, "recent", Date()))
        }

        val main = launchApp()

        // Reference lists come from the backend, old security tokens are gone.
        waitUntil { SharedPreferencesManager.getCheckCallRemarks().size == 6 }
        // The trailer types must arrive in exactly this order.
        assertEquals(
            listOf("Van", "Van Team", "Reefer", "Reefer Team", "Flatbed", "Step Deck", "Power Only"),
            SharedPreferencesManager.getTrailerTypesV2(true).map { it.trailerType }
        )
        // Token cleanup runs in the background, so the test waits until the stored values are just
        // recent.
        waitUntil { runBlocking { tokens.getSecurityTokens() }.map { it.tokenValue } == listOf("recent") }
        assertTrue(shownScreen(main) is FreightFinderFragment)
    }

    @Test
    fun `the new search experience starts on Search Results`() {
        LDClient.get().setFlagValue("cdash_freight_search_experience", true)

        // With the flag on, the first screen is Search Results instead of Freight Finder.
        assertTrue(shownScreen(launchApp()) is SearchResultsFragment)
    }
}
