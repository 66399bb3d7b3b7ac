/*
 * Tests the Take Me Home feature against the backend: the hometown saved in its settings screen,
 * the hometown field's city search, and the search the drawer item runs from the device's
 * location. The class swaps in DeviceLocation and DeviceGeocoder for the phone's location and
 * geocoder. Tests sign in, open screens through the drawer and poll both the screen and the
 * backend, since the backend answers on other threads.
 */
package com.jaldazo.search

import android.Manifest
import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.view.View
import android.widget.ListPopupWindow
import android.widget.TextView
import com.jaldazo.R
import com.jaldazo.account.AccountTestBase
import com.jaldazo.core.data.apis.LocationController
import com.jaldazo.core.data.apis.LocationService
import com.jaldazo.testing.DeviceGeocoder
import com.jaldazo.testing.DeviceLocation
import com.jaldazo.ui.loadSearchResults.SearchResultsFragment
import com.jaldazo.ui.takeMeHome.TakeMeHomeSettingsFragment
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.CopyOnWriteArrayList

/** The hometown saved in the Take Me Home settings, then the search home from where the truck is. */
@Config(
    shadows = [DeviceLocation::class, DeviceGeocoder::class],
    instrumentedPackages = ["net.openid.appauth.browser", "com.google.android.gms.location"]
)
class TakeMeHomeTest : AccountTestBase() {

    /**
     * Frames come at their own pace, as on a phone: Robolectric's default hands out the next frame
     * at once and moves the clock on, so an open menu popup (which checks its place every frame)
     * would never let the main looper go idle.
     */
    @Before
    fun framesAtTheirPace() = ShadowChoreographer.setPaused(true)

    /**
     * Setting the pause back to false leaves the Choreographer as later test classes in this JVM
     * expect it, since setPaused is static.
     */
    @After
    fun framesAsBefore() = ShadowChoreographer.setPaused(false)

    @Test
    fun `the hometown saved in the settings takes the truck from Cincinnati home to Chicago`() {
        // Location access is granted before launch so that Take Me Home can read the truck's place
        // from DeviceLocation.
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = launchApp()
        signIn(main, "dana.admin@carrier-one.example")
        main.openDrawerAndTap(main.getString(R.string.txt_settings))
        waitUntil { shows(main, main.getString(R.string.txt_settings_home_title)) }
        tapText(main, main.getString(R.string.txt_settings_home_title))
        val settings = shownScreen(main) as TakeMeHomeSettingsFragment

        // The saved hometown comes from the backend; the user types the new one and picks it.
        val hometown = settings.binding!!.layoutDestination.tvLbCity
        // The wait ensures the saved hometown has loaded before the field is edited.
        waitUntil { hometown.text.toString() == "Cincinnati" }
        hometown.requestFocus()
        idle()
        hometown.setText("Chicago")
        // The typed text starts a city search, and the wait holds once its answers fill the
        // adapter.
        waitUntil { hometown.adapter.count > 0 }
        // The suggestions open as the field opens them on a phone, where its window has the input
        // focus (Robolectric's has none).
        hometown.showDropDown()
        // mPopup is the field's private ListPopupWindow, and its list view exists only once the
        // dropdown has been shown.
        val suggestions = ReflectionHelpers.getField<ListPopupWindow>(hometown, "mPopup").listView!!
        waitUntil { suggestions.childCount > 0 }
        suggestions.performItemClick(suggestions.getChildAt(0), 0, 0)
        idle()
        main.findViewById<View>(R.id.fab_take_make_home_settings_save)!!.performClick()
        // The save is checked on the backend, polling until homeCity reads Chicago.
        waitUntil { apiGet("User/TakeMeHomeSettings").contains("\"homeCity\":\"Chicago\"") }
        main.onBackPressedDispatcher.onBackPressed()
        idle()

        main.openDrawerAndTap(main.getString(R.string.txt_take_me_home))
        waitUntil { shownScreen(main) is SearchResultsFragment }
        waitUntil { shows("Cincinnati, OH → Chicago, IL") }
        // The results open with the truck's lane home, and the action bar is titled Take Me Home.
        assertTrue(main.supportActionBar!!.title.toString() == main.getString(R.string.txt_take_me_home))
    }

    @Test
    fun `the hometown field searches once per keystroke after gaining focus again`() {
        val main = launchApp()
        signIn(main, "dana.admin@carrier-one.example")
        main.openDrawerAndTap(main.getString(R.string.txt_settings))
        waitUntil { shows(main, main.getString(R.string.txt_settings_home_title)) }
        tapText(main, main.getString(R.string.txt_settings_home_title))
        val hometown = (shownScreen(main) as TakeMeHomeSettingsFragment).binding!!.layoutDestination.tvLbCity
        waitUntil { hometown.text.toString() == "Cincinnati" }
        // Each search the field sends is counted on its way to the backend.
        val searched = CopyOnWriteArrayList<String>()
        val service = ReflectionHelpers.getField<LocationService>(hometown.locationController, "locationService")
        hometown.locationController = LocationController(object : LocationService by service {
            override suspend fun cityStateSearch(searchQuery: String) = service.cityStateSearch(searchQuery.also { searched += it })
        })
        hometown.requestFocus()
        idle()
        hometown.clearFocus()
        hometown.requestFocus()
        // Focus is lost and regained before typing, so a doubled search per keystroke would show
        // as a second Chicago in the list.
        idle()
        hometown.setText("Chicago")
        waitUntil { hometown.adapter.count > 0 }
        // idle(300) leaves time for any later or repeated search to arrive before the count is
        // checked.
        idle(300)
        assertEquals(listOf("Chicago"), searched)
    }

    @Test
    fun `without location access Take Me Home asks for it and searches nothing`() {
        val main = launchApp()
        signIn(main, "dana.admin@carrier-one.example")
        val before = shownScreen(main)
        main.openDrawerAndTap(main.getString(R.string.txt_take_me_home))
        idle(300)
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        // Without a grant, only ACCESS_FINE_LOCATION is requested, and the very same fragment
        // instance stays shown.
        assertTrue(shownScreen(main) === before)
    }

    /** The phone's geocoder without a network: it finds no address. */
    @Implements(Geocoder::class)
    class NoNetworkGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = throw IOException("no network")
    }

    /**
     * Here the geocoder throws, so the truck's place has no address and the search must still run.
     */
    @Test
    @Config(shadows = [DeviceLocation::class, NoNetworkGeocoder::class])
    fun `without an address for the truck's place Take Me Home still searches from today`() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = launchApp()
        signIn(main, "dana.admin@carrier-one.example")
        main.openDrawerAndTap(main.getString(R.string.txt_take_me_home))
        waitUntil { shownScreen(main) is SearchResultsFragment }
        val today = SimpleDateFormat("MMM d", Locale.US).format(Date())
        // Today's date, as MMM d in US English, sits between slashes in the search criteria line,
        // which shows the search ran from today.
        waitUntil { main.findViewById<TextView>(R.id.tv_postings_search_criteria)!!.text.contains(" / $today / ") }
    }
}
