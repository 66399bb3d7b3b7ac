/*
 * Asks the user to sign in, either by starting sign-in at once or by first showing a Compose
 * bottom sheet that offers sign-in or account creation. Launch extras steer it: "RequestAction"
 * picks the path and can change the header text, while "FinishAction" goes to the presenter when
 * sign-in starts and back to the caller in the result. The activity is the view for an injected
 * presenter: it attaches itself in onCreate, forwards sign-in clicks, and exposes the login
 * button, the loading panel and the stored discovery document through the view interface. Both
 * finishing methods set result code RESULT_FROM_LOGIN with a "FromCancelLogin" flag.
 */
package com.jaldazo.ui.authentication.request

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.databinding.ActivityAuthenticationRequestBinding
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import javax.inject.Inject
import net.openid.appauth.AuthorizationServiceConfiguration

class AuthRequestActivity : BaseActivity(), IAuthRequestView {

    /**
     * Presenter typed to this view interface; it must be attached in onCreate before
     * startAuthentication calls onAuthenticateClick on it.
     */
    @Inject
    internal lateinit var presenter: AuthRequestPresenter<IAuthRequestView>

    /**
     * Assigned in onCreate from the data-binding layout; the view-interface methods below read it,
     * so they must not run before onCreate.
     */
    lateinit var binding: ActivityAuthenticationRequestBinding

    @Inject
    lateinit var appPreferencesHelper: AppPreferencesHelper

    /**
     * The presenter gets the activity itself as its Context through the view interface.
     */
    override fun getContext(): Context = this@AuthRequestActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This layout is the window content until setContent below runs; after that the Compose
        // sheet replaces it as the content view, though the binding object keeps its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_authentication_request)
        // Attaching before either branch below matters because the direct path calls
        // startAuthentication straight away.
        presenter.onAttach(this)

        // Null when there are no extras or no "RequestAction" key, so the checks below treat a
        // missing extra like an unknown one.
        val requestAction = if (intent.extras != null && intent.extras!!.containsKey("RequestAction"))
            intent.getStringExtra("RequestAction") else null

        // The match is against the localized resource string, so the caller must pass that exact
        // text for the header to change.
        if (requestAction != null && requestAction.isNotEmpty() && requestAction == getString(R.string.txt_login_failed)) {
            binding.tvFeatureRequiresLogin.text = getString(R.string.txt_login_failed)
        }

        // Resets the bound layout to show the login button and hide the loading panel before any
        // sign-in starts.
        hideProgressDialog()
        // "Settings" and "Header" skip the sheet and start sign-in at once; any other value,
        // including null or empty, shows the bottom sheet.
        if (requestAction != null && requestAction.isNotEmpty() && (requestAction == "Settings" || requestAction == "Header")) {
            startAuthentication()
        } else {
            setContent {
                BottomSheetLoginDialog()
            }
        }
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Preview
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun BottomSheetLoginDialog() {
        // Half-expanded is both skipped and refused in confirmValueChange, so the sheet is only
        // ever Expanded or Hidden; it starts Expanded so it is open on first frame.
        val modalBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Expanded,
            confirmValueChange = {
                it != ModalBottomSheetValue.HalfExpanded
            },
            skipHalfExpanded = true
        )
        // Only the top corners are rounded because the sheet rises from the bottom edge.
        val sheetShape = RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp)
        ModalBottomSheetLayout(
            sheetContent = {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Drag handle
                    Button(
                        onClick = {},
                        modifier = Modifier
                            .padding(start = 35.dp, top = 12.dp, end = 35.dp)
                            .requiredSize(32.dp, 4.dp),
                        enabled = false,
                        elevation = null,
                        shape = RoundedCornerShape(70),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color(getColor(R.color.transparent_gray_2)))
                    ) { }
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 24.dp)
                ) {
                    // The empty contentDescription leaves the icon unlabeled for accessibility
                    // services.
                    Image(
                        painter = painterResource(id = R.drawable.tql_icon),
                        contentDescription = "",
                        modifier = Modifier.padding(start = 24.dp, top = 12.dp),
                        alignment = Alignment.TopStart
                    )
                    Text(
                        text = getString(R.string.txt_tql_cdash),
                        modifier = Modifier
                            .padding(start = 24.dp, top = 18.dp)
                            .fillMaxWidth(),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily.SansSerif
                    )
                }
                ConstraintLayout {
                    // Three references chain the greeting texts vertically: hello at the top,
                    // access 8dp below it, signUp right under access.
                    val (hello, access, signUp) = createRefs()
                    Text(
                        text = getString(R.string.txt_hello),
                        modifier = Modifier.constrainAs(hello) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start, 24.dp)
                        },
                        fontFamily = FontFamily.SansSerif,
                        fontSize = 16.sp
                    )
                    Text(
                        text = getString(R.string.txt_acces_that_feature),
                        modifier = Modifier.constrainAs(access) {
                            top.linkTo(hello.bottom, 8.dp)
                            start.linkTo(parent.start, 24.dp)
                            end.linkTo(parent.end, 8.dp)
                        },
                        fontFamily = FontFamily.SansSerif,
                        fontSize = 16.sp
                    )
                    Text(
                        text = getString(R.string.txt_sign_up_message),
                        modifier = Modifier.constrainAs(signUp) {
                            top.linkTo(access.bottom)
                            start.linkTo(parent.start, 24.dp)
                        },
                        fontFamily = FontFamily.SansSerif,
                        fontSize = 16.sp
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.padding(top = 32.dp)
                ) {
                    // Sign-in from the sheet takes the same route as the direct
                    // "Settings"/"Header" path.
                    Button(
                        onClick = { startAuthentication() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 24.dp, end = 24.dp)
                            .requiredHeight(41.dp),
                        elevation = null,
                        shape = RoundedCornerShape(70),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color(getColor(R.color.tql_blue)))
                    ) {
                        Text(
                            text = getString(R.string.txt_sign_in),
                            modifier = Modifier.fillMaxWidth(),
                            color = Color(getColor(R.color.white)),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.padding(bottom = 24.dp)
                ) {
                    // The account event is reported before the registration page opens in a custom
                    // tab; the activity then finishes as a cancel (FromCancelLogin true) so the
                    // caller does not treat it as a completed sign-in.
                    Button(
                        onClick = {
                            AnalyticsEventUtils.reportTagManagerEvent(
                                this@AuthRequestActivity,
                                Events.NEW_ACCOUNT_NAVIGATION,
                                AnalyticsEventHelper.buildCTAMenuNavigation(
                                    ParameterValues.SIGN_IN_MODAL,
                                    ParameterValues.CREATE_AN_ACCOUNT
                                )
                            )
                            CommonUtils.openCustomTab(this@AuthRequestActivity, "https://register.example")
                            finishActivity(true)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 24.dp, end = 24.dp, top = 24.dp, bottom = 12.dp)
                            .requiredHeight(41.dp),
                        elevation = null,
                        shape = RoundedCornerShape(50),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color(getColor(R.color.white))),
                        border = BorderStroke(2.dp, Color(getColor(R.color.ux_light_blue)))
                    ) {
                        Text(
                            text = getString(R.string.txt_create_an_account),
                            modifier = Modifier.fillMaxWidth(),
                            color = Color(getColor(R.color.tql_blue)),
                            fontWeight = FontWeight.Bold,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            },
            sheetState = modalBottomSheetState,
            sheetShape = sheetShape,
            content = {}
        )
        // Closing the sheet finishes the activity
        LaunchedEffect(key1 = modalBottomSheetState) {
            // snapshotFlow emits isVisible each time it changes, starting with true from the
            // Expanded state; once a swipe or a tap outside hides the sheet, the activity finishes
            // as a cancel.
            snapshotFlow { modalBottomSheetState.isVisible }.collect { isVisible ->
                if (!isVisible) finishActivity(true)
            }
        }
    }

    /**
     * Reads "FinishAction" from the launch intent, null if absent, and hands it to the presenter
     * with the fixed "AuthResponse" value; e.g. launched with FinishAction "X", the presenter
     * receives ("AuthResponse", "X").
     */
    fun startAuthentication() {
        val action = if (intent != null && intent.extras != null && intent.extras!!.containsKey(
                "FinishAction"
            )
        ) intent.getStringExtra("FinishAction") else null
        presenter.onAuthenticateClick("AuthResponse", action)
    }

    /**
     * Takes a View so a layout onClick can call it; the view is not used.
     */
    fun authenticate(view: View) {
        startAuthentication()
    }

    /**
     * Unlike finishActivity(true), this result carries only FromCancelLogin=true and no
     * "FinishAction" extra.
     */
    fun closeLogin(view: View) {
        setResult(
            CommonUtils.RESULT_FROM_LOGIN, Intent().putExtra("FromCancelLogin", true)
        )
        finish()
    }

    override fun disableLoginBtn() {
        binding.btnAuthLogin.isEnabled = false
    }

    override fun enableLoginBtn() {
        binding.btnAuthLogin.isEnabled = true
    }

    /**
     * Echoes the launch "FinishAction" back with the flag: launched with FinishAction "X",
     * finishActivity(false) returns FromCancelLogin=false and FinishAction="X"; with no extras,
     * FinishAction is put as null.
     */
    override fun finishActivity(fromCancel: Boolean) {
        val result = Intent().putExtra("FromCancelLogin", fromCancel)
        val extras = intent.extras
        setResult(
            CommonUtils.RESULT_FROM_LOGIN, result.putExtra(
                "FinishAction",
                if (extras == null) null else extras.getString(
                    "FinishAction"
                )
            )
        )
        finish()
    }

    /**
     * The presenter reads and writes the discovery configuration through these two methods, which
     * only pass it to appPreferencesHelper.
     */
    override fun getDiscoveryDoc(): AuthorizationServiceConfiguration? {
        return appPreferencesHelper.discoveryDoc
    }

    override fun setDiscoveryDoc(discoveryDoc: AuthorizationServiceConfiguration?) {
        appPreferencesHelper.discoveryDoc = discoveryDoc
    }

    /**
     * The loading panel and the login button are swapped so only one shows at a time;
     * hideProgressDialog reverses both.
     */
    override fun showProgressDialog(loadingMessage: String) {
        binding.loadingContainer.visibility = View.VISIBLE
        binding.loadingDescription.text = loadingMessage
        binding.btnAuthLogin.visibility = View.GONE
    }

    override fun hideProgressDialog() {
        binding.loadingContainer.visibility = View.GONE
        binding.btnAuthLogin.visibility = View.VISIBLE
    }

    /**
     * The message and keyboard requests from the view interface do nothing in this activity.
     */
    override fun showMessage(resId: Int) {}
    override fun showMessage(message: String) {}
    override fun hideKeyboard(activity: Activity) {}

    companion object
}
