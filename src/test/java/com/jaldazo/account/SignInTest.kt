/*
 * Covers sign-in as a chain of started activities. Each step takes the intent the previous screen
 * launched with nextStarted and starts it, and browse completes the browser step, with an email
 * for sign-in and without one for sign-out. One test signs in from the drawer, picks the second of
 * a user's two carriers, and checks the stored carrierId, the profile and sign-out. The other two
 * start from the gated Favorites item and must end on FavoritesFragment. A picker's result only
 * counts when it is returned to a screen that is still open.
 */
package com.jaldazo.account

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.jaldazo.R
import com.jaldazo.core.data.models.auth.Account
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.favorites.ui.FavoritesFragment
import com.jaldazo.ui.authentication.MyProfileFragment
import com.launchdarkly.sdk.android.LDClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Sign in, pick one of the user's carriers, the profile, sign out. */
class SignInTest : AccountTestBase() {

    @Test
    fun `a user with two carriers signs in, picks one, sees the profile and signs out`() {
        // Set before launchApp, so the flag already holds when the main screen is built and the
        // drawer header leads to the profile.
        LDClient.get().setFlagValue("cdash_my_profile", true)
        val main = launchApp()

        main.openDrawerAndTap(main.getString(R.string.txt_login))
        startActivity(nextStarted(main))
        // browse finishes the login for this email and yields the response activity. Because this
        // user has two carriers, that activity next starts the carrier picker.
        val response = startActivity(browse(nextStarted(), "max.morgan@carrier-one.example"))
        val picker = startActivity(nextStarted(response))
        waitUntil { shows(picker, "Second Line Freight") }
        tapCompose(picker, "Second Line Freight")
        tapCompose(picker, picker.getString(R.string.txt_submit))

        assertTrue(picker.isFinishing)
        // The stored carrierId must be that of the carrier tapped, not the user's other one.
        assertEquals(3002, Account().getUserInfo(context)!!.carrierId)
        assertTrue(AuthUtils.isAuthenticationValid(context))
        returnTo(main)

        // The drawer's header now names the carrier; it opens the profile.
        main.openDrawerAndTap("Second Line Freight")
        assertTrue(shownScreen(main) is MyProfileFragment)
        assertTrue(shows(main, "Max Morgan"))
        assertTrue(shows(main, "max.morgan@carrier-one.example"))
        assertTrue(shows(main, main.getString(R.string.switch_carrier_account)))

        tapCompose(main, main.getString(R.string.txt_sign_out))
        // Sign-out goes through the browser too. browse is called without an email to finish that
        // round trip.
        startActivity(browse(nextStarted(main)))

        assertFalse(AuthUtils.isAuthenticationValid(context))
        assertFalse(shownScreen(main) is MyProfileFragment)
        main.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(GravityCompat.START)
        // idle(300) gives the opening drawer time to settle before its header text is searched.
        idle(300)
        assertTrue(shows(main, main.getString(R.string.txt_login)))
    }

    @Test
    fun `signing in from a gated item opens that item`() {
        val main = launchApp()
        main.openDrawerAndTap("Favorites")
        val request = startActivity(nextStarted(main))
        tapCompose(request, request.getString(R.string.txt_sign_in))
        startActivity(browse(nextStarted(), "dana.admin@carrier-one.example"))
        // Polled, because the session need not be valid yet when browse returns.
        waitUntil { AuthUtils.isAuthenticationValid(context) }
        returnTo(main)
        waitUntil { shownScreen(main) is FavoritesFragment }
        // The extra idle and assert check that main stays on FavoritesFragment and is not replaced
        // right after reaching it.
        idle()
        assertTrue(shownScreen(main) is FavoritesFragment)
    }

    @Test
    fun `a user with two carriers signing in from a gated item opens it once a carrier is picked`() {
        val main = launchApp()
        main.openDrawerAndTap("Favorites")
        val request = startActivity(nextStarted(main))
        tapCompose(request, request.getString(R.string.txt_sign_in))
        val response = startActivity(browse(nextStarted(), "max.morgan@carrier-one.example"))
        val pick = nextStarted(response)
        val picker = startActivity(pick)
        waitUntil { shows(picker, "Second Line Freight") }
        tapCompose(picker, "Second Line Freight")
        tapCompose(picker, picker.getString(R.string.txt_submit))

        // The system hands the picker's result back only to a screen still there.
        assertFalse(response.isFinishing)
        // returnResult passes the picker's result to response through the request pick. Only then
        // can sign-in finish and the gated Favorites item open.
        returnResult(response, pick, picker)
        returnTo(main)
        waitUntil { shownScreen(main) is FavoritesFragment }
        assertEquals(3002, Account().getUserInfo(context)!!.carrierId)
    }
}
