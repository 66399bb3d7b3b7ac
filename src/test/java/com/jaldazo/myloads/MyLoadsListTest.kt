package com.jaldazo.myloads

import android.view.View
import com.jaldazo.R
import com.jaldazo.my_loads.ui.MyLoadsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test

/** The My Loads list, signed in and as a guest. */
class MyLoadsListTest : MyLoadsTestBase() {

    @Test
    fun signedInCarrierSeesItsActiveLoads() {
        val main = launchApp()
        signIn(main, "dana.admin@carrier-one.example")

        openMyLoads(main, 4100004)

        // Active is the default filter: the carrier's future and delivered loads and another
        // carrier's load stay off the list.
        assertFalse(shows(main, "4100006"))
        assertFalse(shows(main, "4100007"))

        // The Future chip shows the future load instead.
        main.findViewById<View>(R.id.chip_future).performClick()
        waitUntil { shows(main, "4100006") }
        assertFalse(shows(main, "4100004"))
    }

    @Test
    fun guestSeesTheLoadOfAStoredSecurityToken() {
        storeGuestToken(4100004)
        val main = launchApp()

        openMyLoads(main, 4100004)

        assertFalse(shows(main, "4100006"))
    }

    @Test
    fun aGuestKeepsItsTokenWhenARefreshFindsNoNetwork() {
        storeGuestToken(4100004)
        val main = launchApp()
        openMyLoads(main, 4100004)

        // The backend can't be reached while the list is pulled to refresh.
        backend.stop()
        (screen(main) as MyLoadsFragment).onRefresh()
        waitUntil { shows(main, main.getString(R.string.no_results_to_display)) }

        assertNotNull(runBlocking { app.component.securityTokenDao().getSecurityTokenByPO(4100004) })
    }
}
