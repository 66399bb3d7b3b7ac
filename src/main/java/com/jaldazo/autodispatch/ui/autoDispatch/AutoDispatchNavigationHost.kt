/*
 * Hosts the whole auto-dispatch flow in one Compose activity. A NavHost takes the user from a
 * loading spinner through terms, trailer questions, tracking, a checklist and an ETA, and ends in
 * success or cancellation dialogs. Moves between routes come from StateFlow and LiveData values on
 * the injected AutoDispatchViewModel, which composition reads. NavigationLambdas wraps each
 * navigate call. Screens write answers straight into the view model's loadInfo, dispatchCheckCall
 * and areYouEmpty, and the location helper fills city, state and postal code before asking for
 * mileage. Trips out to the confirm-cancel and date-time activities go through launchers
 * registered on the fly under random keys. inject must have filled autoDispatchViewModel and
 * onCreate must have created fusedLocationClient before the first composition, because
 * initAutoDispatch runs from composition and sets dispatchLink, which later dialogs and result
 * handlers read.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.autodispatch.di.AutoDispatchComponent
import com.jaldazo.core.data.models.DynamicLink
import com.jaldazo.core.data.models.autodispatch.AutoDispatchStatusTypes
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.SecurityUtils
import com.jaldazo.core.utils.dateTimeDialog.DateTimePickerActivity
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import kotlin.jvm.internal.Ref
import javax.inject.Inject
import androidx.compose.material.Text as MaterialText
import androidx.compose.material.TextButton as MaterialTextButton

class AutoDispatchNavigationHost : AutoDispatchBaseActivity() {
    /**
     * Filled by field injection in inject(). As a lateinit, any read before that throws
     * UninitializedPropertyAccessException. Every screen, dialog and analytics branch here reads
     * or writes this one instance, so the flow's state lives in it rather than in the composables.
     */
    @Inject
    lateinit var autoDispatchViewModel: AutoDispatchViewModel
    /**
     * Created in onCreate before setContent, because getLastKnownLocation reads lastLocation from
     * it as soon as the tracking or ETA screen asks for a position.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Read from the launching intent by initAutoDispatch. It is passed to
     * startAutoDispatchProcess, forwarded to the are-you-sure activity and supplies the PO number
     * in finishActivityAction, so each of those needs initAutoDispatch to have run first.
     */
    lateinit var dispatchLink: DynamicLink
    /**
     * Security failures appended by recordSecurityProblem and read by reportCallConversion when a
     * cancellation is confirmed. Entries are only appended, so the same type can appear more than
     * once, and contains() treats repeats as one.
     */
    val problems = ArrayList<AutoDispatchStatusTypes?>()

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passes the string "prod" to the shared check; a false result finishes and removes the
        // task.
        if (!SecurityUtils.securityCheck(context, "prod")) {
            finishAndRemoveTask()
        }

        // Uses the same "prod" argument to block screenshots of this window.
        SecurityUtils.disableScreenshots(window, "prod")

        //Initializes location of the user for Eta First Stop
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // Everything inside this lambda is the root composition. The nav controller is remembered
        // across recompositions, and initAutoDispatch is called from composition rather than
        // directly from onCreate.
        setContent {
            val navController = rememberNavController()
            // Rebuilt whenever this root recomposes, but it always wraps the same remembered
            // controller.
            val nav = NavigationLambdas(navController)
            initAutoDispatch()
            // Only the primary color of the current scheme is replaced, with the app's blue color
            // resource, so components that default to primary pick it up.
            MaterialTheme(
                colorScheme = MaterialTheme.colorScheme.copy(primary = Color(getColor(R.color.tql_blue)))
            ) {
                AutoDispatchNavHost(navController, nav)
            }
            // Registered next to the NavHost with the same controller and lambdas, so the back
            // logic sees the route the graph is showing.
            HandleOnBack(navController, nav)
        }
    }

    /**
     * Collects three StateFlows so that a change in any of them recomposes this host and
     * re-evaluates the navigation flags at the bottom.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @Composable
    fun AutoDispatchNavHost(navController: NavHostController, nav: NavigationLambdas) {
        val isCompleted by autoDispatchViewModel.goToMyLoads.collectAsState()
        val success by autoDispatchViewModel.getInfoSuccess.collectAsState()
        val isCancelled by autoDispatchViewModel.isCancelled.collectAsState()

        // The graph starts on Loading, which shows only a spinner until getInfoSuccess or
        // isCancelled turns true.
        NavHost(
            navController = navController, startDestination = Screens.Loading.route
        ) {
            // Accepting the terms leads to the security questions; the terms screen itself watches
            // for a cancelled dispatch and opens the cancelled dialog.
            composable(Screens.Start.route) { AcceptTermsAutoDispatchLandingScreen({ nav.goToSecurityQuestion() }, { nav.goToCancelled() }) }
            // A failed security check is routed through goToError to the Loading route, so the
            // spinner shows rather than a separate error screen.
            composable(Screens.Security.route) { AutoDispatchSecurityQuestionsLandingPage({ nav.goToError() }) { nav.goToTracking() } }
            composable(Screens.Tracking.route) { AutoDispatchTrackingLandingScreen({ nav.goToLocationNotFoundDialog() }) { nav.goToChecklist() } }
            // Checklist errors open the try-again dialog; a finished checklist leads to the ETA
            // screen.
            composable(Screens.Checklist.route) { AutoDispatchChecklistQuestionsView({ nav.goToTryAgain() }) { nav.goToEta() } }
            composable(Screens.EtaFirstStop.route) { AutoDispatchEtaView({ nav.goToLocationNotFoundDialog() }) { nav.goToComplete() } }
            // The Complete route is reached once the backend has completed the dispatch.
            composable(Screens.Complete.route) { SuccessDialog() }
            composable(Screens.Loading.route) { LoadingScreen() }
            // Its only button restarts the dispatch request; nothing on this route navigates away
            // by itself.
            composable(Screens.TryAgainDialog.route) { ShowTryAgainDialog() }
            // Complete and SuccessfulAutoDispatch draw the same SuccessDialog. The first is
            // reached from the ETA screen, the second from the goToMyLoads flag.
            composable(Screens.SuccessfulAutoDispatch.route) { SuccessDialog() }
            // Try again in this dialog returns to the terms screen, so the flow restarts from
            // Start.
            composable(Screens.LocationNotFoundDialog.route) { NoLocationFoundDialog({ nav.goToStart() }) }
            composable(Screens.CancelledDialog.route) { ShowDispatchHasBeenCancelledDialog() }
            composable(Screens.DispatchCancelledDialog.route) { DispatchCanceledDialog() }

        }

        // These flags drive navigation from composition. Completion shows the success dialog.
        // Either loaded info or a cancellation moves from Loading to the terms screen, and the
        // terms screen itself forwards cancelled dispatches to the cancelled dialog. isCancelled
        // is read first, so that a cancellation after the info has loaded still recomposes this.
        if (isCompleted) nav.goToAutoDispatchSuccess()
        else if (isCancelled || success) nav.goToStart()

    }

    /**
     * Each property is a plain navigate to one route with no popUpTo or launchSingleTop, so every
     * call pushes a new back-stack entry. For example, Start, then Security, then Tracking leaves
     * three entries above Loading. Building the lambdas around one controller lets screens take
     * them as simple callbacks without touching the controller.
     */
    class NavigationLambdas(navController: NavHostController) {
        val goToStart: () -> Unit = { navController.navigate(Screens.Start.route) }
        val goToSecurityQuestion: () -> Unit = { navController.navigate(Screens.Security.route) }
        val goToTracking: () -> Unit = { navController.navigate(Screens.Tracking.route) }
        val goToChecklist: () -> Unit = { navController.navigate(Screens.Checklist.route) }
        val goToEta: () -> Unit = { navController.navigate(Screens.EtaFirstStop.route) }
        val goToComplete: () -> Unit = { navController.navigate(Screens.Complete.route) }
        val goToError: () -> Unit = { navController.navigate(Screens.Loading.route) }
        val goToCancelled: () -> Unit = { navController.navigate(Screens.CancelledDialog.route) }
        val goToTryAgain: () -> Unit = { navController.navigate(Screens.TryAgainDialog.route) }
        val goToLocationNotFoundDialog: () -> Unit =
            { navController.navigate(Screens.LocationNotFoundDialog.route) }
        val goToAutoDispatchSuccess: () -> Unit = { navController.navigate(Screens.SuccessfulAutoDispatch.route) }
    }


    /**
     * Introductory screen for trailer tracking with two buttons. Get Started starts an
     * asynchronous last-location lookup and sets isSuccessfulLocationFound in the same click, so
     * the checklist opens on the next composition and does not wait for the lookup. A lookup that
     * throws later calls goToLocationNotFoundDialog.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @Composable
    fun AutoDispatchTrackingLandingScreen(goToLocationNotFoundDialog: () -> Unit, goToChecklist: () -> Unit) {
        val isSuccessfulLocationFound = remember { mutableStateOf(false) }
        Surface(
            modifier = Modifier.fillMaxSize(), color = colorResource(id = R.color.white)
        ) {
            Column(
                modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top
            ) {

                Spacer(modifier = Modifier.padding(Dp(16F)))

                Text(
                    text = stringResource(id = R.string.track_your_trailer), fontSize = 24.sp
                )

                Spacer(modifier = Modifier.padding(vertical = Dp(32F)))

                Text(
                    text = stringResource(id = R.string.ff_content),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )

                // fillMaxHeight(0.2F) takes a fifth of the height offered to this spacer, and the
                // second spacer does the same below the image, which pushes the truck image and
                // the buttons downward.
                Spacer(
                    modifier = Modifier
                        .fillMaxHeight(0.2F)
                        .background(color = colorResource(id = R.color.white))
                )

                Image(
                    painter = painterResource(id = R.drawable.ic_truck),
                    contentDescription = stringResource(id = R.string.ff_content_desc),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dp(16F))
                        .size(Dp(120F))
                )

                Spacer(
                    modifier = Modifier
                        .fillMaxHeight(0.2F)
                        .background(color = colorResource(id = R.color.white))
                )

                // fillMaxSize with Alignment.Bottom lets this Row take the rest of the column and
                // set its buttons on the bottom edge; weight 0.5f on each button splits the width
                // equally.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(Dp(16F)),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom
                ) {

                    // Opens the are-you-sure activity tagged with the Tracking route;
                    // showAreYouSureDialog handles the result.
                    Button(modifier = Modifier.weight(0.5f),
                        colors = negativeTrackingButtonColors(),
                        border = BorderStroke(Dp(1F), colorResource(id = R.color.tql_blue)),
                        onClick = {
                            showAreYouSureDialog(Screens.Tracking.route)
                        }) {
                        Text(
                            text = stringResource(id = R.string.Finish_auto_dispatch_later),
                            fontSize = 12.sp,
                            color = colorResource(id = R.color.tql_blue)
                        )
                    }

                    // getLastKnownLocation returns at once, without calling the not-found
                    // callback, when neither location permission is granted; the flag below is set
                    // either way.
                    Button(modifier = Modifier.weight(0.5f),
                        colors = trackingButtonColors(),
                        onClick = {
                            getLastKnownLocation(goToLocationNotFoundDialog)
                            isSuccessfulLocationFound.value = true
                        }) {
                        Text(
                            text = stringResource(id = R.string.get_started),
                            fontSize = 12.sp,
                            color = colorResource(id = R.color.white)
                        )
                    }
                }

                // The flag is remembered state, so setting it in the click triggers the
                // recomposition that performs this navigation.
                if (isSuccessfulLocationFound.value) {
                    goToChecklist()
                }
            }
        }


    }

    /**
     * Overrides system back for the whole activity. On the four question screens, back navigates
     * to the previous step's route by pushing a new entry, not by popping. For example, on
     * Checklist it pushes Tracking and leaves Checklist beneath it. Any other route pops normally.
     * When nothing is left to pop, popBackStack returns false and the activity finishes.
     */
    @Composable
    fun HandleOnBack(navController: NavHostController, nav: NavigationLambdas) {
        BackHandler {
            // Null when there is no current entry; that case falls into the else branch.
            val currentRoute = navController.currentBackStackEntry?.destination?.route
            when (currentRoute) {
                Screens.Security.route -> nav.goToStart()
                Screens.Tracking.route -> nav.goToSecurityQuestion()
                Screens.Checklist.route -> nav.goToTracking()
                Screens.EtaFirstStop.route -> nav.goToChecklist()
                else -> if (!navController.popBackStack()) finish()
            }
        }
    }

    /**
     * Collects trailer type, trailer size, the empty-or-not answer and, for users without valid
     * authentication, an MC/DOT number, then hands validation to ValidateSecurityAction. The
     * dropdown fields show values held in autoDispatchViewModel.loadInfo and are read-only, so
     * only the menu content can change them.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @RequiresApi(Build.VERSION_CODES.O)
    @Composable
    fun AutoDispatchSecurityQuestionsLandingPage(
        goToError: () -> Unit,
        goToTracking: () -> Unit
    ) {
        // Empty until a chip in YesNoModalChipGroup is chosen, and an empty value keeps Continue
        // disabled.
        val areYouEmpty by autoDispatchViewModel.areYouEmpty.collectAsState()
        // The expansion flags live in MutableState objects because the dismiss and content helpers
        // receive those objects and close the menus through them; the delegated vars below read
        // and write the same state.
        val trailerTypeMenu = remember { mutableStateOf(false) }
        val trailerSizeMenu = remember { mutableStateOf(false) }
        var isTrailerTypeExpanded by trailerTypeMenu
        var isTrailerSizeExpanded by trailerSizeMenu
        // Plain Ref holders kept across recompositions by remember, each starting as an empty
        // string. Unlike MutableState, writing to them does not trigger recomposition.
        val trailerTypeSelection = remember { Ref.ObjectRef<String>().apply { element = "" } }
        val trailerSizeSelection = remember { Ref.ObjectRef<String>().apply { element = "" } }
        var trailerSizeLabel = stringResource(id = R.string.txt_trailer_size)
        var trailerTypeLabel = stringResource(id = R.string.txt_trailer_type)
        // Recomputed on every composition: it stays true unless the MC/DOT field below is shown.
        var isMcOrDotAvailable = true
        // The view model's SecurityProblems, which ValidateSecurityAction fills and reads. The class
        // field `problems` holds the AutoDispatchStatusTypes built from them by
        // recordSecurityProblem.
        val problemsState = autoDispatchViewModel.problems.collectAsState()
        Surface {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = Dp(16F), end = Dp(16F), top = Dp(16F)),
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    text = stringResource(id = R.string.txt_trailer_information),
                    modifier = Modifier.padding(bottom = Dp(16F)),
                    fontSize = 24.sp
                )


                // The MC/DOT field appears only when the stored authentication is not valid, and
                // then a number must be typed before Continue enables.
                if (!AuthUtils.isAuthenticationValid(this@AutoDispatchNavigationHost)) {
                    isMcOrDotAvailable = false
                    OutlinedTextField(
                        modifier = Modifier.fillMaxWidth(),
                        value = autoDispatchViewModel.getMcOrDotNumber(),
                        onValueChange = { autoDispatchViewModel.updateMCOrDotNumber(it) },
                        label = { Text(text = "MC/DOT Number") })
                }

                ExposedDropdownMenuBox(
                    expanded = isTrailerTypeExpanded,
                    onExpandedChange = { isTrailerTypeExpanded = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dp(16F))
                ) {
                    // menuAnchor makes this text field the anchor that positions the dropdown and
                    // opens it on tap.
                    OutlinedTextField(
                        modifier = Modifier
                            .menuAnchor()
                            .fillMaxWidth(),
                        value = autoDispatchViewModel.loadInfo.inputTrailerType,
                        onValueChange = { },
                        readOnly = true,
                        label = { Text(text = "$trailerTypeLabel *") },
                        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = isTrailerTypeExpanded) })
                    ExposedDropdownMenu(
                        expanded = isTrailerTypeExpanded,
                        onDismissRequest = DismissTrailerTypeMenu(trailerTypeMenu)
                    ) {
                        // Invoked with this menu's scope as its argument, so the items it emits
                        // are placed inside this dropdown.
                        TrailerTypeDropdownContent(this@AutoDispatchNavigationHost, trailerTypeSelection, trailerTypeMenu)
                            .invoke(this)
                    }
                }

                ExposedDropdownMenuBox(
                    expanded = isTrailerSizeExpanded,
                    onExpandedChange = { isTrailerSizeExpanded = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dp(16F))
                ) {
                    OutlinedTextField(
                        modifier = Modifier
                            .menuAnchor()
                            .fillMaxWidth(),
                        value = autoDispatchViewModel.loadInfo.inputTrailerSize,
                        onValueChange = { },
                        readOnly = true,
                        label = { Text(text = "$trailerSizeLabel *") },
                        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = isTrailerSizeExpanded) })
                    ExposedDropdownMenu(
                        expanded = isTrailerSizeExpanded,
                        onDismissRequest = DismissTrailerSizeMenu(trailerSizeMenu)
                    ) {
                        // with makes the content object the receiver, so renderTrailerSizeItems is
                        // called on it inside the menu's scope.
                        with(TrailerSizeMenuContent(this@AutoDispatchNavigationHost, trailerSizeSelection, trailerSizeMenu)) {
                            renderTrailerSizeItems()
                        }
                    }
                }

                // The yes/no answer written by this group feeds the areYouEmpty check in
                // Continue's enabled flag.
                FancyRadioGroup()
            }

            // Surface lays its content out in a Box, so this Row overlays the Column;
            // fillMaxHeight together with Alignment.Bottom sets the buttons on the bottom edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(Dp(16F)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {

                Button(modifier = Modifier
                    .padding(start = Dp(10F), end = Dp(10F), bottom = Dp(10F))
                    .weight(0.5f),
                    colors = negativeTrackingButtonColors(),
                    border = BorderStroke(Dp(1F), colorResource(id = R.color.tql_blue)),
                    onClick = {
                        showAreYouSureDialog(Screens.Security.route)
                    }) {
                    Text(
                        text = stringResource(id = R.string.Finish_auto_dispatch_later),
                        fontSize = 12.sp,
                        color = colorResource(id = R.color.tql_blue)
                    )
                }


                // Continue enables only when trailer type, trailer size and areYouEmpty are all
                // non-empty and either an MC/DOT number is typed or the field is hidden. Example:
                // a signed-out user who picked a type and size and tapped No still sees it
                // disabled until the MC/DOT field has text. The BooleanRef passed to the action is
                // a snapshot of isMcOrDotAvailable from this composition.
                Button(
                    modifier = Modifier
                        .padding(end = Dp(10F), bottom = Dp(10F))
                        .weight(0.5f),
                    colors = trackingButtonColors(),
                    enabled = autoDispatchViewModel.loadInfo.inputTrailerType.isNotEmpty() && autoDispatchViewModel.loadInfo.inputTrailerSize.isNotEmpty() && (autoDispatchViewModel.getMcOrDotNumber().text.isNotEmpty() || isMcOrDotAvailable) && areYouEmpty.isNotEmpty(),
                    onClick = ValidateSecurityAction(
                        this@AutoDispatchNavigationHost, goToError, goToTracking, problemsState,
                        Ref.BooleanRef().apply { element = isMcOrDotAvailable }
                    )) {
                    Text(
                        text = stringResource(id = R.string.btn_continue),
                        fontSize = 12.sp,
                        color = colorResource(id = R.color.white)
                    )
                }
            }
        }
    }


    /**
     * Terms screen: Continue stays disabled until the checkbox is ticked. The cancelled flag is
     * collected here as well, so a dispatch that is cancelled while this screen shows leads
     * straight to the cancelled dialog.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @Composable
    fun AcceptTermsAutoDispatchLandingScreen(
        goToSecurityQuestions: () -> Unit,
        goToCancelled: () -> Unit
    ) {
        val hasTermsAndConditionsBeenAccepted = remember { mutableStateOf(false) }
        val isCancelledDispatch by autoDispatchViewModel.isCancelled.collectAsState()

        // Called from the composable body, so the screen view is reported when this screen
        // composes.
        AnalyticsScreenUtils.reportScreenView(this, AnalyticsScreens.SCREEN_AUTO_DISPATCH_TERMS)

        Surface(
            modifier = Modifier.fillMaxSize(), color = colorResource(id = R.color.white)
        ) {
            Column(
                Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center
            ) {

                Row(
                    horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top
                ) {
                    Checkbox(
                        modifier = Modifier.semantics { contentDescription = "Checkbox" },
                        colors = checkListColors(),
                        checked = hasTermsAndConditionsBeenAccepted.value,
                        onCheckedChange = { hasTermsAndConditionsBeenAccepted.value = (it) })
                    Column {
                        // A trailing space is appended to the agreement string before it is shown.
                        var note = stringResource(id = R.string.auto_dispatch_agreement)
                        note += " "

                        Text(text = note, fontSize = 14.sp)
                    }
                }

                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(Dp(16F)),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    Button(modifier = Modifier.weight(0.5f),
                        colors = negativeTrackingButtonColors(),
                        border = BorderStroke(Dp(1F), colorResource(id = R.color.tql_blue)),
                        onClick = {
                            showAreYouSureDialog(Screens.Tracking.route)
                        }) {
                        Row(
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = stringResource(id = R.string.Finish_auto_dispatch_later),
                                fontSize = 12.sp,
                                color = colorResource(id = R.color.tql_blue)
                            )
                        }
                    }

                    Button(modifier = Modifier.weight(0.5f),
                        colors = trackingButtonColors(),
                        enabled = hasTermsAndConditionsBeenAccepted.value,
                        onClick = {
                            goToSecurityQuestions()
                        }) {
                        Text(
                            text = stringResource(id = R.string.btn_continue),
                            fontSize = 12.sp,
                            color = colorResource(id = R.color.white)
                        )
                    }

                }
                if (isCancelledDispatch) {
                    goToCancelled()
                }
            }
        }
    }

    /**
     * Reads the checklist LiveData and treats a null value as an empty list. An empty list shows
     * the not-available dialog, while ChecklistQuestionsContent renders whatever items exist
     * beneath it.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @Preview
    @Composable
    fun AutoDispatchChecklistQuestionsView(goToTryAgain: () -> Unit, goToEta: () -> Unit) {
        val checkList = autoDispatchViewModel.checkList
            .observeAsState().value
            ?: ArrayList()

        if (checkList.isEmpty()) {
            ShowChecklistNotAvailableDialog()
        }

        Surface {
            Column(modifier = Modifier.fillMaxSize()) {
                // One checkbox per item; Continue goes on to the ETA once every item is checked.
                ChecklistQuestionsContent(checkList, this@AutoDispatchNavigationHost, goToEta, goToTryAgain)()
            }
        }
    }

    /**
     * Final step: shows the current location, first stop, appointment time, mileage and chosen
     * ETA, then confirms. getLastKnownLocation runs on each composition, refreshing
     * dispatchCheckCall's city, state and postal code and then requesting mileage. The date picker
     * is launched from composition through the showDatePicker flag, a spinner covers the form
     * while isLoading is true, and isValidated leads to the Complete route.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @Preview
    @Composable
    fun AutoDispatchEtaView(goToLocationNotFoundDialog: () -> Unit, goToComplete: () -> Unit) {
        val showDatePicker = remember { mutableStateOf(false) }
        val isLoading = remember { mutableStateOf(false) }
        val eta by autoDispatchViewModel.etaState.collectAsState()
        val isValidated = remember { mutableStateOf(false) }
        getLastKnownLocation(goToLocationNotFoundDialog)

        Surface {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(Dp(16F)), verticalArrangement = Arrangement.Top
            ) {

                Text(
                    text = stringResource(id = R.string.load_information), fontSize = 24.sp
                )

                Spacer(modifier = Modifier.padding(vertical = Dp(12F)))

                Text(
                    text = stringResource(id = R.string.txt_current_location_header),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )

                Spacer(modifier = Modifier.padding(vertical = Dp(4F)))

                // City and state come from dispatchCheckCall as filled by getLastKnownLocation,
                // joined by one space.
                Text(
                    text = autoDispatchViewModel.dispatchCheckCall.city + " " + autoDispatchViewModel.dispatchCheckCall.state,
                    fontSize = 16.sp
                )

                Spacer(modifier = Modifier.padding(vertical = Dp(12F)))

                Row(verticalAlignment = Alignment.Top) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_hand_truck),
                        contentDescription = "Hand truck Icon",
                        modifier = Modifier.padding(end = Dp(8F))
                    )

                    Text(
                        text = stringResource(id = R.string.ff_pickup_header), fontSize = 20.sp
                    )
                }

                Spacer(modifier = Modifier.padding(vertical = Dp(8F)))

                Row(verticalAlignment = Alignment.Top) {
                    Column(verticalArrangement = Arrangement.Top) {

                        Text(
                            text = stringResource(id = R.string.txt_location),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )

                        Spacer(modifier = Modifier.padding(vertical = Dp(4F)))

                        Text(
                            text = autoDispatchViewModel.loadInfo.firstStop.city,
                            fontSize = 16.sp
                        )
                    }

                    Spacer(modifier = Modifier.padding(horizontal = Dp(8F)))

                    Column(verticalArrangement = Arrangement.Top) {

                        Text(
                            text = stringResource(id = R.string.txt_date),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )

                        Spacer(modifier = Modifier.padding(vertical = Dp(4F)))

                        Text(
                            text = autoDispatchViewModel.loadInfo.firstStop.formattedStopDate,
                            fontSize = 16.sp
                        )

                    }
                }

                Spacer(modifier = Modifier.padding(vertical = Dp(12F)))

                Text(
                    text = stringResource(id = R.string.txt_appt_time),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )

                Spacer(modifier = Modifier.padding(vertical = Dp(4F)))

                Text(
                    text = autoDispatchViewModel.loadInfo.firstStop.formattedApptTime,
                    fontSize = 16.sp
                )

                Spacer(modifier = Modifier.padding(vertical = Dp(12F)))

                Text(
                    text = stringResource(id = R.string.txt_eta_approx_mileage),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )

                Spacer(modifier = Modifier.padding(vertical = Dp(4F)))

                // observeAsState with no initial value gives null until the LiveData holds a
                // value.
                val mileage = autoDispatchViewModel.miles.observeAsState().value

                Text(
                    text = mileage.toString(), fontSize = 16.sp
                )

                Spacer(modifier = Modifier.padding(vertical = Dp(12F)))

                Row(
                    modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
                ) {

                    Text(
                        modifier = Modifier
                            .padding(end = Dp(10F), bottom = Dp(10F))
                            .weight(0.5f),
                        text = stringResource(id = R.string.txt_eta_to_first_pick),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )

                    // Checked during composition: a true flag launches the picker and is reset
                    // before the launcher is built.
                    if (showDatePicker.value) {
                        showDatePicker.value = false
                        // The isETA extra is set to true for the picker activity.
                        val intent = Intent(this@AutoDispatchNavigationHost, DateTimePickerActivity::class.java)
                        intent.putExtra("isETA", true)

                        // The US locale fixes the month and AM/PM text whatever the device
                        // language.
                        val pattern = "MM/dd/yyyy h:mm a"
                        val simpleDateFormat = SimpleDateFormat(pattern, Locale.US)

                        // A launcher is registered for each launch under a fresh random key; see
                        // registerResultLauncher.
                        registerResultLauncher(
                            ActivityResultContracts.StartActivityForResult(),
                        ) { result: ActivityResult ->
                            showDatePicker.value = false
                            // showDatePicker is cleared before launch, so later compositions
                            // do not launch the picker again. The picked time
                            // becomes the ETA in the US-locale pattern, e.g. "12/16/2026 4:05 PM".
                            EtaDatePickerResultCallback(isLoading, simpleDateFormat, this@AutoDispatchNavigationHost)
                                .onActivityResult(result)
                        }.launch(intent)
                    }

                    // Branches on the collected etaState, while the text shown and the Confirm
                    // button's enabled flag read dispatchCheckCall.eta.
                    if (eta.isEmpty()) {
                        TextButton(
                            onClick = { showDatePicker.value = true },
                            modifier = Modifier
                                .padding(end = Dp(10F), bottom = Dp(10F))
                                .weight(0.5f),
                            colors = trackingButtonColors()
                        ) {
                            Text(text = stringResource(id = R.string.txt_select_date))
                        }
                    } else {
                        // Tapping the shown ETA reopens the picker so the time can be changed.
                        ClickableText(
                            text = buildAnnotatedString {
                                withStyle(SpanStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)) {
                                    append(autoDispatchViewModel.dispatchCheckCall.eta)
                                }
                            },
                            style = TextStyle(color = colorResource(id = R.color.tql_blue), fontSize = 16.sp, fontWeight = FontWeight.Bold),
                            onClick = {
                                showDatePicker.value = true
                            })
                    }
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(Dp(16F)),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom
                ) {

                    // Despite its Back label, this button opens the are-you-sure activity with the
                    // EtaFirstStop route.
                    Button(
                        modifier = Modifier
                            .padding(start = Dp(10F), end = Dp(10F), bottom = Dp(10F))
                            .weight(0.5f),
                        onClick = {
                            showAreYouSureDialog(Screens.EtaFirstStop.route)
                        },
                        colors = negativeTrackingButtonColors(),
                        border = BorderStroke(Dp(1F), colorResource(id = R.color.tql_blue))
                    ) {
                        Text(
                            text = stringResource(id = R.string.btn_back),
                            fontSize = 12.sp,
                            color = colorResource(id = R.color.tql_blue)
                        )
                    }


                    // Confirm stays disabled until an ETA string is stored on dispatchCheckCall.
                    Button(
                        modifier = Modifier
                            .padding(end = Dp(10F), bottom = Dp(10F))
                            .weight(0.5f),
                        // Checks GPS and the location permissions, then completes the dispatch;
                        // isValidated turns true once the backend has completed it.
                        onClick = LocationCheckAction(isLoading, this@AutoDispatchNavigationHost, isValidated),
                        colors = trackingButtonColors(),
                        enabled = autoDispatchViewModel.dispatchCheckCall.eta.isNotEmpty()
                    ) {
                        Text(
                            modifier = Modifier.padding(end = Dp(16F)),
                            text = stringResource(id = R.string.btn_confirm_eta),
                            fontSize = 12.sp,
                            color = colorResource(id = R.color.white)
                        )
                    }
                }

            }
        }

        // Emitted after the Surface, so the spinner covers the form while isLoading is true.
        if (isLoading.value) {
            LoadingScreen()
        }
        // Navigation happens from composition once LocationCheckAction has set isValidated.
        if (isValidated.value) {
            goToComplete()
        }
    }

    /**
     * White full-screen surface with a centered spinner, used both as the Loading route and as the
     * ETA screen's overlay.
     */
    @Composable
    fun LoadingScreen() {
        Surface(modifier = Modifier.fillMaxSize(), color = colorResource(id = R.color.white)) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }

    /**
     * Both buttons post true to checkListError; postValue hands the value to the main thread, so
     * observers see it on a later main-thread pass. With an empty onDismissRequest and outside
     * taps disabled, only the buttons do anything.
     */
    @Preview
    @Composable
    fun ShowChecklistNotAvailableDialog() {
        val onChecklistError = fun () {
            autoDispatchViewModel.checkListError.postValue(true)

        }
        val properties = DialogProperties(dismissOnClickOutside = false)
        val modifier = Modifier
            .clip(RoundedCornerShape(28.dp))
            .background(colorResource(R.color.transparent), RoundedCornerShape(28.dp))

        AlertDialog(
            onDismissRequest = { }, confirmButton = {
                MaterialTextButton(onClick = {
                    onChecklistError()
                }) {
                    Text(text = stringResource(R.string.txt_close))
                }
            }, dismissButton = {
                MaterialTextButton(onClick = {
                    onChecklistError()
                }) {
                    Text(text = stringResource(R.string.txt_continue))
                }
            }, title = {
                Text(text = "Checklist Not Available")
            }, text = {
                Text(fontSize = 14.sp, text = stringResource(R.string.txt_checklist_not_available))
            }, modifier = modifier, properties = properties
        )
    }

    /**
     * Retry runs startAutoDispatchProcess again with the same dispatchLink; the dialog stays until
     * the host's flags navigate elsewhere.
     */
    @Preview
    @Composable
    fun ShowTryAgainDialog() {
        val onTryAgain = fun() {
            autoDispatchViewModel.startAutoDispatchProcess(dispatchLink)
        }
        val properties = DialogProperties(dismissOnClickOutside = false)
        val modifier = Modifier
            .clip(RoundedCornerShape(28.dp))
            .background(colorResource(R.color.transparent), RoundedCornerShape(28.dp))

        AlertDialog(onDismissRequest = { }, confirmButton = {
            MaterialTextButton(onClick = { onTryAgain() }) {
                Text(text = stringResource(R.string.txt_try_again))
            }
        }, title = {
            Text(text = "Something Went Wrong")
        }, text = {
            Text(fontSize = 14.sp, text = stringResource(R.string.txt_please_try_again))
        }, modifier = modifier, properties = properties)
    }

    /**
     * Uses the AlertDialog overload with a content slot, so the question text and both buttons are
     * laid out by hand in a Column.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @Preview
    @Composable
    fun ShowAuthenticatedDialog(goToSecurityQuestions: () -> Unit) {
        val properties = DialogProperties(dismissOnClickOutside = false)
        val modifier = Modifier
            .clip(RoundedCornerShape(28.dp))
            .background(colorResource(R.color.white))

        AlertDialog(onDismissRequest = { }, modifier = modifier, properties = properties) {
            Column(modifier = Modifier.padding(Dp(16F))) {
                Text(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    text = stringResource(R.string.how_would_you_like_to_continue),
                    modifier = Modifier.padding(
                        top = Dp(8F), bottom = Dp(8F)
                    )
                )
                TextButton(
                    onClick = { goToSecurityQuestions() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = Dp(16F), top = Dp(16F), end = Dp(16F)),
                    colors = negativeTrackingButtonColors(),
                    border = BorderStroke(Dp(1F), colorResource(id = R.color.tql_blue))
                ) {
                    Text(text = stringResource(R.string.txt_sign_in_later))
                }
                Button(
                    onClick = { goToSecurityQuestions() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = Dp(16F), top = Dp(16F), end = Dp(16F)),
                    colors = buttonColors()
                ) {
                    Text(text = stringResource(R.string.txt_sign_in_now))
                }
            }
        }
    }

    /**
     * Builds the message by appending each problemsText entry plus a newline to the
     * txt_did_not_meet string. Example: entries "Trailer size" and "MC/DOT" give that string
     * followed by "Trailer size\nMC/DOT\n". Got it returns RESULT_OK through finishActivityAction;
     * Call load office dials and then finishes.
     */
    @Composable
    fun ShowDispatchHasBeenCancelledDialog() {
        var cancelledMessage = stringResource(R.string.txt_did_not_meet)
        autoDispatchViewModel.problemsText.collectAsState().value.forEach { problem -> cancelledMessage += "$problem\n" }

        val properties = DialogProperties(dismissOnClickOutside = false)
        val modifier = Modifier.clip(RoundedCornerShape(28.dp))

        AlertDialog(onDismissRequest = { }, confirmButton = {
            MaterialTextButton(onClick = { finishActivityAction() }) {
                Text(text = stringResource(R.string.txt_got_it))
            }
        }, dismissButton = {
            MaterialTextButton(onClick = { openCallDialPad() }) {
                Text(text = stringResource(R.string.txt_call_load_office))
            }
        }, title = {
            Text(text = "Dispatch Cancelled")
        }, text = {
            Text(text = cancelledMessage)
        }, modifier = modifier, properties = properties)
    }

    /**
     * Two exclusive chips write "no" or "yes" straight into the areYouEmpty StateFlow. The
     * selected chip is tinted by filterChipColor and gets a Done icon, and an empty value selects
     * neither.
     */
    @OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
    @RequiresApi(Build.VERSION_CODES.O)
    @Preview
    @Composable
    fun YesNoModalChipGroup() {
        val selectedItem by autoDispatchViewModel.areYouEmpty.collectAsState()
        FlowRow(
            modifier = Modifier.padding(Dp(7F)),
            horizontalArrangement = Arrangement.spacedBy(Dp(7F)),
            verticalArrangement = Arrangement.spacedBy(Dp(7F))
        ) {
            FilterChip(colors = filterChipColor(),
                selected = selectedItem == "no",
                leadingIcon = if (selectedItem == "no") {
                    { Icon(imageVector = Icons.Filled.Done, contentDescription = null) }
                } else null,
                onClick = { autoDispatchViewModel.areYouEmpty.value = "no" },
                label = { Text(text = stringResource(R.string.txt_no)) })
            FilterChip(colors = filterChipColor(),
                selected = selectedItem == "yes",
                leadingIcon = if (selectedItem == "yes") {
                    { Icon(imageVector = Icons.Filled.Done, contentDescription = null) }
                } else null,
                onClick = { autoDispatchViewModel.areYouEmpty.value = "yes" },
                label = { Text(text = stringResource(R.string.txt_yes)) })
        }
    }

    /**
     * Shown on both success routes. The message fills txt_dispatched_load with loadInfo.poNumber
     * via String.format, and See detail ends the activity through finishActivityAction.
     */
    @Preview
    @Composable
    fun SuccessDialog() {
        val properties = DialogProperties(dismissOnClickOutside = false)
        val modifier = Modifier.clip(RoundedCornerShape(28.dp))

        AlertDialog(onDismissRequest = { }, confirmButton = {
            MaterialTextButton(onClick = { finishActivityAction() }) {
                Text(text = stringResource(R.string.txt_see_detail))
            }
        }, title = {
            Text(text = "Load Dispatched")
        }, text = {
            Row(
                modifier = Modifier.padding(end = Dp(8F)),
                horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top
            ) {
                MaterialText(
                    fontSize = 14.sp,
                    color = colorResource(R.color.ux_black),
                    text = String.format(
                        stringResource(R.string.txt_dispatched_load),
                        autoDispatchViewModel.loadInfo.poNumber
                    )
                )
            }
        }, modifier = modifier, properties = properties)
    }

    /**
     * Shown when a location lookup throws; Try again navigates to Start, which pushes the terms
     * screen again.
     */
    @Composable
    @Preview
    fun NoLocationFoundDialog(onNavigateToStart: () -> Unit) {
        val isClicked = remember { mutableStateOf(true) }
        val properties = DialogProperties(dismissOnClickOutside = false)
        val modifier = Modifier
            .clip(RoundedCornerShape(28.dp))
            .background(colorResource(R.color.transparent), RoundedCornerShape(28.dp))
        AlertDialog(onDismissRequest = { }, modifier = modifier, properties = properties, title = {
            Text("Location Not Found")
        }, text = {
            Text("Unable to locate any trucks near you.  Please retry again later.")
        }, confirmButton = {
            TextButton(onClick = {
                isClicked.value = false
                onNavigateToStart()
            }) {
                Text(text = stringResource(R.string.txt_try_again))
            }
        })
    }

    /**
     * Fixed cancellation notice for the DispatchCancelledDialog route. Manage loads ends the
     * activity through finishActivityAction, and the call button dials the load office and then
     * finishes.
     */
    @Composable
    fun DispatchCanceledDialog() {
        val onOpenCallDialPad = fun() {
            openCallDialPad()
        }

        val properties = DialogProperties(dismissOnClickOutside = false)
        val modifier = Modifier.clip(RoundedCornerShape(28.dp))

        AlertDialog(onDismissRequest = { }, confirmButton = {
            MaterialTextButton(onClick = {
                finishActivityAction()
            }) {
                Text(text = stringResource(R.string.txt_manage_loads))
            }
        }, modifier = modifier, dismissButton = {
            MaterialTextButton(onClick = { onOpenCallDialPad() }) {
                Text(text = stringResource(R.string.txt_call_load_office))
            }
        }, title = {
            Text(text = "Dispatch Cancelled")
        }, text = {
            Text(text = "This dispatch has been cancelled.")
        }, properties = properties)
    }

    /**
     * Maps a SecurityProblems ordinal to a failure status and appends it to problems. For trailer
     * size, MC/DOT and trailer type an interaction event fires only when authenticated is false;
     * EMPTY is recorded without an event, and any other number is ignored. Example: MC_DOT's
     * ordinal with authenticated false sends one event tagged CANCELLED_FAILED_MC_DOT and appends
     * FAILED_MC_OR_DOT.
     */
    fun recordSecurityProblem(problem: Int, authenticated: Boolean) {
        // Compares ordinals, so reordering SecurityProblems changes which branch a stored number
        // selects.
        when (problem) {
            AutoDispatchViewModel.SecurityProblems.TRAILER_SIZE.ordinal -> {
                if (!authenticated) {
                    AnalyticsEventUtils.reportTagManagerEvent(
                        this,
                        Events.AUTO_DISPATCH_INTERACTION,
                        AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(
                            ParameterValues.AUTO_DISPATCH,
                            ParameterValues.CONTINUE,
                            ParameterValues.CANCELLED_FAILED_TRAILER_SIZE
                        )
                    )
                }

                // Round-trips the status through its value and fromInt, giving the same kind of
                // entry that reportCallConversion looks up with contains().
                problems.add(
                    AutoDispatchStatusTypes.fromInt(
                        AutoDispatchStatusTypes.FAILED_TRAILER_SIZE.value
                    )
                )
            }

            AutoDispatchViewModel.SecurityProblems.MC_DOT.ordinal -> {
                if (!authenticated) {
                    AnalyticsEventUtils.reportTagManagerEvent(
                        this,
                        Events.AUTO_DISPATCH_INTERACTION,
                        AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(
                            ParameterValues.AUTO_DISPATCH,
                            ParameterValues.CONTINUE,
                            ParameterValues.CANCELLED_FAILED_MC_DOT
                        )
                    )
                }
                problems.add(
                    AutoDispatchStatusTypes.fromInt(
                        AutoDispatchStatusTypes.FAILED_MC_OR_DOT.value
                    )
                )
            }

            AutoDispatchViewModel.SecurityProblems.TRAILER_TYPE.ordinal -> {
                if (!authenticated) {
                    AnalyticsEventUtils.reportTagManagerEvent(
                        this,
                        Events.AUTO_DISPATCH_INTERACTION,
                        AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(
                            ParameterValues.AUTO_DISPATCH,
                            ParameterValues.CONTINUE,
                            ParameterValues.CANCELLED_FAILED_TRAILER_TYPE
                        )
                    )
                }
                problems.add(
                    AutoDispatchStatusTypes.fromInt(
                        AutoDispatchStatusTypes.FAILED_TRAILER_TYPE.value
                    )
                )
            }

            AutoDispatchViewModel.SecurityProblems.EMPTY.ordinal -> {
                problems.add(
                    AutoDispatchStatusTypes.fromInt(AutoDispatchStatusTypes.FAILED_EMPTY.value)
                )
            }

            else -> {}
        }
    }

    /**
     * Opens AreYouSureDialogActivity with the route and dispatch link and handles its result. When
     * the result intent has extras, its "cancelled" boolean drives analytics: true reports a
     * failed finish plus the call-conversion events, and false reports a completed finish. With no
     * data or no extras no analytics are sent. The result then goes to CancelledResultHandler in
     * every case.
     */
    fun showAreYouSureDialog(route: String) {
        // Registered fresh on each call. The && chain short-circuits, so the also block runs only
        // when the result has data with extras, and the Boolean value of the whole expression is
        // discarded.
        val resultLauncher = registerResultLauncher(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            result.data != null && result.data!!.extras != null && result.data!!.getBooleanExtra(
                "cancelled", false
            ).also { cancel ->
                reportFinishAnalytics(!cancel)
                // Example: cancelled=true gives reportFinishAnalytics(false), which sends the
                // CANCELLED_FAILED_LOAD_VALIDATION interaction, and then one call-conversion event
                // for each recorded problem type.
                if (cancel) reportCallConversion()
            }
            // A confirmed cancellation ends the flow.
            CancelledResultHandler(route, this).onActivityResult(result)
        }

        val intent = Intent(this, AreYouSureDialogActivity::class.java)
        // The route goes in the Screen extra, and the link goes under EXTRA_DISPATCH_LINK, the
        // same key initAutoDispatch reads it from.
        intent.putExtra("Screen", route)
        intent.putExtra("EXTRA_DISPATCH_LINK", dispatchLink)

        resultLauncher.launch(intent)
    }

    /**
     * Sends one CALL_CONVERSION event for each failure type present in problems, however many
     * times it appears. Example: a list holding FAILED_MC_OR_DOT twice and FAILED_EMPTY sends a
     * single MC/DOT event, since FAILED_EMPTY has no branch. recordSecurityProblem never adds
     * FAILED_LOAD_VALIDATION, so its branch fires only if that entry is placed in the list some
     * other way.
     */
    fun reportCallConversion() {
        // An empty list sends nothing.
        if (problems.isNotEmpty()) {
            if (problems.contains(
                    AutoDispatchStatusTypes.fromInt(
                        AutoDispatchStatusTypes.FAILED_TRAILER_TYPE.value
                    )
                )
            ) {
                AnalyticsEventUtils.reportTagManagerEvent(
                    this, Events.CALL_CONVERSION,
                    AnalyticsEventHelper.buildCTAStatusAnalyticsEvent(
                        ParameterValues.AUTO_DISPATCH,
                        ParameterValues.CALL_BROKER,
                        ParameterValues.CANCELLED_FAILED_TRAILER_TYPE
                    )
                )
            }
            if (problems.contains(
                    AutoDispatchStatusTypes.fromInt(
                        AutoDispatchStatusTypes.FAILED_MC_OR_DOT.value
                    )
                )
            ) {
                AnalyticsEventUtils.reportTagManagerEvent(
                    this, Events.CALL_CONVERSION,
                    AnalyticsEventHelper.buildCTAStatusAnalyticsEvent(
                        ParameterValues.AUTO_DISPATCH,
                        ParameterValues.CALL_BROKER,
                        ParameterValues.CANCELLED_FAILED_MC_DOT
                    )
                )
            }
            if (problems.contains(
                    AutoDispatchStatusTypes.fromInt(
                        AutoDispatchStatusTypes.FAILED_TRAILER_SIZE.value
                    )
                )
            ) {
                AnalyticsEventUtils.reportTagManagerEvent(
                    this, Events.CALL_CONVERSION,
                    AnalyticsEventHelper.buildCTAStatusAnalyticsEvent(
                        ParameterValues.AUTO_DISPATCH,
                        ParameterValues.CALL_BROKER,
                        ParameterValues.CANCELLED_FAILED_TRAILER_SIZE
                    )
                )
            }
            if (problems.contains(
                    AutoDispatchStatusTypes.fromInt(
                        AutoDispatchStatusTypes.FAILED_LOAD_VALIDATION.value
                    )
                )
            ) {
                AnalyticsEventUtils.reportTagManagerEvent(
                    this, Events.CALL_CONVERSION,
                    AnalyticsEventHelper.buildCTAStatusAnalyticsEvent(
                        ParameterValues.AUTO_DISPATCH,
                        ParameterValues.CALL_TQL,
                        ParameterValues.CANCELLED_FAILED_LOAD_VALIDATION
                    )
                )
            }
        }
    }

    /**
     * Lays out the required are-you-empty label above the YesNoModalChipGroup chips, with 16dp of
     * space on top.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @Composable
    fun FancyRadioGroup() {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
            Spacer(modifier = Modifier.padding(top = Dp(16F)))
            val isEmptyLabelText = stringResource(R.string.txt_are_you_empty_req)
            Text(text = isEmptyLabelText, fontSize = 18.sp)
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                YesNoModalChipGroup()
            }
        }
    }

    /**
     * Same pair as trackingButtonColors: a blue container with white content.
     */
    @Composable
    fun buttonColors(): ButtonColors = ButtonDefaults.buttonColors(
        containerColor = colorResource(id = R.color.tql_blue),
        contentColor = colorResource(id = R.color.white)
    )

    @Composable
    fun checkListColors(): CheckboxColors = CheckboxDefaults.colors(
        checkedColor = colorResource(id = R.color.tql_blue),
        uncheckedColor = colorResource(id = R.color.gray),
        checkmarkColor = colorResource(id = R.color.white)
    )

    /**
     * Only the disabled and selected container colors are overridden; other chip states keep the
     * FilterChipDefaults values.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun filterChipColor(): SelectableChipColors = FilterChipDefaults.filterChipColors(
        disabledContainerColor = colorResource(id = R.color.white),
        selectedContainerColor = colorResource(id = R.color.tql_light_blue)
    )

    /**
     * The reverse of trackingButtonColors, used for the secondary buttons that also get a 1dp blue
     * border.
     */
    @Composable
    fun negativeTrackingButtonColors(): ButtonColors = ButtonDefaults.buttonColors(
        containerColor = colorResource(id = R.color.white),
        contentColor = colorResource(id = R.color.tql_blue)
    )

    @Composable
    fun trackingButtonColors(): ButtonColors = ButtonDefaults.buttonColors(
        containerColor = colorResource(id = R.color.tql_blue),
        contentColor = colorResource(id = R.color.white)
    )


    /**
     * Reads the fused provider's cached last location and geocodes it to one address. It returns
     * at once, without calling onLocationNotFound, when neither fine nor coarse permission is
     * granted, which is why MissingPermission is suppressed. A null location makes location!!
     * throw NullPointerException, and a geocoder I/O failure throws IOException; both call
     * onLocationNotFound. An empty address list changes nothing.
     */
    @SuppressLint("MissingPermission")
    fun getLastKnownLocation(onLocationNotFound: () -> Unit) {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // The success listener runs on the main thread by default, so the view model fields are
        // written there.
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            val geocoder = Geocoder(this, Locale.US)
            try {
                // Asks for at most one result, and only the first address is used.
                val addressList = geocoder.getFromLocation(
                    location!!.latitude, location.longitude, 1
                )
                if (!addressList.isNullOrEmpty()) {
                    with(autoDispatchViewModel.dispatchCheckCall) {
                        this.city = (addressList[0].locality)
                        // adminArea holds the administrative area name, which the helper turns
                        // into a state abbreviation.
                        this.state = (SupportUtils.getStateAbbreviation(addressList[0].adminArea))
                        this.postalCode = (addressList[0].postalCode)
                    }
                    // Runs only after all three fields are written, so it follows the new postal
                    // code.
                    autoDispatchViewModel.getMileageByPostalCode()
                }
            } catch (e: NullPointerException) {
                onLocationNotFound()
            } catch (e: IOException) {
                onLocationNotFound()
            }
        }
    }



    /**
     * Observed with the activity as lifecycle owner, so toasts show only while it is at least
     * started, and the observer is removed on destroy.
     */
    fun observeToastMessage() {
        autoDispatchViewModel.toastMessage.observe(this) { stringResId: Int ->
            showMessage(
                stringResId
            )
        }
    }

    fun observeException() {
        autoDispatchViewModel.exception.observe(this) { }
    }

    /**
     * Registers directly on activityResultRegistry under a random UUID key. Unlike
     * registerForActivityResult, this key-based overload has no lifecycle owner, so it can be
     * called after the activity has started, as the click handlers and composition here do. Each
     * call makes a new key, so no two launchers share a callback.
     */
    fun registerResultLauncher(
        contract: ActivityResultContract<Intent, ActivityResult>,
        callback: ActivityResultCallback<ActivityResult>
    ): ActivityResultLauncher<Intent> {
        val tag = UUID.randomUUID().toString()
        return activityResultRegistry.register(tag, contract, callback)
    }


    /**
     * Attaches the toast and exception observers, reads the DynamicLink from the intent and starts
     * the dispatch in the view model. It runs from the root composition, and dispatchLink must be
     * set before any dialog or result handler that reads it.
     */
    fun initAutoDispatch() {
        observeToastMessage()
        observeException()

        // Reads the Serializable extra under EXTRA_DISPATCH_LINK, the same key
        // showAreYouSureDialog forwards the link under.
        dispatchLink =
            CommonUtils.getSerializableCompat(intent, "EXTRA_DISPATCH_LINK", DynamicLink::class.java)
        autoDispatchViewModel.startAutoDispatchProcess(dispatchLink)

    }

    /**
     * Success sends a secondary interaction with FINISH and COMPLETE, tagged lightly authenticated
     * for guest or anonymous roles and authenticated otherwise. Failure sends a CTA interaction
     * tagged CANCELLED_FAILED_LOAD_VALIDATION.
     */
    fun reportFinishAnalytics(isSuccess: Boolean) {
        if (isSuccess) {

            AnalyticsEventUtils.reportTagManagerEvent(
                this,
                Events.AUTO_DISPATCH_INTERACTION,
                AnalyticsEventHelper.buildSecondaryInteractionAnalyticEvent(
                    ParameterValues.AUTO_DISPATCH,
                    ParameterValues.FINISH,
                    ParameterValues.COMPLETE,
                    if (AuthUtils.isGuestOrAnonymousRole(application)) ParameterValues.LIGHTLY_AUTHENTICATED else ParameterValues.AUTHENTICATED
                )
            )
        } else {
            AnalyticsEventUtils.reportTagManagerEvent(
                this, Events.AUTO_DISPATCH_INTERACTION, AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(
                    ParameterValues.AUTO_DISPATCH, ParameterValues.FINISH, ParameterValues.CANCELLED_FAILED_LOAD_VALIDATION
                )
            )
        }
    }

    /**
     * Non-digits are stripped from the stored number, then ",," pauses before the extension is
     * dialed. For example, "(800) 555-0100" with extension 1234 gives "tel:8005550100,,1234".
     * ACTION_CALL places the call directly and needs the CALL_PHONE permission; without it
     * ACTION_DIAL opens the dial pad. The activity
     * finishes right after starting the call.
     */
    fun openCallDialPad() {
        val callIntent = Intent(
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) Intent.ACTION_CALL else Intent.ACTION_DIAL
        )
        val mPhone = SharedPreferencesManager.getTqlPhoneNumber()
        // salesPersonExt is inserted as it is; only the stored phone number has non-digits
        // removed.
        callIntent.data = Uri.parse(String.format("tel:%s,,%s", mPhone.replace("\\D".toRegex(), ""), autoDispatchViewModel.loadInfo.salesPersonExt))
        startActivity(callIntent)
        finish()
    }

    /**
     * Returns RESULT_OK with three extras: the finish action tag, the dispatch link's PO number
     * and openMyLoadsDetailsActivity set to true, and then closes. The success and cancellation
     * dialogs that do not place a call end here.
     */
    fun finishActivityAction() {
        val returnIntent = Intent()
        returnIntent.putExtra("FinishAction", "fromAutoDispatchEtaOnSuccess")
        returnIntent.putExtra("AutoDispatchPoNumber", dispatchLink.poNumber)
        returnIntent.putExtra("openMyLoadsDetailsActivity", true)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    override fun inject(autoDispatchComponent: AutoDispatchComponent)  {
        autoDispatchComponent.inject(this)
    }

    /**
     * Shows a long toast for a string resource; observeToastMessage feeds it.
     */
    override fun showMessage(resId: Int)  {
        Toast.makeText(this, resId, Toast.LENGTH_LONG).show()
    }

}
