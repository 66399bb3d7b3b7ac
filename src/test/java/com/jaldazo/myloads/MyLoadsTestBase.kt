package com.jaldazo.myloads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.jaldazo.R
import com.jaldazo.account.AccountTestBase
import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.data.models.myLoads.LoadSecurityTokenRequest
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.my_loads.ui.details.MyLoadDetailsFragment
import com.jaldazo.ui.main.MainActivity
import com.jaldazo.util.CarrierApplication
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** Running the loads a carrier has: the drawer's My Loads and the screens it leads to. */
abstract class MyLoadsTestBase : AccountTestBase() {

    /**
     * The sample data, with the workflow times asked by a toggle as the workflow screens show them,
     * and the reefer load's tracking under way.
     */
    override val backendData = "myloads-data.json"

    val app: CarrierApplication get() = context as CarrierApplication

    /** The time [offsetHours] from now as the backend writes it. */
    fun serverTime(offsetHours: Int): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date(System.currentTimeMillis() + offsetHours * 3_600_000L))

    companion object {
        /** The key under which the app's screens pass a load. */
        const val ARG_MOBILE_LOAD = MyLoadDetailsFragment.ARG_MOBILE_LOAD
    }

    /** Opens My Loads from the drawer and waits until the list shows [poNumber]. */
    fun openMyLoads(main: MainActivity, poNumber: Int) {
        main.openDrawerAndTap("My Loads")
        try {
            waitUntil { shows(main, poNumber.toString()) }
        } catch (e: AssertionError) {
            throw AssertionError("My Loads shows ${texts(main.window.decorView)}", e)
        }
    }

    /**
     * A driver of [poNumber] (phone [phone] on the load) gets the load's security token, which the
     * app keeps as a tracking link or auto-dispatch does; the app then shows the load to a guest.
     */
    fun storeGuestToken(poNumber: Int, phone: String = "5135550123") = runBlocking {
        val token = app.component.loadController().createLoadSecurityToken(LoadSecurityTokenRequest(poNumber, phone))
        check(token is NetworkState.Success && token.data.isSuccessful) { "no token for $poNumber: $token" }
        app.component.securityTokenDao().insertSecurityToken(
            LoadSecurityToken(poNumber = poNumber, tokenValue = token.data.response)
        )
    }

    /** Taps the first load of the list and returns its details screen. */
    fun openFirstLoad(main: MainActivity): MyLoadDetailsFragment {
        val list = main.findViewById<RecyclerView>(R.id.rv_my_loads)!!
        list.getChildAt(0).performClick()
        waitUntil { screen(main) is MyLoadDetailsFragment && screen(main)!!.view != null }
        idle(300)
        return screen(main) as MyLoadDetailsFragment
    }

    /** Hands the result [finished] set back to [caller], as the system does when it finishes. */
    fun deliverResult(caller: Activity, finished: Activity) {
        val result = shadowOf(finished)
        shadowOf(caller).receiveResult(finished.intent, result.resultCode, result.resultIntent)
        idle()
    }

    /** The shown views of type [T] under [root], in layout order. */
    inline fun <reified T : View> shownViews(root: View): List<T> = allShownViews(root).filterIsInstance<T>()

    /** The shown views under [root], in layout order. */
    fun allShownViews(root: View): List<View> = when {
        !root.isShown -> emptyList()
        root is ViewGroup -> listOf(root) + (0 until root.childCount).flatMap { allShownViews(root.getChildAt(it)) }
        else -> listOf(root)
    }

    /** The Compose nodes on the activity's screen that can be tapped, in layout order. */
    fun clickableComposeNodes(activity: Activity): List<SemanticsNode> =
        composeNodesWhere(activity) { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /** The fragment on the main screen's container. */
    fun screen(main: MainActivity): Fragment? = main.supportFragmentManager.findFragmentById(R.id.container)
}
