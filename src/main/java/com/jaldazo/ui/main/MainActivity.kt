/*
 * Hosts the app's drawer navigation: one container shows a fragment chosen from a role-filtered
 * menu list, and LiveData fields feed that list and the current selection to the Compose drawer.
 * Control arrives through onCreate, onNewIntent and onResume intent extras, activity results from
 * the login, tracking-permission and auto-dispatch screens, two app-local broadcast receivers,
 * dynamic links and view model LiveData. Most of these paths end in navigateToMenuItem, which
 * checks the user's role and then swaps the fragment. Companion fields such as preventDrawerClose
 * and pendingLoadRequest are shared one-shot state, set before a navigation and consumed by it.
 * The activity also drives Play in-app updates, a minimum-version check and a restart when a
 * feature flag changes.
 */
package com.jaldazo.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.balysv.materialmenu.MaterialMenuDrawable
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.appbar.AppBarLayout
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import com.launchdarkly.sdk.android.LDClient
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.distribute.Distribute
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.analytics.plus
import com.jaldazo.core.data.composeIds.ComposeIds
import com.jaldazo.core.data.models.DynamicLink
import com.jaldazo.core.data.models.LaunchDarklyFeatureFlags
import com.jaldazo.core.data.models.MainNavigationRoutes
import com.jaldazo.core.data.models.MenuNavigationItems
import com.jaldazo.core.data.models.auth.Account
import com.jaldazo.core.data.models.auth.Carrier
import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent
import com.jaldazo.core.data.models.menu.Item
import com.jaldazo.core.data.models.menu.MenuNavigation
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoadResponse
import com.jaldazo.core.data.models.settings.TakeMeHomeSettings
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.data.repositories.CarrierRepository
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.core.ui.common.themes.TqlTheme
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.CoreCommonUtils
import com.jaldazo.databinding.ActivityMainBinding
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.ui.authentication.CarrierSwitchingBottomSheetActivity
import com.jaldazo.ui.authentication.MyProfileFragment
import com.jaldazo.ui.authentication.request.AuthRequestActivity
import com.jaldazo.ui.freightFinder.FreightFinderFragment
import com.jaldazo.ui.loadPostingDetails.TouchableWrapper
import com.jaldazo.ui.loadSearchResults.SearchResultsFragment
import com.jaldazo.ui.postedTrucks.PostedTrucksFragment
import com.jaldazo.ui.tracking.trackingPermissions.TrackingPermissionsActivity
import com.jaldazo.util.ActivityNavigationHelper
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.LocationUtils
import com.jaldazo.util.PermissionsUtils
import com.jaldazo.util.RateMeUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

/**
 * The map-interaction interface is implemented with an empty callback, and the suppression
 * silences nullability mismatch warnings from Java-annotated APIs such as Intent extras.
 */
@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class MainActivity : BaseActivity(), TouchableWrapper.UpdateMapAfterUserInteraction {

    /**
     * Alias for this, so lambdas and the inner MenuNavigationHelper can pass the activity where
     * `this` would refer to something else.
     */
    internal val activity: Activity = this
    private lateinit var binding: ActivityMainBinding
    private lateinit var mToolBar: Toolbar
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Injected fields are lateinit, so reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var appPreferencesHelper: AppPreferencesHelper
    @Inject lateinit var authUtils: AuthUtils
    @Inject internal lateinit var carrierRepository: CarrierRepository
    @Inject lateinit var rateMeUtils : RateMeUtils
    @Inject internal lateinit var viewModel: MainViewModel
    /**
     * Created in onCreate before any early return there, so onResume and checkForAppUpdate can use
     * it.
     */
    private lateinit var appUpdateManager: AppUpdateManager

    /**
     * Shown and dismissed only by the view model's loading observer, and dismissed again in
     * onDestroy.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Updated by the drawer listener and read in onDrawerSlide to decide which way the menu icon
     * animates.
     */
    private var drawerOpened: Boolean = false
    /**
     * Kept current by observeCarriers; a count above 1 tells the profile screen that the user can
     * switch carriers.
     */
    private var carrierCount: Int = 0
    /**
     * When true, the next My Loads navigation passes OpenMyLoadsDetailsActivity so details for
     * poNumber open; resetCurrentLoad clears it.
     */
    var openPoStatus: Boolean = false
        private set
    /**
     * Set by notification intents and cleared at the start of onResume. onCreate and onNewIntent
     * navigate synchronously before onResume, so only those navigations see it as true.
     */
    private var openLoadAutomation: Boolean = false
    private var openCheckCall: Boolean = false
    /**
     * Passed to My Loads as currentSelectedPONumber; zero is the cleared value used by
     * resetCurrentLoad.
     */
    private var poNumber: Int = 0
    private var stopId: Int = 0
    private var resetMyLoads: Boolean = false
    /**
     * The dialog is kept so showGuestAccessDialog can tell if one is already showing and not stack
     * a second.
     */
    private var guestAccessDialog: androidx.appcompat.app.AlertDialog? = null
    private var gpsSettingsDialog: androidx.appcompat.app.AlertDialog? = null
    private var incompleteWorkflowNotification: Boolean = false
    private var trackingLinkInactive: Boolean = false
    /**
     * Kept so showUpdateNeededDialog can dismiss the previous dialog before it shows a new one.
     */
    private var updateDialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * Read from a feature flag in onCreate; a later flag change restarts the activity instead of
     * updating this field. It decides between Freight Finder and Search Results and is passed into
     * those fragments.
     */
    internal var freightSearchExperience: Boolean = true
    internal var postedLoadResponse : PostedLoadResponse = PostedLoadResponse()
    private var currentFragment: Fragment? = null
    /**
     * Null until a dynamic link or an auto-dispatch result sets it to true, so fromDynamicLink can
     * return three states.
     */
    private var dynamicLinkFlag : Boolean? = null
    /**
     * The exact listener instance is kept so onDestroy can unregister the one it registered.
     */
    private var registeredFlagListener: FeatureFlagChangeListener? = null
    private lateinit var materialMenu: MaterialMenuDrawable

    /**
     * Posted by showSearchBannerIfNeeded for the drawer content to show the current user.
     */
    internal var userInfoLiveData = MutableLiveData<Carrier?>(null)
    internal var bannerVisible = MutableLiveData<Boolean?>(false)

    /**
     * Holds the selected item's navName. postValue delivers only the last value posted before the
     * main thread runs, so where two values are posted in a row, observers see the second.
     */
    internal var selectedMenuItem = MutableLiveData<String?>("freightFinder")
    internal var loadUpdatesAvailable = MutableLiveData<Boolean?>(false)
    /**
     * Full, ordered drawer catalogue; each Item pairs an icon, a label, a navName used for routing
     * and a compose id. filterMenuItems derives the visible list from it and keeps this order.
     */
    private val menuItems = listOf(
        Item(
            R.drawable.ic_search_results,
            "Freight Finder",
            MenuNavigationItems.FREIGHT_FINDER.value,
            ComposeIds.DRAWER_MENU_SELECT_BTN_FREIGHTFINDER.value
        ),
        Item(
            R.drawable.ic_search_results,
            "Search Results",
            MenuNavigationItems.SEARCH_RESULTS.value,
            ComposeIds.DRAWER_MENU_SELECT_BTN_SEARCHRESULTS.value
        ),
        Item(
            R.drawable.ic_take_me_home,
            "Take Me Home",
            MenuNavigationItems.TAKE_ME_HOME.value,
            ComposeIds.DRAWER_MENU_SELECT_BTN_TAKEMEHOME.value
        ),
        Item(
            R.drawable.ic_favorites,
            "Favorites",
            MenuNavigationItems.FAVORITES.value,
            ComposeIds.DRAWER_MENU_SELECT_BTN_FAVORITES.value
        ),
        Item(
            R.drawable.ic_active_quotes,
            "Active Quotes",
            MenuNavigationItems.ACTIVE_QUOTES.value,
            ComposeIds.DRAWER_MENU_SELECT_BTN_ACTIVEQUOTES.value
        ),
        Item(
            R.drawable.ic_my_loads,
            "My Loads",
            MenuNavigationItems.MY_LOADS.value,
            ComposeIds.DRAWER_MENU_SELECT_BTN_MYLOADS.value
        ),
        Item(
            R.drawable.ic_payment_details,
            "Payment Details",
            MenuNavigationItems.PAYMENTS.value,
            ComposeIds.DRAWER_MENU_SELECT_BTN_PAYMENTCENTER.value
        ),
        Item(
            R.drawable.ic_post_trucks,
            "Post a Truck",
            MenuNavigationItems.POST_TRUCKS.value,
            ComposeIds.DRAWER_MENU_SELECT_BTN_POSTTRUCK.value
        ),
        Item(
            R.drawable.ic_help_center,
            "Help Center",
            MenuNavigationItems.HELP.value,
            ComposeIds.DRAWER_MENU_SELECT_BTN_HELPCENTER.value
        ),
        Item(
            R.drawable.ic_settings,
            "Settings",
            MenuNavigationItems.SETTINGS.value,
            ComposeIds.DRAWER_MENU_SELECT_BTN_SETTINGS.value
        ),
        Item(
            R.drawable.ic_bug,
            "Debug Information",
            MenuNavigationItems.DEBUG_INFORMATION.value,
            ComposeIds.DRAWER_MENU_SELECT_BTN_DEBUGINFORMATION.value
        )
    )

    /**
     * Starts with every item; refreshMenuLayout replaces it with the role-filtered list.
     */
    internal val filteredMenuItems = MutableLiveData(menuItems)

    /**
     * Holds a tracking link between its lookup in the dynamic link observer and the
     * getCurrentTrackingEvent observer, which uses it when no local tracking event exists.
     */
    private var pendingDynamicLink: DynamicLink = DynamicLink()

    /**
     * Shared launcher for login, tracking permissions and auto dispatch. Results with no data
     * Intent are ignored.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data != null) {
                // handleFinishAction runs first, so its drawer and poNumber side effects happen
                // before the switch on result code.
                val finishAction = handleFinishAction(result.data ?: Intent())
                handleActivityResult(result.resultCode, finishAction, result.data ?: Intent())
            }
        }

    /**
     * Same handling as activityResultLauncher, kept separate for the update dialog that
     * intentSenderLauncher opens.
     */
    private val appUpdateDialogLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data != null) {
                val finishAction = handleFinishAction(result.data ?: Intent())
                handleActivityResult(result.resultCode, finishAction, result.data ?: Intent())
            }
        }
    /**
     * Any returned data restarts with the drawer open; the result code is not checked.
     */
    private val carrierSwitchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data != null) {
                restartApplication(true)
            }
        }

    /**
     * Any result other than RESULT_OK from the Play update flow, such as the user backing out,
     * opens AppUpdateDialogActivity instead.
     */
    private val intentSenderLauncher = registerActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode != RESULT_OK) {
            val intent = Intent(this, AppUpdateDialogActivity::class.java)
            appUpdateDialogLauncher.launch(intent)
        }
    }
    /**
     * Adapts Play Core's IntentSender callback to the Activity Result API. The request code and
     * options are dropped because the launcher itself identifies the result.
     */
    private val intentSenderStarter =
        IntentSenderForResultStarter { intent, _, fillInIntent, flagsMask, flagsValues, _, _ ->
            val request =
                IntentSenderRequest.Builder(intent).setFillInIntent(fillInIntent).setFlags(flagsValues, flagsMask)
                    .build()
            intentSenderLauncher.launch(request)
        }

    /**
     * Registered in onStart and unregistered in onDestroy.
     */
    private val menuResetReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Exact, case-sensitive match; a null action compares unequal.
            if (intent.action.equals("com.jaldazo.ui.main.MENU_RESET", ignoreCase = false)) {
                if (intent.hasExtra("FinishAction")) {
                    val finishAction = intent.getStringExtra("FinishAction")
                    when (finishAction) {
                        "Logout" -> {
                            // Raising the flag around refreshMenuLayout keeps the drawer open:
                            // restoreDefaultNavigation reaches syncDrawerState, which sees true,
                            // clears it and opens the drawer.
                            preventDrawerClose = true
                            refreshMenuLayout(false)
                            preventDrawerClose = false
                        }

                        else -> {
                            // Any other finish action, or none, only opens the drawer.
                            binding.drawerLayout.openDrawer(GravityCompat.START)
                        }
                    }
                } else {
                    binding.drawerLayout.openDrawer(GravityCompat.START)
                }
            }
        }
    }

    /**
     * Registered by navigateToLogin just before the login screen starts, and unregistered at the
     * end of each LOGIN_RESPONSE, so each registration handles one login broadcast.
     */
    private val loginResponseReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            //determine what fragment to navigate to with the finish action extra
            if (intent.action.equals("com.jaldazo.ui.main.LOGIN_RESPONSE", ignoreCase = false)) {
                //has prevent drawer close extra
                if (intent.hasExtra("PreventDrawerClose")) {
                    // The local shadows the companion field, which is why the companion is written
                    // with its class name.
                    val preventDrawerClose = intent.getBooleanExtra("PreventDrawerClose", true)
                    Timber.d("PreventDrawerClose: ${MainActivity.preventDrawerClose}")
                    MainActivity.preventDrawerClose = preventDrawerClose
                    Timber.d("PreventDrawerClose: ${MainActivity.preventDrawerClose}")
                }

                //has finish action extra
                if (intent.hasExtra("FinishAction")) {
                    val redirectedFrom = intent.getStringExtra("FinishAction")
                    // Take Me Home settings may differ for the newly signed-in user, so they are
                    // refreshed before any navigation.
                    viewModel.refreshTakeMeHomeSettings()

                    val currentUserInfo = Account().getUserInfo(activity)
                    var userIsAccountingOnly = false
                    if (currentUserInfo?.role != null) {
                        //if current user is an accounting role, we should return them to the payments screen instead of freight finder.
                        userIsAccountingOnly = currentUserInfo.isAccountingOnly
                    }

                    // The default target is Freight Finder, or Payments for an accounting-only
                    // user. Actions below override it only when they set menuItemToSelect.
                    var menuItemToSelect = MenuNavigationItems.FREIGHT_FINDER.value

                    if (userIsAccountingOnly) {
                        menuItemToSelect = MenuNavigationItems.PAYMENTS.value
                    }

                    var goToNextMenuItem = true
                    // With an empty finish action or invalid authentication nothing navigates, but
                    // the receiver still unregisters below.
                    if (redirectedFrom != null && redirectedFrom.isNotEmpty()) {
                        if (AuthUtils.isAuthenticationValid(activity)) {
                            when (redirectedFrom) {
                                "Header" -> {
                                    // Header logins stay on the current page and only reset the
                                    // saved position.
                                    goToNextMenuItem = false
                                    savedPosition = 0
                                    preventDrawerClose = true
                                    preventDrawerClose = false

                                }

                                // With access, Favorites is shown here and also chosen for the
                                // navigation below.
                                AnalyticsEvents.MAIN_MENU + AnalyticsEvents.FAVORITES -> {
                                    if (AuthUtils.hasFavoritesAccess(activity)) {
                                        menuItemToSelect =
                                            MenuNavigationItems.FAVORITES.value
                                        val favoritesFragment =
                                            ActivityNavigationHelper.fragmentTo(ActivityNavigationHelper.Fragments.FavoritesFragment)
                                        replaceFragment(favoritesFragment)
                                    }
                                }

                                AnalyticsEvents.MAIN_MENU + AnalyticsEvents.TAKE_ME_HOME -> {
                                    menuItemToSelect =
                                        MenuNavigationItems.TAKE_ME_HOME.value


                                }

                                AnalyticsEvents.MAIN_MENU + AnalyticsEvents.POST_TRUCKS -> {
                                    menuItemToSelect =
                                        MenuNavigationItems.POST_TRUCKS.value
                                }

                                AnalyticsEvents.MAIN_MENU + AnalyticsEvents.ACTIVE_QUOTES -> {
                                    menuItemToSelect =
                                        MenuNavigationItems.ACTIVE_QUOTES.value
                                }

                                AnalyticsEvents.MAIN_MENU + AnalyticsEvents.PAYMENTS -> {
                                    // Guests get the drawer and the guest dialog, and
                                    // goToNextMenuItem stops navigation. Users without access and
                                    // not guests keep the default target, so they land on Freight
                                    // Finder or Payments.
                                    try {
                                        if (AuthUtils.isGuestOrAnonymousRole(activity)) {
                                            binding.drawerLayout.openDrawer(GravityCompat.START)
                                            preventDrawerClose = true
                                            try {
                                                showGuestAccessDialog()
                                            } catch (e: Exception) {
                                            }
                                            goToNextMenuItem = false
                                        }
                                    } catch (exception: Exception) {
                                    }
                                    if (AuthUtils.hasPaymentStatusAccess(activity)) {
                                        menuItemToSelect = MenuNavigationItems.PAYMENTS.value
                                    }
                                }

                                AnalyticsEvents.MAIN_MENU + AnalyticsEvents.MY_LOADS -> {
                                    try {
                                        if (AuthUtils.isGuestOrAnonymousRole(activity)) {
                                            binding.drawerLayout.openDrawer(GravityCompat.START)
                                            preventDrawerClose = true
                                            try {
                                                showGuestAccessDialog()
                                            } catch (e: Exception) {
                                            }
                                            goToNextMenuItem = false
                                        }
                                    } catch (exception: Exception) {
                                    }
                                    if (AuthUtils.hasMyLoadsAccess(activity)) {
                                        menuItemToSelect = MenuNavigationItems.MY_LOADS.value
                                    }

                                }

                                "SaveRating", "ToggleTrackingLoad", "RefreshManagedLoads", "GetPaymentStatus" -> {
                                    goToNextMenuItem = false
                                }

                                "UpdateLocalFavoritesWithServerFunction", "DeleteFavorite" -> {
                                    // The favorites screen is handed the login result as
                                    // REQUEST_LOGIN/RESULT_FROM_LOGIN so it can resume its action.
                                    // With no current fragment, nothing happens.
                                    goToNextMenuItem = false
                                    currentFragment?.onActivityResult(
                                        CommonUtils.REQUEST_LOGIN,
                                        CommonUtils.RESULT_FROM_LOGIN,
                                        intent
                                    )
                                }

                                "DisplayPostedTrucks", "DeletePostedTruck" -> {
                                    // Only a PostedTrucksFragment receives the result; any other
                                    // current fragment fails the safe cast and is skipped.
                                    goToNextMenuItem = false
                                    (currentFragment as? PostedTrucksFragment)?.onActivityResult(
                                        CommonUtils.REQUEST_LOGIN,
                                        CommonUtils.RESULT_FROM_LOGIN,
                                        intent
                                    )
                                }

                                "fromLogin" -> {
                                    // Plain logins leave the user on the open drawer instead of
                                    // switching pages.
                                    preventDrawerClose = true
                                    binding.drawerLayout.openDrawer(GravityCompat.START)
                                    goToNextMenuItem = false
                                }
                            }
                            if (goToNextMenuItem) {
                                // Cleared so a Freight Finder navigation starts without a load
                                // request left from earlier.
                                pendingLoadRequest = null
                                if (redirectedFrom != "RefreshManagedLoads") {
                                    navigateToMenuItem(menuItemToSelect)
                                }
                            }
                        }
                    }
                }
                // Unregistered here, inside the action check, so only a LOGIN_RESPONSE broadcast
                // ends the registration.
                unregisterLoginReceiver()
            }
        }
    }

    /**
     * Routes results from activities launched through activityResultLauncher or
     * appUpdateDialogLauncher by result code. Each code has its own follow-up, and codes not
     * listed do nothing.
     */
    private fun handleActivityResult(
        resultCode: Int,
        finishAction: String,
        data: Intent
    ) {
        when (resultCode) {
            0 -> {
                // A missing isTrackingPermitted extra reads as false, which marks the tracking
                // link inactive. A missing poNumber becomes 0.
                trackingLinkInactive = !data.getBooleanExtra("isTrackingPermitted", false)
                goToMyLoads(data.getIntExtra("poNumber", 0))
            }

            18, 26 -> {
                // For a tracking finish action the current page is re-shown. A null selection
                // becomes the string "null", which matches no branch, so nothing is shown.
                if (finishAction.isNotEmpty() && finishAction == AnalyticsEvents.MAIN_MENU + AnalyticsEvents.TRACKING && finishAction != "RefreshManagedLoads"
                ) {
                    navigateToMenuItem(selectedMenuItem.value.toString())
                }

                var goToNextMenuItem = true
                val finishActionFromRequest: String? = data.getStringExtra("FinishAction")
                var menuItemToSelect = ""
                // Same routing as the login receiver, but this path only posts the new selection
                // and never calls navigateToMenuItem.
                if (!finishActionFromRequest.isNullOrEmpty()) {
                    if (AuthUtils.isAuthenticationValid(activity)) {
                        when (finishActionFromRequest) {
                            "Header" -> {
                                goToNextMenuItem = false
                                savedPosition = 0
                                preventDrawerClose = false
                            }

                            AnalyticsEvents.MAIN_MENU + AnalyticsEvents.FAVORITES -> {
                                if (AuthUtils.hasFavoritesAccess(activity)) {
                                    // The chosen value only has an effect if it equals some
                                    // navName in menuItems, which the loop below checks.
                                    menuItemToSelect = resources.getString(R.string.txt_favorites)
                                    replaceFragment(ActivityNavigationHelper.fragmentTo(ActivityNavigationHelper.Fragments.FavoritesFragment))
                                }
                            }

                            AnalyticsEvents.MAIN_MENU + AnalyticsEvents.TAKE_ME_HOME -> {
                                    menuItemToSelect = resources.getString(R.string.txt_take_me_home)


                            }

                            AnalyticsEvents.MAIN_MENU + AnalyticsEvents.POST_TRUCKS -> {
                                    menuItemToSelect = resources.getString(R.string.txt_post_trucks)

                            }

                            AnalyticsEvents.MAIN_MENU + AnalyticsEvents.ACTIVE_QUOTES -> {
                                // Users without quote access fall back to Freight Finder instead
                                // of keeping an empty target.
                                if (AuthUtils.hasQuotesAccess(activity)) {
                                    menuItemToSelect = resources.getString(R.string.txt_active_quotes)
                                } else {
                                    //go to freight finder, guests and normal users cannot access
                                    menuItemToSelect = resources.getString(R.string.txt_freight_finder)
                                }
                            }

                            AnalyticsEvents.MAIN_MENU + AnalyticsEvents.PAYMENTS -> {
                                try {
                                    // Guests see the drawer and the dialog, then still fall
                                    // through to the access check that picks the fallback target.
                                    if (AuthUtils.isGuestOrAnonymousRole(activity)) {
                                        binding.drawerLayout.openDrawer(GravityCompat.START)
                                        preventDrawerClose = true
                                        showGuestAccessDialog()
                                    }
                                } catch (exception: Exception) {
                                }
                                if (AuthUtils.hasPaymentStatusAccess(activity)) {
                                    menuItemToSelect = MenuNavigationItems.PAYMENTS.value
                                } else  {
                                //go to load search, guests and normal users cannot access
                                menuItemToSelect = MenuNavigationItems.FREIGHT_FINDER.value
                            }

                            }

                            AnalyticsEvents.MAIN_MENU + AnalyticsEvents.MY_LOADS -> {
                                try {
                                    if (AuthUtils.isGuestOrAnonymousRole(activity)) {
                                        binding.drawerLayout.openDrawer(GravityCompat.START)
                                        preventDrawerClose = true
                                        showGuestAccessDialog()

                                    }
                                } catch (exception: Exception) {
                                }
                                if (AuthUtils.hasMyLoadsAccess(activity)) {
                                    menuItemToSelect = MenuNavigationItems.MY_LOADS.value
                                }
                                else {
                                //go to load search, guests and normal users cannot access
                                menuItemToSelect = MenuNavigationItems.FREIGHT_FINDER.value
                            }
                            }
                        }
                        if (goToNextMenuItem) {
                            pendingLoadRequest = null

                            // Posts the selection only when menuItemToSelect matches an item's
                            // navName; an empty target matches nothing and changes nothing.
                            for (i in 0 until menuItems.size - 1) {
                                if (menuItemToSelect == menuItems[i].navName) {
                                    if (finishActionFromRequest != "RefreshManagedLoads") {
                                        selectedMenuItem.postValue(menuItems[i].navName)
                                    }

                                }
                            }
                        }
                    }
                }
            }

            28, 30 -> {
                if (data.hasExtra("PreventDrawerClose")) {
                    // Copies the drawer flag from the returning screen into the companion state,
                    // which the next syncDrawerState consumes.
                    val preventDrawerClose = data.getBooleanExtra("PreventDrawerClose", true)
                    Timber.d("PreventDrawerClose: ${MainActivity.preventDrawerClose}")
                    MainActivity.preventDrawerClose = preventDrawerClose
                }
            }

            38 -> {
                // A return with this code checks GPS again and prompts for settings if it is off.
                checkGpsEnabled()
            }

            TrackingPermissionsActivity.TRACKING_PERMISSIONS_REQUEST_CODE -> {
                // After the permissions screen returns, the stored link is fetched again so
                // tracking can continue.
                observeDynamicLink()
            }
        }
    }

    private fun observeDynamicLink() {
        // The observer is attached before viewModel.getDynamicLink(id) requests the link, so that
        // request's answer is received. A null answer is ignored here.
        val id = viewModel.getDynamicLinkId()
        val dynamicLink = viewModel.getDynamicLink()
        dynamicLink.observe(this) { link ->
            if (link != null) {
                viewModel.getLoadTracking(link)
                // openPoStatus and poNumber are set so the My Loads navigation that follows opens
                // this load's details.
                openPoStatus = true
                poNumber = link.poNumber
                AnalyticsEventUtils.reportAnalyticsEvent(
                    activity,
                    AnalyticsEvents.TRACKING,
                    AnalyticsActions.START
                )
            }
        }
        viewModel.getDynamicLink(id)
    }

    /**
     * This will check whether or not the navigation drawer should be closed or opened after return
     * @return finish action for intent
     */
    private fun handleFinishAction(data: Intent): String {
        // Returns an empty string when the extra is absent or reading it throws. The auto-dispatch
        // actions mark the session as coming from a dynamic link, and the success variants open My
        // Loads on the dispatched PO.
        var finishActionFromRequest = ""
        try {
            if (data.hasExtra("FinishAction")) {
                finishActionFromRequest = data.getStringExtra("FinishAction") ?: ""
                when (finishActionFromRequest) {
                    "fromLogin" -> {
                        preventDrawerClose = true
                        binding.drawerLayout.openDrawer(Gravity.LEFT)
                    }

                    "fromAutoDispatch" -> {
                        dynamicLinkFlag = true
                        binding.drawerLayout.openDrawer(Gravity.LEFT)
                        // The rate-me prompt is shown after an auto-dispatch flow returns.
                        rateMeUtils.showRateMeDialog(this)

                    }

                    "fromAutoDispatchEtaOnSuccess" -> {
                        dynamicLinkFlag = true
                        // A missing PO extra becomes 0.
                        poNumber = data.getIntExtra("AutoDispatchPoNumber", 0)
                        openPoStatus = true

                        rateMeUtils.showRateMeDialog(this)
                        // openPoStatus is set first so the My Loads bundle built here asks for the
                        // details screen.
                        navigateToMenuItem(MenuNavigationItems.MY_LOADS.value)
                    }

                    "fromAutoDispatchCompletedAlready" -> {
                        dynamicLinkFlag = true
                        poNumber = data.getIntExtra("AutoDispatchPoNumber", 0)
                        openPoStatus = true
                        navigateToMenuItem(MenuNavigationItems.MY_LOADS.value)
                    }
                }
            }
        } catch (exception: Exception) {
        }

        return finishActionFromRequest

    }


    /**
     * Registers through the registry with a random UUID key and no LifecycleOwner. The launcher is
     * not tied to lifecycle state, and the registry leaves unregistering to launcher.unregister().
     */
    fun <I, O> registerActivityResult(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>
    ): ActivityResultLauncher<I> {
        // Register the activity result launcher
        val identifyUnique = UUID.randomUUID().toString()
        return activityResultRegistry.register(
            identifyUnique, contract, callback
        )
    }

    /**
     * registers a broadcast listener to catch when a user has logged in
     * determines which activity to navigate to
     */
    private fun registerLoginReceiver() {
        // The three-argument registerReceiver overload exists from API 26, hence the version gate.
        // RECEIVER_NOT_EXPORTED keeps the receiver to broadcasts from this app.
        val loginIntentFilter = IntentFilter()
        loginIntentFilter.addAction("com.jaldazo.ui.main.LOGIN_RESPONSE")
        if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.O) {
            registerReceiver(
                loginResponseReceiver,
                loginIntentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(loginResponseReceiver, loginIntentFilter)
        }
    }

    /**
     * Same registration as for the login receiver; it is called from onStart and undone in
     * onDestroy.
     */
    private fun registerMenuResetReceiver() {
        val menuIntentFilter = IntentFilter()
        menuIntentFilter.addAction("com.jaldazo.ui.main.MENU_RESET")
        if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.O) {
            registerReceiver(
                menuResetReceiver,
                menuIntentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(menuResetReceiver, menuIntentFilter)
        }
    }

    fun checkGpsEnabled() {
        // If GPS is on, nothing is shown and any earlier dialog reference stays as it was.
        if (!PermissionsUtils.isGPSEnabled(this)) {
            gpsSettingsDialog = PermissionsUtils.showGPSSettingsDialog(this)
        }
    }

    /**
     * Shows the location dialog whenever the view model asks for location permissions.
     */
    private fun observeTrackingPermissions() {
        // The observer is attached before handleTrackingPermissions runs, so a permission request
        // it raises is received.
        viewModel.getRequestLocationPermissions().observe(this) {
            PermissionsUtils.displayLocationDialogIfNecessary(this)
        }
        viewModel.handleTrackingPermissions()
    }


    /**
     * Central page switch. It first resets the toolbar, then handles the item. Role-restricted
     * items show the guest dialog to guests, send anonymous users to login with a MAIN_MENU finish
     * action, which the login receiver maps back, and otherwise open the page only with access. An
     * unknown item only resets the toolbar.
     */
    private fun navigateToMenuItem(item: String) {

        // The !! throws if the layout has no toolbar.
        val view = findViewById<Toolbar>(R.id.toolbar)!!
        val params = view.layoutParams as AppBarLayout.LayoutParams
        // Clearing the scroll flags stops the toolbar from collapsing, so a page never opens with
        // the app bar scrolled away.
        params.scrollFlags = 0
        SupportUtils.resetAppBarLayout(binding.container, binding.appbar)
        supportActionBar?.show()

        when (item) {
            MenuNavigationItems.FREIGHT_FINDER.value -> {
                selectedMenuItem.postValue(MenuNavigationItems.FREIGHT_FINDER.value)
                AnalyticsEventUtils.reportTagManagerEvent(
                    this,
                    Events.DRAWER_MENU_NAVIGATION,
                    AnalyticsEventHelper.buildCTAMenuNavigation(
                        ParameterValues.MAIN_MENU,
                        ParameterValues.FREIGHT_FINDER
                    )
                )
                // pendingLoadRequest is passed but not cleared here, so a request stored by
                // goToFreightFinder reaches the new fragment.
                replaceFragment(FreightFinderFragment.newInstance(pendingLoadRequest, freightSearchExperience))
                syncDrawerState()
            }

            MenuNavigationItems.SEARCH_RESULTS.value -> {
                selectedMenuItem.postValue(MenuNavigationItems.SEARCH_RESULTS.value)
                AnalyticsEventUtils.reportTagManagerEvent(
                    this,
                    Events.DRAWER_MENU_NAVIGATION,
                    AnalyticsEventHelper.buildCTAMenuNavigation(
                        ParameterValues.MAIN_MENU,
                        ParameterValues.FREIGHT_FINDER
                    )
                )
                replaceFragment(
                    SearchResultsFragment.newInstance(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false, freightSearchExperience, false
                    )
                )
                syncDrawerState()
            }

            MenuNavigationItems.TAKE_ME_HOME.value -> {
                AnalyticsEventUtils.reportTagManagerEvent(
                    this,
                    Events.DRAWER_MENU_NAVIGATION,
                    AnalyticsEventHelper.buildCTAMenuNavigation(
                        ParameterValues.MAIN_MENU,
                        ParameterValues.TAKE_ME_HOME
                    )
                )
                // Take Me Home shows no fragment here; the outcome comes from fetchLastLocation
                // and TakeMeHomeResponseHandler.
                if (AuthUtils.isAnonymousRole(activity)) {
                    navigateToLogin(AnalyticsEvents.MAIN_MENU + AnalyticsEvents.TAKE_ME_HOME)
                } else if (AuthUtils.hasTakeMeHomeAccess(activity)) {
                    pendingLoadRequest = null
                    selectedMenuItem.postValue(MenuNavigationItems.TAKE_ME_HOME.value)
                    selectedMenuItem.postValue("take_me_home")
                    AnalyticsEventUtils.reportTagManagerEvent(
                        this,
                        Events.LOAD_SEARCH_INTERACTION,
                        AnalyticsEventHelper.buildTMHSettingsMainActivity(
                            ParameterValues.MAIN_MENU,
                            ParameterValues.TAKE_ME_HOME,
                            ParameterValues.SEARCH,
                            appPreferencesHelper.takeMeHomeSettings?.trailerType ?: "All"
                        )
                    )
                    fetchLastLocation()
                    syncDrawerState()
                }
            }

            MenuNavigationItems.FAVORITES.value -> {
                AnalyticsEventUtils.reportTagManagerEvent(
                    this,
                    Events.DRAWER_MENU_NAVIGATION,
                    AnalyticsEventHelper.buildCTAMenuNavigation(
                        ParameterValues.MAIN_MENU,
                        ParameterValues.FAVORITES
                    )
                )
                if (AuthUtils.isAnonymousRole(activity)) {
                    navigateToLogin(AnalyticsEvents.MAIN_MENU + AnalyticsEvents.FAVORITES)
                } else if (AuthUtils.hasFavoritesAccess(activity)) {
                    pendingLoadRequest = null
                    selectedMenuItem.postValue(MenuNavigationItems.FAVORITES.value)
                    replaceFragment(ActivityNavigationHelper.fragmentTo(ActivityNavigationHelper.Fragments.FavoritesFragment))
                    syncDrawerState()
                }
            }

            MenuNavigationItems.ACTIVE_QUOTES.value -> {
                AnalyticsEventUtils.reportTagManagerEvent(
                    this,
                    Events.DRAWER_MENU_NAVIGATION,
                    AnalyticsEventHelper.buildCTAMenuNavigation(
                        ParameterValues.MAIN_MENU,
                        ParameterValues.ACTIVE_QUOTES
                    )
                )
                // The guest check comes before the anonymous check, so a guest gets the dialog
                // rather than a login screen.
                if (AuthUtils.isGuestRoleOnly(activity)) {
                    showGuestAccessDialog()
                } else if (AuthUtils.isAnonymousRole(activity)) {
                    navigateToLogin(AnalyticsEvents.MAIN_MENU + AnalyticsEvents.ACTIVE_QUOTES)
                } else if (AuthUtils.hasQuotesAccess(activity)) {
                    pendingLoadRequest = null
                    selectedMenuItem.postValue(MenuNavigationItems.ACTIVE_QUOTES.value)
                    AnalyticsEventUtils.reportAnalyticsEvent(
                        activity,
                        AnalyticsEvents.MAIN_MENU,
                        AnalyticsActions.ACTIVE_QUOTES
                    )
                    replaceFragment(ActivityNavigationHelper.fragmentTo(ActivityNavigationHelper.Fragments.ActiveQuotesFragment))
                    syncDrawerState()
                }
            }

            // My Loads has no role check. All its launch options come from activity fields set
            // earlier by goToMyLoads, notifications or dynamic links.
            MenuNavigationItems.MY_LOADS.value -> {
                pendingLoadRequest = null
                selectedMenuItem.postValue(MenuNavigationItems.MY_LOADS.value)
                AnalyticsEventUtils.reportTagManagerEvent(
                    this,
                    Events.DRAWER_MENU_NAVIGATION,
                    AnalyticsEventHelper.buildCTAMenuNavigation(
                        ParameterValues.MAIN_MENU,
                        ParameterValues.MY_LOADS
                    )
                )
                val myLoadsFragment = ActivityNavigationHelper.fragmentTo(ActivityNavigationHelper.Fragments.MyLoads)
                val bundle = Bundle()
                bundle.putInt("currentSelectedPONumber", poNumber)
                bundle.putBoolean("OpenLoadAutomationActivity", openLoadAutomation)
                // A notification launch passes its stop and workflow details. IsNotification is
                // removed so a later pass does not treat the intent as a new notification.
                if (openLoadAutomation) {
                    intent.removeExtra("IsNotification")
                    bundle.putInt("StopId", stopId)
                    bundle.putBoolean("IsIncompleteWorkflowNotification", incompleteWorkflowNotification)
                }
                bundle.putBoolean("OpenMyLoadsDetailsActivity", openPoStatus)
                // With no active tracking event the key is left out, not set to false.
                activeTrackingEvent?.let { bundle.putBoolean("IsTrackingLocally", it.isTrackingLocally()) }
                bundle.putBoolean("OpenCheckCall", openCheckCall)
                bundle.putBoolean("ResetMyLoads", resetMyLoads)
                bundle.putBoolean("IsTrackingLinkInActive", trackingLinkInactive)
                myLoadsFragment.arguments = bundle
                // Its own transaction, without a tag. The synchronous commit means currentFragment
                // is set only after the fragment is attached.
                supportFragmentManager.beginTransaction().run {
                    replace(R.id.container, myLoadsFragment)
                    commitNowAllowingStateLoss()
                    currentFragment = myLoadsFragment
                    syncDrawerState()
                }
            }

            MenuNavigationItems.PAYMENTS.value -> {
                AnalyticsEventUtils.reportTagManagerEvent(
                    this,
                    Events.DRAWER_MENU_NAVIGATION,
                    AnalyticsEventHelper.buildCTAMenuNavigation(
                        ParameterValues.MAIN_MENU,
                        ParameterValues.PAYMENTS
                    )
                )
                if (AuthUtils.isGuestRoleOnly(activity)) {
                    showGuestAccessDialog()
                } else if (AuthUtils.isAnonymousRole(activity)) {
                    navigateToLogin(
                        AnalyticsEvents.MAIN_MENU + AnalyticsEvents.PAYMENTS
                    )
                } else if (AuthUtils.hasPaymentStatusAccess(activity)) {
                    pendingLoadRequest = null
                    selectedMenuItem.postValue(MenuNavigationItems.PAYMENTS.value)
                    replaceFragment(ActivityNavigationHelper.fragmentTo(ActivityNavigationHelper.Fragments.Payments))
                }
            }

            MenuNavigationItems.POST_TRUCKS.value -> {
                AnalyticsEventUtils.reportTagManagerEvent(
                    this,
                    Events.DRAWER_MENU_NAVIGATION,
                    AnalyticsEventHelper.buildCTAMenuNavigation(
                        ParameterValues.MAIN_MENU,
                        ParameterValues.POST_TRUCKS
                    )
                )
                if (AuthUtils.isGuestRoleOnly(activity)) {
                    showGuestAccessDialog()
                } else if (AuthUtils.isAnonymousRole(activity)) {
                    navigateToLogin(AnalyticsEvents.MAIN_MENU + AnalyticsEvents.POST_TRUCKS)
                } else if (AuthUtils.hasPostedTrucksAccess(activity)) {
                    pendingLoadRequest = null
                    selectedMenuItem.postValue(MenuNavigationItems.POST_TRUCKS.value)
                    replaceFragment(PostedTrucksFragment())
                    syncDrawerState()
                }
            }

            MenuNavigationItems.HELP.value -> {
                selectedMenuItem.postValue(MenuNavigationItems.HELP.value)
                selectedMenuItem.postValue("help")
                AnalyticsEventUtils.reportTagManagerEvent(
                    this,
                    Events.DRAWER_MENU_NAVIGATION,
                    AnalyticsEventHelper.buildCTAMenuNavigation(
                        ParameterValues.MAIN_MENU,
                        ParameterValues.HELP
                    )
                )
                replaceFragment(ActivityNavigationHelper.fragmentTo(ActivityNavigationHelper.Fragments.HelpFragment))
                syncDrawerState()
            }

            MenuNavigationItems.SETTINGS.value -> {
                selectedMenuItem.postValue(MenuNavigationItems.SETTINGS.value)
                AnalyticsEventUtils.reportTagManagerEvent(
                    this,
                    Events.DRAWER_MENU_NAVIGATION,
                    AnalyticsEventHelper.buildCTAMenuNavigation(
                        ParameterValues.MAIN_MENU,
                        ParameterValues.SETTINGS
                    )
                )
                replaceFragment(ActivityNavigationHelper.fragmentTo(ActivityNavigationHelper.Fragments.SettingsFragment))
                syncDrawerState()
            }

            // Reachable only by calling with its navName, because filterMenuItems drops Debug
            // Information from the visible list.
            MenuNavigationItems.DEBUG_INFORMATION.value -> {
                selectedMenuItem.postValue(MenuNavigationItems.DEBUG_INFORMATION.value)
                selectedMenuItem.postValue("debug_information")
                replaceFragment(ActivityNavigationHelper.fragmentTo(ActivityNavigationHelper.Fragments.DebugInformation))
                syncDrawerState()
            }
        }
    }

    /**
     * Without fine location permission this only asks for it, so the user must choose Take Me Home
     * again after granting. With permission, a null last location ends the flow without a search.
     */
    private fun fetchLastLocation() {
        when {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED -> {
                PermissionsUtils.requestForegroundLocationPermissions(this)
            }

            else -> {
                fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                    if (location != null) {
                        val requestForTMH =
                            LocationUtils.takeMeHomeGPS(this, appPreferencesHelper, location)
                        // Falls back to a 150 radius when no Take Me Home settings are stored.
                        requestForTMH.origin.radius =
                            appPreferencesHelper.takeMeHomeSettings?.originRadius ?: 150

                        val postedLoadSearch = viewModel.getPostedLoadSearch()
                        // observe hands an earlier search's answer (even a null one) to the new
                        // observer at once; only the answer to this search is handled.
                        var replaying = true
                        // Earlier Take Me Home observers are removed first so one answer is not
                        // handled by several handlers, each holding an older request.
                        postedLoadSearch.removeObservers(this)
                        postedLoadSearch.observe(this) {
                            if (!replaying) {
                                TakeMeHomeResponseHandler(this, requestForTMH).handleResponse(it)
                            }
                        }
                        // Cleared after observe returns, so any stored value it delivers at once
                        // is skipped and only the answer to this search is handled.
                        replaying = false

                        viewModel.postedLoadSearch(requestForTMH)
                    }
                }
            }
        }
    }

    /**
     * Accounting-only users always go to Payments. Other users go to the default page unless
     * SecondaryNav is present. That extra is removed, so the next call navigates. Any exception
     * still navigates to the default page.
     */
    private fun restoreDefaultNavigation() {
        try {
            val currentUserInfo = Account().getUserInfo(activity)
            if (currentUserInfo?.role != null) {
                if (currentUserInfo.isAccountingOnly) {
                    navigateToMenuItem(MenuNavigationItems.PAYMENTS.value)
                    return
                }
            }

            if (!intent.hasExtra("SecondaryNav")) {
                val item = checkForSearchResults()
                navigateToMenuItem(item)
            } else {
                intent.removeExtra("SecondaryNav")
            }
        } catch (e: Exception) {
            navigateToMenuItem(checkForSearchResults())
        }
    }

    /**
     * Any earlier dialog is dismissed first. The dialog cannot be cancelled, so the update button
     * is its only exit.
     */
    private fun showUpdateNeededDialog() {
        updateDialog?.dismiss()
        val updateDialogBuilder = AlertDialog.Builder(this)
        updateDialogBuilder.apply {
            setTitle(getString(R.string.app_update_needed))
            setMessage(getString(R.string.version_needs_update))
            setCancelable(false)
            setPositiveButton(getString(R.string.update_now)) { _, _ ->
                openPlayStoreListing()
            }
        }
        updateDialog = updateDialogBuilder.show()
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered.
     * That case is logged, so repeated calls are harmless.
     */
    private fun unregisterLoginReceiver() {
        try {
            unregisterReceiver(loginResponseReceiver)
        } catch (e: Exception) {
            Timber.d("broadcastReceiver is already unregistered")
        }
    }

    private fun unregisterMenuResetReceiver() {
        try {
            unregisterReceiver(menuResetReceiver)
        } catch (e: Exception) {
            Timber.d("broadcastReceiver is already unregistered")
        }
    }

    private fun unlockSideDrawer() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /**
     * The banner shows only with the search flag on, the one-time banner preference set and the
     * info sheet not yet seen. It hides after 6500 ms, when the preference is updated. User info
     * is posted either way.
     */
    fun showSearchBannerIfNeeded() {
        if (freightSearchExperience && SharedPreferencesManager.getOneTimeSearchResultsBanner() && !SharedPreferencesManager.getEnhancedSearchInfoSheet()) {
            bannerVisible.postValue(true)

            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                bannerVisible.postValue(false)
                SharedPreferencesManager.setOneTimeSearchResultsBanner()
            }, 6500)
        }

        userInfoLiveData.postValue(getCurrentUserInfo())
    }

    private fun checkForAppUpdate() {
        // Starts only when an update is available and the immediate type is allowed. The request
        // code 0 is ignored by intentSenderStarter.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability()
                == UpdateAvailability.UPDATE_AVAILABLE
            ) {
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {

                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        intentSenderStarter,
                        // Or 'AppUpdateType.FLEXIBLE' for flexible updates.
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build(),
                        0
                    )
                }
            }
        }
    }

    fun clearBackStack() {
        // popBackStackImmediate throws IllegalStateException after state is saved, so nothing is
        // popped then. The loop bound is read once and each pass removes one entry.
        if (supportFragmentManager.isStateSaved) return
        for (i in 0 until supportFragmentManager.backStackEntryCount) {
            supportFragmentManager.popBackStackImmediate()
        }
    }

    /**
     * Consumes the one-shot preventDrawerClose flag: true opens the drawer and resets it, false
     * closes the drawer.
     */
    fun syncDrawerState() {
        SupportUtils.hideKeyboard(this)
        if (preventDrawerClose) {
            preventDrawerClose = false
            binding.drawerLayout.openDrawer(GravityCompat.START)
        } else {
            binding.drawerLayout.closeDrawers()
        }
    }

    /**
     * Search Results replaces Freight Finder only when the local enhanced-search setting and the
     * feature flag are both on.
     */
    private fun checkForSearchResults(): String {
        return if (SharedPreferencesManager.enhancedSearchOn() && freightSearchExperience) {
            MenuNavigationItems.SEARCH_RESULTS.value
        } else {
            MenuNavigationItems.FREIGHT_FINDER.value
        }
    }

    /**
     * Example: a driver with enhanced search on loses Freight Finder, then Active Quotes and
     * Payments, then Debug Information, which leaves 7 of the 11 items. An accounting user keeps
     * only Payments, Help and Settings, because Debug Information is always removed last.
     */
    private fun filterMenuItems(role: String?): List<Item> {
        var filteredMenuItems =
            if (freightSearchExperience && SharedPreferencesManager.enhancedSearchOn()) {
                menuItems.filter { it.navName != MenuNavigationItems.FREIGHT_FINDER.value }
            } else {
                menuItems.filter { it.navName != MenuNavigationItems.SEARCH_RESULTS.value }
            }

        if (role == Carrier.UserRole.ACCOUNTING.value) {
            filteredMenuItems =
                filteredMenuItems.filter { it.navName == MenuNavigationItems.PAYMENTS.value || it.navName == MenuNavigationItems.HELP.value || it.navName == MenuNavigationItems.SETTINGS.value || it.navName == MenuNavigationItems.DEBUG_INFORMATION.value }
        } else if (role == Carrier.UserRole.DRIVER.value) {
            filteredMenuItems =
                filteredMenuItems.filter { it.navName != MenuNavigationItems.ACTIVE_QUOTES.value && it.navName != MenuNavigationItems.PAYMENTS.value }
        }

        filteredMenuItems =
            filteredMenuItems.filter { it.navName != MenuNavigationItems.DEBUG_INFORMATION.value }

        return filteredMenuItems
    }

    /**
     * Without tracking permissions, the permissions screen opens with the order id, and its result
     * leads to observeDynamicLink. With them, tracking starts at once and My Loads is prepared to
     * open this PO.
     */
    private fun startTrackingLoad(dynamicLink: DynamicLink) {
        if (!PermissionsUtils.areTrackingPermissionsEnabled(this)) {
            val intent = TrackingPermissionsActivity.createPermissionsIntent(
                this,
                dynamicLink.orderId
            )
            activityResultLauncher.launch(intent)
        } else {
            openPoStatus = true
            poNumber = dynamicLink.poNumber
            viewModel.getLoadTracking(dynamicLink)
        }
    }

    fun getCurrentUserInfo(): Carrier? {
        return AuthUtils.account.getUserInfo(this)
    }

    private fun registerPushTokenForLink(dynamicLink: DynamicLink) {
        // A token is passed to the view model, and the push registration id observer then updates
        // pendingDynamicLink. A null token updates the given link with id 0. A failed task does
        // neither.
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            if (it != null) {
                viewModel.registerPushToken(it)
            } else {
                viewModel.updateDynamicLink(
                    dynamicLink,
                    0,
                    CommonUtils.getAppVersionName(this)
                )
            }
        }
    }

    private fun logException(exception: Throwable) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.recordException(exception)
    }

    fun displayCarrierSelectionDialog() {
        // The current carrier name is sent so the sheet can show it. The result restarts through
        // carrierSwitchLauncher.
        val currentUserInfo = Account().getUserInfo(this)
        val carrierName = currentUserInfo?.carrierName
        val intent = Intent(this, CarrierSwitchingBottomSheetActivity::class.java)
        intent.putExtra("SwitchCarrier", true)
        intent.putExtra("CarrierName", carrierName)
        carrierSwitchLauncher.launch(intent)
    }

    /**
     * null means no dynamic link or auto-dispatch result has been seen in this instance.
     */
    fun fromDynamicLink(): Boolean? {
        return dynamicLinkFlag
    }

    /**
     * Tries the store app's market scheme first. If no activity handles it, the same listing opens
     * in a browser.
     */
    private fun openPlayStoreListing() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.packageName)
                )
            )
        } catch (exception: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
                )
            )
        }
    }

    /**
     * The request is stored in the companion so navigateToMenuItem hands it to
     * FreightFinderFragment after a 1000 ms delay. On a thread without a Looper nothing is posted.
     */
    fun goToFreightFinder(lbr: LoadBuilderRequest) {
        clearBackStack()
        pendingLoadRequest = lbr
        Looper.myLooper()?.let { Handler(it) }?.postDelayed({
            navigateToMenuItem(MenuNavigationItems.FREIGHT_FINDER.value)
        }, 1000L)
    }

    fun goToLoadDetailsFromBookItNow(poNumber: Int) {
        clearBackStack()
        this.poNumber = poNumber
        openPoStatus = true
        // Handler() binds to the calling thread's Looper, and the navigation runs after 1000 ms.
        Handler().postDelayed({
            navigateToMenuItem(MenuNavigationItems.MY_LOADS.value)
        }, 1000L)
    }

    /**
     * Unlike the delayed variants, this navigates at once and also sets ResetMyLoads for My Loads.
     */
    fun goToMyLoads(poNumber: Int) {
        clearBackStack()
        resetMyLoads = true
        this.poNumber = poNumber
        openPoStatus = true
        navigateToMenuItem(MenuNavigationItems.MY_LOADS.value)
    }

    private fun showGuestAccessDialog() {
        var showDialog = true
        // Skips a new dialog while an earlier one is still showing.
        try {
            if (guestAccessDialog != null) {
                showDialog = !guestAccessDialog!!.isShowing
            }
        } catch (exception: Exception) {
        }
        if (showDialog) {
            val guestAlert = AlertDialog.Builder(activity)
            guestAlert.apply {
                setTitle(R.string.txt_full_access)
                setMessage(resources.getString(R.string.txt_guest_no_access))
                // Add a button and its listener to the alert
                setPositiveButton(R.string.txt_ok) { d, _ ->
                    d.dismiss()
                }
                setCancelable(true)
            }
            guestAccessDialog = guestAlert.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A second launch outside the task root finishes at once, unless it comes from a
        // notification.
        if (!isTaskRoot && !intent.hasExtra("IsNotification")) {
            finish()
            return
        }

        // Any change to the flag restarts the activity, so freightSearchExperience is only ever
        // read here at creation.
        val freightSearchExperienceFlagListener = FeatureFlagChangeListener {
            restartApplication(false)
        }

        freightSearchExperience = CoreCommonUtils.getFeatureFlag(LaunchDarklyFeatureFlags.FREIGHT_SEARCH_EXPERIENCE.value)

        LDClient.get().registerFeatureFlagListener("cdash_freight_search_experience", freightSearchExperienceFlagListener)
        registeredFlagListener = freightSearchExperienceFlagListener

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        SupportUtils.setActivityOrientation(this)
        AnalyticsScreenUtils.reportScreenView(activity, AnalyticsScreens.SCREEN_ACCOUNT_SETTINGS)
        mToolBar = findViewById(R.id.toolbar)!!
        setSupportActionBar(mToolBar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The drawable's burger-to-arrow offset is driven by onDrawerSlide below.
        materialMenu = MaterialMenuDrawable(this, Color.WHITE, MaterialMenuDrawable.Stroke.THIN)
        mToolBar.navigationIcon = materialMenu
        mToolBar.setNavigationOnClickListener {
            SupportUtils.hideKeyboard(activity)
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }

        // Starts App Center with the Distribute module; onResume then disables Distribute each
        // time.
        AppCenter.start(
            application, "<APP_CENTER_APP_SECRET>",
            Distribute::class.java
        )

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Carriers are refreshed early so observeCarriers has a count before the profile menu is
        // used.
        viewModel.refreshCarriers()

        observeTrackingPermissions()

        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        observeErrorToasts()
        observeLoadUpdates()

        progressDialog = DesignUtil.CustomProgressDialog(activity, getString(R.string.txt_processing))

        if (savedInstanceState != null) {
            // Restores the drawer position into the companion, where onSaveInstanceState reads it
            // back.
            savedPosition = savedInstanceState.getInt("position")
        }

        try {
            if (intent.hasExtra("FinishAction")) {
                val finishAction = intent.getStringExtra("FinishAction")
                Timber.d("FinishAction: %s", finishAction)
                when (finishAction) {
                    "fromLogin" -> {
                        preventDrawerClose = false
                        binding.drawerLayout.openDrawer(GravityCompat.START)
                        // Returning here skips the drawer listener, menu setup, observers, update
                        // check and the Compose menu content below.
                        return
                    }

                    "Logout" -> {
                        restoreDefaultNavigation()
                        // On logout the default page is restored and the saved state bundle is
                        // cleared.
                        savedInstanceState?.clear()
                    }
                }
            }
        } catch (exception: Exception) {
        }
        if (intent != null && intent.extras != null) {
            if (intent.hasExtra("PreventDrawerClose")) {
                val preventDrawerClose = intent.getBooleanExtra("PreventDrawerClose", false)
                MainActivity.preventDrawerClose = preventDrawerClose
            }
        }
        val currentUserInfo = Account().getUserInfo(activity)
        if (currentUserInfo?.role != null && currentUserInfo.isAccountingOnly) {
            selectedMenuItem.postValue(MenuNavigationItems.PAYMENTS.value)
        } else {
            // The selection here comes from the account: Payments for accounting-only users.
            checkForSearchResults()
        }
        if (intent.hasExtra("MainNav")) {
            // onStart also handles MainNav, so such an intent is processed twice. The extras it
            // acts on are removed on the first pass, so the second does nothing with them.
            handleMainNavRoute()
        }

        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {

            override fun onDrawerClosed(drawerView: View) {
                drawerOpened = false
                super.onDrawerClosed(drawerView)
            }

            override fun onDrawerOpened(drawerView: View) {
                drawerOpened = true
                super.onDrawerOpened(drawerView)
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                //set burger icon animation based on drawer state
                val animationOffset = if (drawerOpened) 2 - slideOffset else slideOffset
                materialMenu.setTransformationOffset(
                    MaterialMenuDrawable.AnimationState.BURGER_ARROW,
                    animationOffset
                )

                super.onDrawerSlide(drawerView, slideOffset)
            }

            override fun onDrawerStateChanged(newState: Int) {
                //when get animation is 100% complete then update menu drawer state to the arrow
                //when user adjusts their position on the drawer, moving it halfway open, we do not alter
                if (newState == DrawerLayout.STATE_SETTLING) {
                    if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START))
                        SupportUtils.hideKeyboard(this@MainActivity)
                }

                if (newState == DrawerLayout.STATE_IDLE) {
                    // At rest the icon is snapped to the state that matches drawerOpened, which
                    // corrects any partial animation left by a drag.
                    if (drawerOpened) {
                        materialMenu.iconState = MaterialMenuDrawable.IconState.ARROW
                    } else {
                        materialMenu.iconState = MaterialMenuDrawable.IconState.BURGER
                    }
                }

            }
        })

        // Builds the filtered menu and shows the default page for this launch.
        refreshMenuLayout(false)

        if (intent.hasExtra("IsNotification")) {
            // A missing PONumber reads as -1, unlike the 0 default used elsewhere.
            val poNumber = intent.getIntExtra("PONumber" , -1)
            stopId = intent.getIntExtra("StopId", 0)
            openLoadAutomation = true
            incompleteWorkflowNotification = intent.getBooleanExtra("IsIncompleteWorkflowNotification" , false)
            goToMyLoads(poNumber)
        }

        // first launch: open the drawer when enhanced search is on and the search results banner was not shown yet
        if (!SharedPreferencesManager.launchComplete) {
            preventDrawerClose = false
            if(freightSearchExperience && SharedPreferencesManager.enhancedSearchOn() && !SharedPreferencesManager.getOneTimeSearchResultsBanner()) {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }

            SharedPreferencesManager.launchComplete = true
        }

        observeCarriers()

        viewModel.getDynamicLink().observe(this) { link ->
            if (link == null) {
                Toast.makeText(this, getString(R.string.txt_error_dynamic_link), Toast.LENGTH_SHORT)
                    .show()
            }
            val linkType = link?.dynamicLinkTypeId
            if (link != null && linkType != null) {
                if (linkType == 1) {
                    // Kept for the getCurrentTrackingEvent observer below, which reads
                    // pendingDynamicLink rather than the link itself.
                    pendingDynamicLink = link
                    viewModel.getLocalLoadTrackingEvent(link.currentRowId)
                } else if (linkType == 2 && !openPoStatus) {
                    registerPushTokenForLink(link)
                    val intent = ActivityNavigationHelper.intentTo(ActivityNavigationHelper.Activities.AutoDispatch)
                    intent.putExtra("EXTRA_DISPATCH_LINK", link)
                    activityResultLauncher.launch(intent)
                }
            }
        }

        viewModel.getLoadTrackingEvent().observe(this) { event ->
            if (event != null) {
                // A tracking event leads to My Loads using the poNumber and openPoStatus already
                // set.
                navigateToMenuItem(MenuNavigationItems.MY_LOADS.value)
            } else {
                Toast.makeText(
                    this,
                    R.string.get_load_tracking_error,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        viewModel.getCurrentTrackingEvent().observe(this) { event ->
            if (event != null) {
                // An existing local event opens its PO directly. Without one, the push token is
                // registered, tracking starts, and the link's row id is saved.
                openPoStatus = true
                poNumber = event.poNumber
                navigateToMenuItem(MenuNavigationItems.MY_LOADS.value)
            } else {
                registerPushTokenForLink(pendingDynamicLink)
                startTrackingLoad(pendingDynamicLink)
                viewModel.saveDynamicLinkId(pendingDynamicLink.currentRowId)
            }
        }

        viewModel.getLoading().observe(this) { loading ->
            if (loading) progressDialog?.show() else if (!isFinishing) progressDialog?.dismiss()
        }

        viewModel.getPushRegistrationId().observe(this) { id ->
            viewModel.updateDynamicLink(
                pendingDynamicLink, id,
                CommonUtils.getAppVersionName(this)
            )
        }

        val now = System.currentTimeMillis()
        // A stored time of 0 means no update was postponed, so the check runs.
        if (now >= SharedPreferencesManager.getStoredPostponedTime() || SharedPreferencesManager.getStoredPostponedTime() == 0L) {
            checkForAppUpdate()
        }

        binding.menuContainer.setContent {
            // The drawer content is Compose and gets its navigation callbacks from this activity
            // through MenuContentLambda.
            TqlTheme(false) {
                MenuContentLambda(this)()()
            }
        }
    }

    override fun onDestroy() {
        // The progress dialog is dismissed before the window goes away, and the flag listener is
        // detached so it cannot restart a destroyed activity.
        progressDialog?.dismiss()
        registeredFlagListener?.let {
            LDClient.get().unregisterFeatureFlagListener("cdash_freight_search_experience", it)
        }
        registeredFlagListener = null
        super.onDestroy()
        unregisterMenuResetReceiver()
        unregisterLoginReceiver()
    }

    override fun onBackPressed() {
        // Back first closes the drawer, then pops a fragment. With an empty back stack the task
        // moves to the background instead of finishing.
        if (binding.drawerLayout.isDrawerOpen(binding.navigation)) {
            binding.drawerLayout.closeDrawers()
        } else {
            val fragmentStackSize = supportFragmentManager.backStackEntryCount
            if (fragmentStackSize > 0) super.onBackPressed()
            else {
                moveTaskToBack(true)
            }

        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_MENU -> {
                if (binding.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    binding.drawerLayout.closeDrawer(Gravity.LEFT)
                } else {
                    binding.drawerLayout.openDrawer(Gravity.LEFT)
                }
                true
            }

            // Search and home keys are reported as handled, so they do nothing here.
            KeyEvent.KEYCODE_SEARCH, KeyEvent.KEYCODE_HOME -> true

            KeyEvent.KEYCODE_BACK -> {
                // Back is routed through the dispatcher so onBackPressed still decides what
                // happens.
                onBackPressedDispatcher.onBackPressed()
                true
            }

            else -> false
        }
    }

    override fun onNewIntent(intent: Intent) {
        // setIntent is not called, so code reading intent still sees the launching intent. Only
        // the branches below read this new one.
        super.onNewIntent(intent)
        if (intent.getBooleanExtra("Ask Location Permissions", false)) {
            val intent = TrackingPermissionsActivity.createPermissionsIntent(this)
            activityResultLauncher.launch(intent)
        }
        if (intent.hasExtra("IsNotification")) {
            val poNumber = intent.getIntExtra("PONumber" , -1)
            stopId = intent.getIntExtra("StopId", 0)
            openLoadAutomation = true
            incompleteWorkflowNotification = intent.getBooleanExtra("IsIncompleteWorkflowNotification" , false)
            goToMyLoads(poNumber)
        }
    }

    override fun onPause() {
        super.onPause()
        // These extras are removed on pause so returning to the activity does not act on them
        // again.
        intent.removeExtra("action")
        intent.removeExtra("SearchToken")
        intent.removeExtra("PONumber")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PermissionsUtils.PERMISSION_REQUEST_PHONE -> {
                // Only a single granted result counts as success; anything else shows the denial
                // toast.
                if ((grantResults.size == 1
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                ) {
                    Toast.makeText(
                        this, getString(R.string.txt_phone_enabled),
                        Toast.LENGTH_LONG
                    )
                        .show()
                } else {
                    Toast.makeText(
                        this, getString(R.string.txt_permission_phone),
                        Toast.LENGTH_LONG
                    )
                        .show()
                    Timber.i("DENIED")
                }
            }

            PermissionsUtils.PERMISSION_REQUEST_ANDROID_11_FOREGROUND_LOCATION -> {
                // Once foreground location is granted, the follow-up location dialog is shown if
                // still needed.
                if (PermissionsUtils.hasBeenGrantedForegroundPermission(grantResults)) {
                    PermissionsUtils.displayLocationDialogIfNecessary(this)
                }
            }

            PermissionsUtils.PERMISSION_REQUEST_BACKGROUND_LOCATION, PermissionsUtils.PERMISSION_REQUEST_ANDROID_11_BACKGROUND_LOCATION -> {
                checkGpsEnabled()
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Restores before the superclass restores fragments, so fragments that read savedPosition
        // see the restored value.
        savedPosition = savedInstanceState.getInt("position", 0)
        super.onRestoreInstanceState(savedInstanceState)
    }

    @SuppressLint("CommitPrefEdits")
    public override fun onResume() {
        super.onResume()
        // Notification data has been used by now, so later My Loads navigations are plain.
        openLoadAutomation = false

        unlockSideDrawer()
        val enhancedSearchInfoSheet = SharedPreferencesManager.getEnhancedSearchInfoSheet()
        // Opens the drawer when the one-time banner is still pending and the info sheet has not
        // been seen.
        if (!enhancedSearchInfoSheet && SharedPreferencesManager.getOneTimeSearchResultsBanner()) {
            binding.drawerLayout.openDrawer(GravityCompat.START)
            showSearchBannerIfNeeded()
        }

        if (intent != null && intent.extras != null) {
            if (intent.hasExtra("PreventDrawerClose")) {
                preventDrawerClose =
                    intent.getBooleanExtra("PreventDrawerClose", false)
            }
        }
        // Distribute was started in onCreate and is turned off on every resume.
        Distribute.setEnabled(false)

        if (CoreCommonUtils.getFeatureFlag(LaunchDarklyFeatureFlags.IN_APP_ALERTS.value)) {
            viewModel.refreshLoadUpdates()
        }

        //refresh menu layout
        refreshMenuLayout(true)

        // Dynamic links are read only when no tracking event is active. Example: a link ending in
        // "://host/123" gives type "host" and id "123", while "://host/a/123" gives type "host/a".
        // Only the one recognised type yields an id.
        if (activeTrackingEvent == null) {
            FirebaseDynamicLinks
                .getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener(this) { data ->
                    if (data != null) {
                        this.dynamicLinkFlag = true
                        val url = data.link.toString()
                        val deepLinkType = url.substring(
                            url.indexOf("://") + 3,
                            url.lastIndexOf("/")
                        )
                        val deepLinkId =
                            when (deepLinkType) {
                                "TQLCarrierDashboard" -> {
                                    url.substring(url.lastIndexOf("/") + 1)
                                }

                                else -> {
                                    null
                                }
                            }
                        if (!deepLinkId.isNullOrEmpty()) {
                            viewModel.getDynamicLink(deepLinkId)
                        }
                    }
                }
                .addOnFailureListener(this) { e -> logException(e) }
        }
        fetchRemoteConfig()
        // The update check runs again on each resume once the postponed time has passed.
        if (System.currentTimeMillis() >= SharedPreferencesManager.getStoredPostponedTime()) {
            checkForAppUpdate()
        }

        // An update already in progress is resumed through the same immediate flow.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability()
                == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            ) {
                // If an in-app update is already running, resume the update.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    intentSenderStarter,
                    // Or 'AppUpdateType.FLEXIBLE' for flexible updates.
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build(),
                    0
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every option item is reported as handled, so none reaches the superclass.
        return true
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        // savedPosition lives in the companion, so it is copied into the bundle to survive process
        // death.
        outState.putInt("position", savedPosition)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so a MainNav intent is handled again after
        // returning from the background.
        if (intent.hasExtra("MainNav")) {
            handleMainNavRoute()
        }

        try {
            // Registration failures are printed instead of stopping the start.
            registerMenuResetReceiver()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun fetchRemoteConfig() {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnCompleteListener(context as Activity) { task ->
                if (task.isSuccessful) {
                    // The minimum version comes from a LaunchDarkly flag defaulting to 0, after a
                    // successful remote config fetch. Example: a required 120 with installed 118
                    // shows the update dialog, and a missing flag never does.
                    val requiredVersion: Int =
                        LDClient.get().intVariation(LaunchDarklyFeatureFlags.MIN_REQ_APP_VERSION_CODE.value, 0)

                    val versionCode: Int = CommonUtils.getVersionCode(this)
                    if (versionCode < requiredVersion) showUpdateNeededDialog()
                }
            }
    }

    /**
     * Replaces inside the current fragment's container and records the step on the back stack
     * under the new class name, so back returns to currentFragment.
     */
    fun navigateToFragment(currentFragment: Fragment, switchToFragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(
            currentFragment.id,
            switchToFragment
        ).addToBackStack(switchToFragment.javaClass.name).commitAllowingStateLoss()
    }

    private fun handleIntentExtras() {
        // An error message is shown once and removed, and secondary navigation is skipped for that
        // call.
        if (intent.hasExtra("ShowErrorMessage")) {
            val showError = intent.getStringExtra("ShowErrorMessage")
            Toast.makeText(this, showError, Toast.LENGTH_LONG).show()
            intent.removeExtra("ShowErrorMessage")
            return
        } else when (intent.getStringExtra("SecondaryNav")) {
            "OneTimeCheckCall" -> handlePoNumberNotification()
            else -> {}
        }
    }

    override fun onUpdateMapAfterUserInteraction() {

    }

    /**
     * Only the count is kept; myProfileNavigation uses it to decide on multiple carriers.
     */
    private fun observeCarriers() {
        carrierRepository.getAllCarriers().observe(this) { carriers ->
            carrierCount = carriers.size
        }
    }

    fun updateTakeMeHomeSettings(takeMeHomeSettings: TakeMeHomeSettings) {
        // The stored settings supply the Take Me Home radius and trailer type read by
        // navigateToMenuItem and fetchLastLocation.
        appPreferencesHelper.takeMeHomeSettings = takeMeHomeSettings
    }

    private fun observeErrorToasts() {
        viewModel.getErrorToast().observe(this) { resourceId ->
            if (resourceId != 0) {
                Toast.makeText(activity, resourceId, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun observeLoadUpdates() {
        // Reduced to a yes/no flag for the menu; an empty list means there are no updates.
        viewModel.getLoadUpdates().observe(this) { updates ->
            loadUpdatesAvailable.postValue(updates.isNotEmpty())
        }
    }

    fun lockSideDrawer() {
        // Counterpart of unlockSideDrawer, which onResume calls, so a lock lasts until the next
        // resume.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    fun navigateToLogin(finishAction: String) {
        // Uses the same value for the finish action and the request action.
        navigateToLogin(finishAction, finishAction)
    }

    fun navigateToLogin(finishAction: String, requestAction: String) {
        val loginIntent = Intent(activity, AuthRequestActivity::class.java)
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        loginIntent.putExtra("FinishAction", finishAction)
        loginIntent.putExtra("RequestAction", requestAction)
        loginIntent.putExtra("isRequired", true)
        // The receiver is registered before launch so the login screen's LOGIN_RESPONSE broadcast
        // is caught. REORDER_TO_FRONT brings an existing login screen forward instead of stacking
        // a new one.
        registerLoginReceiver()
        activityResultLauncher.launch(loginIntent)
    }

    private fun handlePoNumberNotification() {
        // Only acts when PONumber is present and then removes it, so a repeated call does nothing.
        if (intent.hasExtra("PONumber")) {
            val poNumber = intent.getIntExtra("PONumber", 0)
            openLoadAutomation = true
            goToMyLoads(poNumber)
            AnalyticsEventUtils.reportTagManagerEvent(
                this,
                Events.NOTIFICATION_INTERACTION,
                AnalyticsEventHelper.buildPushNotificationEvent(
                    ParameterValues.PUSH_NOTIFICATION,
                    ParameterValues.REEFER_TEMP,
                    ParameterValues.OPEN
                )
            )
            intent.removeExtra("PONumber")
        }
    }

    private fun handleMainNavRoute() {
        // A missing or unexpected extra type ends here. Only MANAGE_LOADS has handling.
        val nav = intent.getSerializableExtra("MainNav") as? MainNavigationRoutes
            ?: return

        when (nav) {
            MainNavigationRoutes.MANAGE_LOADS -> {
                handleIntentExtras()
            }

            else -> {}
        }
    }

    fun refreshMenuLayout(keepCurrentPage: Boolean) {
        // Reads preventDrawerClose before restoreDefaultNavigation can consume it in
        // syncDrawerState.
        showSearchBannerIfNeeded()
        if (preventDrawerClose) binding.drawerLayout.openDrawer(GravityCompat.START)
        val currentUserInfo = Account().getUserInfo(activity)
        filteredMenuItems.postValue(filterMenuItems(currentUserInfo?.role))
        // false shows the role's default page; true keeps whatever page is showing.
        if (!keepCurrentPage) restoreDefaultNavigation()
    }

    /**
     * The tag is the class name. The synchronous commit makes the new fragment current before this
     * returns, even after state is saved.
     */
    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().run {
            replace(R.id.container, fragment, fragment.javaClass.name)
            commitNowAllowingStateLoss()
            currentFragment = fragment
        }
    }

    fun resetCurrentLoad() {
        poNumber = 0
        openPoStatus = false
        trackingLinkInactive = false
        openCheckCall = false
        // activeTrackingEvent is companion state, so clearing it lets onResume read dynamic links
        // again.
        activeTrackingEvent = null
    }

    fun restartApplication(openDrawer: Boolean) {
        // recreate() only schedules recreation, so the lines after it run on this instance first.
        // preventDrawerClose lives in the companion, so setting it again after refreshMenuLayout
        // consumes it carries the value into the new instance.
        recreate()
        preventDrawerClose = openDrawer
        refreshMenuLayout(false)
        preventDrawerClose = openDrawer
        viewModel.refreshTakeMeHomeSettings()
    }

    /**
     * Bridge from the Compose drawer to this activity's navigation, login and carrier actions.
     */
    inner class MenuNavigationHelper : MenuNavigation {
        override fun loginNavigation(finishAction: String, requestAction: String) {
            navigateToLogin(finishAction, requestAction)
        }

        override fun myProfileNavigation() {
            // With the profile flag off, the profile entry opens carrier selection instead.
            if (CoreCommonUtils.getFeatureFlag(LaunchDarklyFeatureFlags.CDASH_MY_PROFILE_SCREEN.value)) {
                val hasMultipleCarriers = carrierCount > 1
                val myProfileFragment = MyProfileFragment.newInstance(hasMultipleCarriers)
                replaceFragment(myProfileFragment)
                AnalyticsEventUtils.reportTagManagerEvent(
                    activity,
                    Events.DRAWER_MENU_NAVIGATION,
                    AnalyticsEventHelper.buildMenuNavigationInteraction(
                        ParameterValues.MAIN_MENU,
                        AuthUtils.getUserName(),
                        ParameterValues.OPEN_MY_PROFILE
                    )
                )
                syncDrawerState()
            } else {
                selectCarrierNavigation()
            }
        }

        override fun navigateToFragment(item: String) {
            navigateToMenuItem(item)
        }

        override fun selectCarrierNavigation() {
            // Carriers are refreshed and the selection sheet opens.
            viewModel.refreshCarriers()
            displayCarrierSelectionDialog()
        }

        override fun signUpNavigation() {
            CommonUtils.openCustomTab(activity, "https://register.example")
            // The sign-up page opens in a custom tab and the event is reported.
            AnalyticsEventUtils.reportTagManagerEvent(
                activity,
                Events.NEW_ACCOUNT_NAVIGATION,
                AnalyticsEventHelper.buildCTAMenuNavigation(
                    ParameterValues.MAIN_MENU,
                    ParameterValues.SIGN_UP_TODAY
                )
            )
        }
    }

    /**
     * Static state shared by every instance. It survives recreate() but not process death, except
     * savedPosition, which is also saved in the instance state bundle.
     */
    companion object {
        var savedPosition = 0
        var preventDrawerClose = false

        var pendingLoadRequest : LoadBuilderRequest? = null

        var activeTrackingEvent: LoadTrackingEvent? = null
    }
}
