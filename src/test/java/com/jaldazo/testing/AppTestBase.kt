package com.jaldazo.testing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.room.RoomDatabase
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.google.gson.Gson
import com.jaldazo.R
import com.jaldazo.core.data.database.CarrierDashboardDb
import com.jaldazo.core.data.database.DocumentEncryptedRoomDatabase
import com.jaldazo.core.data.database.LoadUpdatesRoomDB
import com.jaldazo.core.data.database.SecurityEncryptedRoomDatabase
import com.jaldazo.core.data.database.TrackingEncryptedRoomDatabase
import com.jaldazo.core.data.models.auth.Account
import com.jaldazo.core.data.models.auth.Carrier
import com.jaldazo.ui.main.MainActivity
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import stub.backend.BackendServer

/** The Compose roots in the view tree under [view]. */
fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Base of the app's Robolectric tests: the backend stand-in runs with the data file [backendData]
 * (a resource of src/test/resources) and the app is pointed at it by the carrier.backend.url
 * property; the device looks like a phone the app was installed on from the store, and the app runs
 * as [HostCarrierApplication]. [launchApp] starts the program from its launcher entry and follows it
 * to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostCarrierApplication::class)
abstract class AppTestBase {

    /** The data file the backend stand-in answers from, a resource of src/test/resources. */
    open val backendData = "backend-data.json"

    lateinit var backend: BackendServer

    val context: Context get() = RuntimeEnvironment.getApplication()

    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun startBackendAndDevice() {
        freshProcess()
        backend = BackendServer.start(javaClass.classLoader!!.getResourceAsStream(backendData), 0)
        backend.trustInThisJvm()
        System.setProperty(BackendServer.URL_PROPERTY, backend.url())
        setUpDevice(context)
        resetComposeUiDispatcher()
    }

    @After
    fun stopBackend() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        backend.stop()
    }

    /**
     * The device account a sign-in leaves: the user's carrier and role there (see the data file).
     * Call before [launchApp].
     */
    fun signedInAs(carrierId: Int, carrierName: String, role: String) {
        val account = Account()
        account.createAccount(context)
        account.setUserInfo(context, Gson().toJson(Carrier(carrierId = carrierId, carrierName = carrierName, role = role)))
    }

    /** The fragment the main screen shows. */
    fun shownScreen(main: MainActivity) = main.supportFragmentManager.findFragmentById(com.jaldazo.R.id.container)

    /** Starts the program as the launcher does and follows it to the main screen. */
    fun launchApp(): MainActivity {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        startActivity(launch)
        return followTo(MainActivity::class.java)
    }

    /**
     * Opens the app on a dynamic link of the data file (its rowId or externalId), as Firebase hands
     * a clicked link to the main screen.
     */
    fun openDynamicLink(linkId: String): MainActivity {
        val deepLink = "https://TQLCarrierDashboard/$linkId"
        val intent = Intent(context, MainActivity::class.java).setAction(Intent.ACTION_VIEW).setData(Uri.parse(deepLink))
        SafeParcelableSerializer.serializeToIntentExtra(
            DynamicLinkData(null, deepLink, 0, System.currentTimeMillis(), null, null),
            intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA"
        )
        return startActivity(intent) as MainActivity
    }

    /** Creates, starts and resumes the activity the intent names, as the system would. */
    fun startActivity(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(activityClass, intent)
        controllers += controller
        controller.setup()
        idle()
        return controller.get()
    }

    /**
     * Starts, one after another, the activities the app asks the system for, until one of type [T]
     * runs. Fails when the app asks for none.
     */
    fun <T : Activity> followTo(type: Class<T>): T {
        while (true) {
            val next = shadowOf(context as android.app.Application).nextStartedActivity
                ?: controllers.asReversed().firstNotNullOfOrNull { shadowOf(it.get()).nextStartedActivity }
                ?: throw AssertionError("the app started no activity on the way to ${type.simpleName}")
            val activity = startActivity(next)
            if (type.isInstance(activity)) return type.cast(activity)!!
        }
    }

    /** Lets [millis] pass (at least one frame) on the main thread and for the background work. */
    fun idle(millis: Long = 0) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (millis > 0) Thread.sleep(16)
        } while (System.currentTimeMillis() < end)
    }

    /** Idles until [done] holds, for at most [timeoutMillis] (the backend answers on other threads). */
    fun waitUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in ${timeoutMillis}ms")
            idle(16)
        }
    }

    /** The Compose nodes with text [text] on the activity's screen and in the dialogs shown over it. */
    fun composeNodes(activity: Activity, text: String): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun visit(node: SemanticsNode) {
            if (text in node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }) found += node
            node.children.forEach { visit(it) }
        }
        composeRootNodes(activity).forEach { visit(it) }
        return found
    }

    /** The Compose roots of the activity's screen and of the dialogs shown over it. */
    fun composeRootNodes(activity: Activity): List<SemanticsNode> {
        val windows = listOf(activity.window.decorView) +
            ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        return windows.flatMap { composeRoots(it) }.map { it.semanticsOwner.rootSemanticsNode }
    }

    /** The Compose nodes on screen (and its dialogs) that [matches] picks, in layout order. */
    fun composeNodesWhere(activity: Activity, matches: (SemanticsNode) -> Boolean): List<SemanticsNode> {
        fun visit(node: SemanticsNode): List<SemanticsNode> =
            (if (matches(node)) listOf(node) else emptyList()) + node.children.flatMap { visit(it) }
        return composeRootNodes(activity).flatMap { visit(it) }
    }

    /** Opens the main screen's drawer and taps its item [item]. */
    fun MainActivity.openDrawerAndTap(item: String) {
        findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(GravityCompat.START)
        idle(300)
        tapCompose(this, item)
    }

    /** The texts the dialog shown last holds (title, message, buttons). */
    fun dialogTexts(): List<String> {
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(ShadowDialog.getLatestDialog()!!.window!!.decorView)
    }

    /** Taps the Compose element showing [label], as a finger on it would. */
    fun tapCompose(activity: Activity, label: String) {
        val node = composeNodes(activity, label).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: throw AssertionError("nothing to tap labelled '$label'")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * What a new process of the app starts without and Robolectric keeps from the test before (its
     * classes stay loaded): the open databases and the main screen's shared state.
     */
    private fun freshProcess() {
        listOf(
            SecurityEncryptedRoomDatabase::class.java, DocumentEncryptedRoomDatabase::class.java,
            TrackingEncryptedRoomDatabase::class.java, LoadUpdatesRoomDB::class.java, CarrierDashboardDb::class.java
        ).forEach { database ->
            (ReflectionHelpers.getStaticField<Any?>(database, "instance") as RoomDatabase?)?.close()
            ReflectionHelpers.setStaticField(database, "instance", null)
        }
        MainActivity.savedPosition = 0
        MainActivity.preventDrawerClose = false
        MainActivity.pendingLoadRequest = null
        MainActivity.activeTrackingEvent = null
    }

    /**
     * Compose keeps one UI dispatcher per JVM, bound to the Choreographer of the first test, while
     * Robolectric gives each test a new one and drops the queued work of the last: rebinding it
     * keeps recomposition running in every test.
     */
    private fun resetComposeUiDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val choreographer = Choreographer.getInstance()
        ReflectionHelpers.setField(dispatcher, "choreographer", choreographer)
        ReflectionHelpers.setField(dispatcher.frameClock, "choreographer", choreographer)
        ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
        ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun installDeviceKeyStore() {
            AndroidKeyStoreStandIn.install()
        }

        /**
         * What a phone the app was installed on from the store has and Robolectric's does not: a
         * device id, and the store as the app's installer.
         */
        fun setUpDevice(context: Context) {
            Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5ca1ab1e0d15ea5e")
            shadowOf(context.packageManager).setInstallSourceInfo(context.packageName, "com.android.vending", "com.android.vending")
        }
    }
}
