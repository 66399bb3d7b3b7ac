package com.jaldazo.account

import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsService
import androidx.browser.customtabs.CustomTabsSessionToken
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jaldazo.R
import com.jaldazo.core.data.models.auth.Account
import com.jaldazo.testing.AppTestBase
import com.jaldazo.testing.composeRoots
import com.jaldazo.ui.main.MainActivity
import com.jaldazo.util.CarrierApplication
import java.net.HttpURLConnection
import java.net.URL
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import net.openid.appauth.browser.BrowserDescriptor
import net.openid.appauth.browser.BrowserMatcher
import net.openid.appauth.browser.BrowserSelector
import net.openid.appauth.browser.Browsers
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Runs the account screens from the main screen. The device has a custom-tab browser (a stand-in
 * for Chrome, which Robolectric lacks); [browse] does the browser's part of a sign-in or sign-out:
 * it opens the page at the sign-in stand-in and hands the redirect it ends on to AppAuth.
 */
@Config(
    application = AccountTestBase.Device::class,
    qualifiers = "w411dp-h891dp",
    shadows = [AccountTestBase.DeviceBrowser::class],
    instrumentedPackages = ["net.openid.appauth.browser"]
)
abstract class AccountTestBase : AppTestBase() {

    /**
     * The app as [HostCarrierApplication] runs it, on a device whose services bind as on a phone:
     * Robolectric would connect the browser's custom-tab service and Firebase's session service
     * with no binder, which their clients then call.
     */
    class Device : CarrierApplication() {
        override fun onCreate() {
            // What would end the app on a phone is kept for the test to fail on, instead of
            // Crashlytics ending the test JVM.
            Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
            shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(
                Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage(Browsers.Chrome.PACKAGE_NAME),
                ComponentName(Browsers.Chrome.PACKAGE_NAME, BrowserTabs::class.java.name),
                BrowserTabs().onBind(Intent())
            )
            shadowOf(this).declareComponentUnbindable(ComponentName(this, "com.google.firebase.sessions.SessionLifecycleService"))
            val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            providers.sortedByDescending { it.initOrder }.forEach { info ->
                (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, info)
            }
            super.onCreate()
        }
    }

    @After
    fun noCrash() {
        crashes.firstOrNull()?.let { crashes.clear(); throw AssertionError("the app crashed", it) }
    }

    companion object {
        val crashes: MutableList<Throwable> = java.util.Collections.synchronizedList(mutableListOf())
    }

    /** The stand-in browser's custom-tab service: it takes warm-ups and sessions. */
    class BrowserTabs : CustomTabsService() {
        override fun warmup(flags: Long) = true
        override fun newSession(sessionToken: CustomTabsSessionToken) = true
        override fun mayLaunchUrl(sessionToken: CustomTabsSessionToken, url: Uri?, extras: Bundle?, otherLikelyBundles: MutableList<Bundle>?) = true
        override fun extraCommand(commandName: String, args: Bundle?): Bundle? = null
        override fun updateVisuals(sessionToken: CustomTabsSessionToken, bundle: Bundle?) = false
        override fun requestPostMessageChannel(sessionToken: CustomTabsSessionToken, postMessageOrigin: Uri) = false
        override fun postMessage(sessionToken: CustomTabsSessionToken, message: String, extras: Bundle?) = RESULT_FAILURE_DISALLOWED
        override fun validateRelationship(sessionToken: CustomTabsSessionToken, relation: Int, origin: Uri, extras: Bundle?) = false
        override fun receiveFile(sessionToken: CustomTabsSessionToken, uri: Uri, purpose: Int, extras: Bundle?) = false
    }

    /** The browser a phone with Chrome installed offers AppAuth. */
    @Implements(BrowserSelector::class)
    class DeviceBrowser {
        companion object {
            @JvmStatic
            @Implementation
            fun select(context: android.content.Context, matcher: BrowserMatcher): BrowserDescriptor? =
                BrowserDescriptor(Browsers.Chrome.PACKAGE_NAME, Browsers.Chrome.SIGNATURE_SET, "120.0", true)
                    .takeIf { matcher.matches(it) }
        }
    }

    /** Clicks the view [id] of the main screen. */
    fun MainActivity.tap(id: Int) {
        findViewById<View>(id)!!.performClick()
        idle()
    }

    /**
     * Waits until [from] (or the app) asks the system for an activity, and returns that request.
     */
    fun nextStarted(vararg from: Activity): Intent {
        var next: Intent? = null
        waitUntil {
            next = shadowOf(context as android.app.Application).nextStartedActivity
                ?: from.firstNotNullOfOrNull { shadowOf(it).nextStartedActivity }
            next != null
        }
        return next!!
    }

    /**
     * The browser's part: AppAuth's management screen opens the page in the browser, the user signs
     * in there as [loginHint] (if given), and the redirect the page ends on comes back to the app
     * through AppAuth's redirect receiver. Returns the activity the completed flow starts.
     */
    fun browse(management: Intent, loginHint: String? = null): Intent {
        val controller: ActivityController<AuthorizationManagementActivity> =
            Robolectric.buildActivity(AuthorizationManagementActivity::class.java, management).setup()
        val page = nextStarted(controller.get()).data!!
        val url = if (loginHint == null) page else page.buildUpon().appendQueryParameter("login_hint", loginHint).build()
        val connection = URL(url.toString()).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val redirect = Uri.parse(connection.getHeaderField("Location"))
        connection.disconnect()
        controller.pause().stop()

        val receiver = Robolectric.buildActivity(
            RedirectUriReceiverActivity::class.java, Intent(Intent.ACTION_VIEW, redirect)
        ).setup().get()
        controller.newIntent(nextStarted(receiver)).restart().start().resume()
        return nextStarted(controller.get())
    }

    /** Brings [activity] back to the front, as the system does when the screens over it finish. */
    fun returnTo(activity: Activity) {
        @Suppress("UNCHECKED_CAST")
        val controllers = AppTestBase::class.java.getDeclaredField("controllers")
            .apply { isAccessible = true }.get(this) as List<ActivityController<*>>
        controllers.first { it.get() === activity }.pause().resume()
        idle()
    }

    /** Hands the result of [child], started by [request], back to [caller] as the system does. */
    fun returnResult(caller: Activity, request: Intent, child: Activity) {
        shadowOf(caller).receiveResult(request, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        idle()
    }

    /** Signs in from the drawer's Log In as [email] (one carrier) and comes back to [main]. */
    fun signIn(main: MainActivity, email: String) {
        main.openDrawerAndTap(main.getString(R.string.txt_login))
        startActivity(nextStarted(main))
        startActivity(browse(nextStarted(), email))
        waitUntil { com.jaldazo.core.utils.AuthUtils.isAuthenticationValid(context) }
        returnTo(main)
    }

    /** What the backend answers the signed-in user for GET api/[path]. */
    fun apiGet(path: String): String {
        val connection = URL(backend.url() + "api/" + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer " + Account().getAuthState(context)!!.accessToken)
        connection.setRequestProperty("CompanyId", Account().getUserInfo(context)!!.carrierId.toString())
        return connection.inputStream.readBytes().decodeToString()
    }

    /** Taps the item labelled [title] in the main screen's action bar menu. */
    fun tapMenu(main: MainActivity, title: String) {
        fun toolbars(view: View): List<Toolbar> = when (view) {
            is Toolbar -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { toolbars(view.getChildAt(it)) }
            else -> emptyList()
        }
        val menu = toolbars(main.window.decorView).map { it.menu as MenuBuilder }
            .first { menu -> (0 until menu.size()).any { menu.getItem(it).title == title } }
        menu.performItemAction((0 until menu.size()).map { menu.getItem(it) }.first { it.title == title }, 0)
        idle()
    }

    /** The texts of the views under [root] that are shown. */
    fun texts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The Compose elements labelled [label] in all windows, the topmost window first. */
    fun nodesInWindows(label: String): List<SemanticsNode> {
        val windows = WindowManagerGlobal::class.java.getMethod("getViewRootNames").invoke(WindowManagerGlobal.getInstance()) as Array<*>
        return windows.reversed()
            .map { WindowManagerGlobal::class.java.getMethod("getRootView", String::class.java).invoke(WindowManagerGlobal.getInstance(), it) as View }
            .flatMap { composeRoots(it) }
            .flatMap { nodesLabelled(it.semanticsOwner.rootSemanticsNode, label) }
    }

    /**
     * Taps the Compose element labelled [label] in the topmost window that shows one (a dialog or
     * a menu opens a window of its own).
     */
    fun tapInTopWindow(label: String) {
        val node = nodesInWindows(label).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: throw AssertionError("nothing to tap labelled '$label'")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun nodesLabelled(node: SemanticsNode, label: String): List<SemanticsNode> {
        val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        val own = if (label in texts || label in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()) listOf(node) else emptyList()
        return own + node.children.flatMap { nodesLabelled(it, label) }
    }

    /** Taps the shown view whose text contains [text] (or the row it sits in). */
    fun tapText(activity: Activity, text: String) {
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is TextView && view.text.toString().contains(text) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(activity.window.decorView) ?: throw AssertionError("nothing shown reads '$text'")
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        idle()
    }

    fun shows(activity: Activity, text: String): Boolean =
        texts(activity.window.decorView).any { it.contains(text) } || composeNodes(activity, text).isNotEmpty()
}
