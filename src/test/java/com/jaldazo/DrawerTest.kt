/*
 * Robolectric tests of the navigation drawer: which items each role sees, which fragment each item
 * opens, and what guests and anonymous users get on gated items. itemsShown lets the drawer settle
 * and then keeps, in allItems order, the labels that have at least one Compose node, so every
 * expected list has to follow that order.
 */
package com.jaldazo

import com.jaldazo.active_quotes.ui.ActiveQuotesFragment
import com.jaldazo.favorites.ui.FavoritesFragment
import com.jaldazo.help.ui.HelpFragment
import com.jaldazo.my_loads.ui.MyLoadsFragment
import com.jaldazo.payments.ui.PaymentsFragment
import com.jaldazo.settings.ui.SettingsFragment
import com.jaldazo.testing.AppTestBase
import com.jaldazo.ui.authentication.request.AuthRequestActivity
import com.jaldazo.ui.freightFinder.FreightFinderFragment
import com.jaldazo.ui.loadSearchResults.SearchResultsFragment
import com.jaldazo.ui.main.MainActivity
import com.jaldazo.ui.postedTrucks.PostedTrucksFragment
import com.launchdarkly.sdk.android.LDClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class DrawerTest : AppTestBase() {

    /**
     * itemsShown returns labels in this list's order and only those in it, so a drawer label
     * missing here never appears in an assertion.
     */
    private val allItems = listOf(
        "Freight Finder", "Search Results", "Take Me Home", "Favorites", "Active Quotes", "My Loads",
        "Payment Details", "Post a Truck", "Help Center", "Settings", "Debug Information"
    )

    private fun itemsShown(main: MainActivity): List<String> {
        // 300 ms of idle lets the drawer's composition finish before nodes are looked up.
        idle(300)
        return allItems.filter { composeNodes(main, it).isNotEmpty() }
    }

    @Test
    fun `each item a dispatcher may use opens its screen`() {
        // The role given as the last argument decides the drawer items.
        signedInAs(3001, "Carrier One Trucking", "Dispatcher")
        val main = launchApp()

        val screens = mapOf(
            "Favorites" to FavoritesFragment::class.java,
            "Active Quotes" to ActiveQuotesFragment::class.java,
            "My Loads" to MyLoadsFragment::class.java,
            "Payment Details" to PaymentsFragment::class.java,
            "Post a Truck" to PostedTrucksFragment::class.java,
            "Help Center" to HelpFragment::class.java,
            "Settings" to SettingsFragment::class.java,
            "Freight Finder" to FreightFinderFragment::class.java,
        )
        // The items are tapped one after another in map order without going back, so each tap
        // starts from the screen the previous item left.
        for ((item, screen) in screens) {
            main.openDrawerAndTap(item)
            assertTrue("$item opens ${screen.simpleName}", screen.isInstance(shownScreen(main)))
        }
        // Take Me Home opens its results once the search from the truck's place answers:
        // search/TakeMeHomeTest runs it from this drawer.
    }

    @Test
    fun `with the new search experience the drawer offers Search Results`() {
        // With this flag on, Search Results is offered in the drawer.
        LDClient.get().setFlagValue("cdash_freight_search_experience", true)
        signedInAs(3001, "Carrier One Trucking", "Dispatcher")
        val main = launchApp()

        // Help Center is opened first so that reaching Search Results proves the drawer item
        // worked, not that the app simply started there.
        main.openDrawerAndTap("Help Center")
        main.openDrawerAndTap("Search Results")
        assertTrue(shownScreen(main) is SearchResultsFragment)
    }

    @Test
    fun `the role decides the items and the first screen`() {
        signedInAs(3001, "Carrier One Trucking", "Accounting")
        val accounting = launchApp()
        // The accounting role gets these three items and starts on Payments rather than Freight
        // Finder.
        assertEquals(listOf("Payment Details", "Help Center", "Settings"), itemsShown(accounting))
        assertTrue(shownScreen(accounting) is PaymentsFragment)
    }

    @Test
    fun `drivers see neither quotes nor payments`() {
        signedInAs(3001, "Carrier One Trucking", "Driver")
        assertEquals(
            listOf("Freight Finder", "Take Me Home", "Favorites", "My Loads", "Post a Truck", "Help Center", "Settings"),
            itemsShown(launchApp())
        )
    }

    @Test
    fun `a guest is told to get full access for a gated item`() {
        signedInAs(3001, "Carrier One Trucking", "Guest")
        val guest = launchApp()
        // A guest's tap on a gated item raises a dialog with the full-access text instead of
        // opening the screen.
        guest.openDrawerAndTap("Post a Truck")
        assertTrue(guest.getString(R.string.txt_full_access) in dialogTexts())
    }

    @Test
    fun `an anonymous user is sent to sign in for a gated item`() {
        val main = launchApp()
        main.openDrawerAndTap("Favorites")
        // The sign-in request carries a FinishAction made of main_menu and the item,
        // main_menuFavorites here.
        val signIn = shadowOf(main).nextStartedActivity
        assertEquals(AuthRequestActivity::class.java.name, signIn.component!!.className)
        assertEquals("main_menuFavorites", signIn.getStringExtra("FinishAction"))
    }
}
