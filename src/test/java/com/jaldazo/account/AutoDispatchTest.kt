package com.jaldazo.account

import android.Manifest
import android.app.Activity
import android.app.Application
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import com.jaldazo.R
import com.jaldazo.autodispatch.ui.autoDispatch.AutoDispatchNavigationHost
import com.jaldazo.testing.DeviceGeocoder
import com.jaldazo.testing.DeviceLocation
import kotlinx.coroutines.awaitCancellation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A dispatch link, from the terms through security, tracking, checklist and ETA to done. */
@Config(
    shadows = [DeviceLocation::class, DeviceGeocoder::class],
    instrumentedPackages = ["net.openid.appauth.browser", "com.google.android.gms.location"]
)
@OptIn(InternalComposeUiApi::class)
class AutoDispatchTest : AccountTestBase() {

    private fun tapAllUnchecked(activity: Activity) {
        fun boxes(node: SemanticsNode): List<SemanticsNode> =
            (if (node.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off) listOf(node) else emptyList()) +
                node.children.flatMap { boxes(it) }
        nodesInWindows(activity.getString(R.string.txt_checklist_read_agree)).first().let { text ->
            var root = text
            while (root.parent != null) root = root.parent!!
            boxes(root).forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        }
        idle()
    }

    /**
     * Compose's popups (the trailer menus) check their anchor's place on every frame for as long as
     * they show, an endless animation frame loop. A phone runs frames in real time; Robolectric's
     * paused clock runs each next frame at once, so idling never ends while a menu shows. As
     * Compose's own test rule does, this host does not run such endless animations.
     */
    @Before
    fun noEndlessAnimations() {
        WindowRecomposerPolicy.setFactory {
            it.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
            })
        }
    }

    @After
    fun endlessAnimationsAsBefore() {
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
    }

    /** Opens the menu of the field labelled [label], as a tap on the field does, and picks [item] in it. */
    private fun pick(label: String, item: String) {
        var field = nodesInWindows(label).first()
        while (field.config.getOrNull(SemanticsActions.OnClick) == null) field = field.parent!!
        field.config[SemanticsActions.OnClick].action!!.invoke()
        idle(300)
        tapInTopWindow(item)
    }

    /**
     * Opens the dispatch link, accepts the terms and answers security with the carrier's MC
     * number, the load's trailer and [empty] (R.string.txt_yes or txt_no) to "are you empty".
     */
    private fun answerSecurity(empty: Int): AutoDispatchNavigationHost {
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val main = openDynamicLink("88001")
        val dispatch = startActivity(nextStarted(main)) as AutoDispatchNavigationHost

        waitUntil { nodesInWindows("Checkbox").isNotEmpty() }
        tapInTopWindow("Checkbox")
        tapInTopWindow(dispatch.getString(R.string.btn_continue))

        waitUntil { nodesInWindows("MC/DOT Number").isNotEmpty() }
        nodesInWindows("MC/DOT Number").first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("MC123456"))
        pick(dispatch.getString(R.string.txt_trailer_type) + " *", "Reefer")
        pick(dispatch.getString(R.string.txt_trailer_size) + " *", "53 ft")
        tapInTopWindow(dispatch.getString(empty))
        tapInTopWindow(dispatch.getString(R.string.btn_continue))
        return dispatch
    }

    private fun dispatchStatus() = java.net.URL(backend.url() + "api/AutoDispatch/GetAutoDispatchStatus/88001").readText()

    @Test
    fun `a dispatch link takes the driver from the terms to a dispatched load`() {
        val dispatch = answerSecurity(R.string.txt_yes)

        waitUntil { shows(dispatch, dispatch.getString(R.string.get_started)) }
        tapInTopWindow(dispatch.getString(R.string.get_started))

        waitUntil { shows(dispatch, "Pre-cooled reefer") }
        tapAllUnchecked(dispatch)
        tapInTopWindow(dispatch.getString(R.string.btn_continue))

        // ETA: in the picker the driver takes today from its calendar and the time it shows (now).
        waitUntil { shows(dispatch, dispatch.getString(R.string.txt_eta_to_first_pick)) }
        tapInTopWindow(dispatch.getString(R.string.txt_select_date))
        val request = nextStarted(dispatch)
        val picker = startActivity(request)
        tapInTopWindow("date")
        tapInTopWindow(picker.getString(android.R.string.ok))
        tapInTopWindow(picker.getString(android.R.string.ok))
        assertTrue(picker.isFinishing)
        returnResult(dispatch, request, picker)
        tapInTopWindow(dispatch.getString(R.string.btn_confirm_eta))

        waitUntil { nodesInWindows(dispatch.getString(R.string.txt_see_detail)).isNotEmpty() }
        val status = dispatchStatus()
        assertTrue(status, status.contains("\"dispatchStatusId\":15"))
        tapInTopWindow(dispatch.getString(R.string.txt_see_detail))
        assertEquals(Activity.RESULT_OK, shadowOf(dispatch).resultCode)
    }

    @Test
    fun `a dispatch refused at security ends in the cancelled dialog listing why`() {
        val dispatch = answerSecurity(R.string.txt_no)

        val reasons = dispatch.getString(R.string.txt_did_not_meet) + dispatch.getString(R.string.txt_must_be_empty) + "\n"
        waitUntil { nodesInWindows(reasons).isNotEmpty() }
        assertTrue(dispatchStatus().contains("\"dispatchStatusId\":8"))
    }
}
