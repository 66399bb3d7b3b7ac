/*
 * Tests the favorites flow. A signed-in carrier saves a search from its results with the toolbar
 * heart, opens it from Favorites, and removes it with a swipe; the backend's FavoriteSearches list
 * is checked after each step. A guest's tap on the heart starts the sign-in request screen
 * instead. With the new search experience on, a tap on the favorite menu item must leave exactly
 * one such item. Frames are paused before each test and resumed after it, so menu popups let the
 * looper go idle.
 */
package com.jaldazo.search

import android.view.MotionEvent
import android.widget.ImageButton
import androidx.compose.ui.semantics.SemanticsActions
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.semantics.getOrNull
import com.jaldazo.R
import com.jaldazo.account.AccountTestBase
import com.jaldazo.core.utils.AppConstants
import com.jaldazo.favorites.ui.FavoritesFragment
import com.jaldazo.ui.authentication.request.AuthRequestActivity
import com.jaldazo.ui.freightFinder.FreightFinderFragment
import com.jaldazo.ui.loadSearchResults.SearchResultsFragment
import com.jaldazo.ui.main.MainActivity
import com.launchdarkly.sdk.android.LDClient
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer

/** A search saved from its results, listed and opened in Favorites, then swiped away. */
class FavoritesTest : AccountTestBase() {

    /**
     * Frames come at their own pace, as on a phone: Robolectric's default hands out the next frame
     * at once and moves the clock on, so an open menu popup (which checks its place every frame)
     * would never let the main looper go idle.
     */
    @Before
    fun framesAtTheirPace() = ShadowChoreographer.setPaused(true)

    /**
     * Puts frames back to Robolectric's default, so later tests in the same run do not inherit the
     * paused Choreographer.
     */
    @After
    fun framesAsBefore() = ShadowChoreographer.setPaused(false)

    /** Drags the favorite card showing [label] to the right across the screen, as a finger does. */
    private fun swipeRight(main: MainActivity, label: String) {
        // Touch events go to the root view of the shown fragment, so the Compose card receives
        // them as it would from a finger.
        val screen = shownScreen(main)!!.requireView()
        // Several nodes can carry the label; the one with a click action is the card itself. Its
        // bounds are in root coordinates.
        val card = composeNodes(main, label)
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.boundsInRoot
        val y = card.center.y
        val start = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, time: Long) {
            // Every event shares the down time start; the offset time gives each move a realistic
            // timestamp.
            val event = MotionEvent.obtain(start, start + time, action, x, y, 0)
            screen.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, card.left + 10, 0)
        // Sends ten moves 16 ms apart, each a tenth of the card's width further on. For a card 300
        // px wide, x steps by 30 px, and the last move lands at left + 10 + 300.
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, card.left + 10 + step * card.width / 10, step * 16L)
        // Lifts at the right edge at 176 ms, which is 16 ms after the last move at 160 ms.
        send(MotionEvent.ACTION_UP, card.right, 176)
        // Lets the swipe's animation and the removal request run.
        idle(500)
    }

    @Test
    fun `a search saved from its results is listed, opened and swiped away in Favorites`() {
        val main = launchApp()
        signIn(main, "dana.admin@carrier-one.example")
        main.openDrawerAndTap(main.getString(R.string.txt_freight_finder))
        waitUntil { shownScreen(main) is FreightFinderFragment }
        pickOriginState("OH")
        tap(AppConstants.ACC_FF_SEARCH)
        waitUntil { shownScreen(main) is SearchResultsFragment }

        val heart = main.findViewById<ImageButton>(R.id.toolbar_favorite_icon)!!
        waitUntil { heart.contentDescription == main.getString(R.string.search_loads_accessibility_add_favorite) }
        heart.performClick()
        // Polls the backend until the saved search appears in the list.
        waitUntil { apiGet("SearchLoads/FavoriteSearches") != "[]" }

        main.openDrawerAndTap(main.getString(R.string.txt_favorites))
        waitUntil { shownScreen(main) is FavoritesFragment }
        waitUntil { composeNodes(main, "OH").isNotEmpty() }
        tapCompose(main, main.getString(R.string.txt_favorites_origin))
        waitUntil { shownScreen(main) is SearchResultsFragment }
        waitUntil { shows("Cincinnati, OH → Chicago, IL") }

        // Back returns from the favorite's results to Favorites.
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { shownScreen(main) is FavoritesFragment }
        waitUntil { composeNodes(main, "OH").isNotEmpty() }
        swipeRight(main, main.getString(R.string.txt_favorites_origin))
        waitUntil { composeNodes(main, main.getString(R.string.no_favorites_found)).isNotEmpty() }
        // The swipe removed the favorite on the backend too.
        assertEquals("[]", apiGet("SearchLoads/FavoriteSearches"))
    }

    @Test
    fun `a guest's heart on the results asks to sign in`() {
        val main = launchApp()
        waitUntil { shownScreen(main) is FreightFinderFragment }
        pickOriginState("OH")
        tap(AppConstants.ACC_FF_SEARCH)
        waitUntil { shownScreen(main) is SearchResultsFragment }

        main.findViewById<ImageButton>(R.id.toolbar_favorite_icon)!!.performClick()
        // A guest's heart tap starts the sign-in request screen rather than saving anything.
        assertEquals(AuthRequestActivity::class.java.name, nextStarted(main).component!!.className)
    }

    @Test
    fun `a tap on the heart in the results' menu leaves one heart there`() {
        LDClient.get().setFlagValue("cdash_freight_search_experience", true)
        val main = launchApp()
        signIn(main, "dana.admin@carrier-one.example")
        waitUntil { shownScreen(main) is SearchResultsFragment && shows("Cincinnati, OH → Chicago, IL") }
        val favorite = main.getString(R.string.txt_favorite)
        val actionBar = main.findViewById<Toolbar>(R.id.toolbar)!!.menu
        // Waits until the toolbar menu holds the favorite item before tapping it.
        waitUntil { (0 until actionBar.size()).any { actionBar.getItem(it).title == favorite } }

        tapMenu(main, favorite)
        idle(300)
        val menu = (shownScreen(main) as SearchResultsFragment).toolBar.menu
        // After the tap, the results' menu holds exactly one favorite item.
        assertEquals(1, (0 until menu.size()).count { menu.getItem(it).title == favorite })
    }
}
