/*
 * Handles an authorization response and sends the user on to the next screen. onStart and
 * onNewIntent pass the activity's intent to handleAuthIntent, which hands a flagged response to
 * the presenter attached in onCreate. The presenter answers through the view callbacks: it shows
 * the carrier picker, shows a no-carriers dialog, reopens the request screen, or calls
 * finishActivity. finishActivity sends a MainActivity intent both as a broadcast and as this
 * activity's result, then closes the screen.
 */
package com.jaldazo.ui.authentication.response

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil.setContentView
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.databinding.ActivityAuthenticationResponseBinding
import com.jaldazo.ui.authentication.CarrierSwitchingBottomSheetActivity
import com.jaldazo.ui.authentication.request.AuthRequestActivity
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.ui.main.MainActivity
import com.jaldazo.util.CarrierApplication
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class AuthResponseActivity : BaseActivity(), IAuthResponseView {

    @Inject
    lateinit var commonUtils: CommonUtils

    lateinit var binding: ActivityAuthenticationResponseBinding

    /**
     * Extra keys and values shared with the request, picker and main screens. Changing any of them
     * breaks the screens that read them.
     */
    companion object {
        const val FINISH_ACTION_NAME = "FinishAction"
        const val CALLED_FROM_LOGIN = "fromLogin"
        const val FINISH_WITHOUT_ACTION = "finish"
        const val AUTH_RESPONSE = "AuthResponse"
        const val AUTH_REQUEST = "RequestAction"
        const val LOGIN_FAILED = "LoginFailed"
        const val IS_REQUIRED = "isRequired"
        const val SWITCH_CARRIER = "SwitchCarrier"
        const val PREVENT_DRAWER_CLOSE = "PreventDrawerClose"
    }

    @Inject
    internal lateinit var presenter: AuthResponsePresenter<IAuthResponseView>

    /**
     * Registered as a property initializer, since AndroidX requires launchers to be registered
     * before the activity is started. Only the result's data is checked, not its result code. A
     * picker that returns no data leaves this screen open.
     */
    val carrierSwitchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result.data?.let {
            finishActivity(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned before the presenter is attached, because the view callbacks
        // touch binding.rlAuthenticating and a lateinit read before assignment throws.
        binding = setContentView(this, R.layout.activity_authentication_response)
        presenter.onAttach(this)
        AnalyticsScreenUtils.reportScreenView(this, AnalyticsScreens.SCREEN_LOGIN_RESPONSE)
    }

    /**
     * Gives the presenter this activity as its Context.
     */
    override fun getContext(): Context {
        return this
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleAuthIntent(intent)
    }

    fun handleAuthIntent(intent: Intent?) {
        intent?.let {
            // Only an AUTH_RESPONSE extra that is present and true reaches the presenter; a null
            // intent, a missing extra or false does nothing. The extra is removed once handled, as
            // the response's code can be exchanged only once.
            if (it.extras != null && it.hasExtra(AUTH_RESPONSE) && it.extras!!.getBoolean(
                    AUTH_RESPONSE
                )
            ) {
                it.removeExtra(AUTH_RESPONSE)
                presenter.handleAuthorizationResponse(it)
            }
        }
    }

    /**
     * The outcome depends on the flag. With isAuthenticated true and no FinishAction on the
     * launching intent, the extras are FinishAction=fromLogin and PreventDrawerClose=false. With
     * false, the only extra is FinishAction=finish.
     */
    override fun finishActivity(isAuthenticated: Boolean) {
        val intent: Intent
        if (isAuthenticated) {
            intent = Intent(this, MainActivity::class.java)
            (application as CarrierApplication).clearTracker()
            var finishAction = CALLED_FROM_LOGIN
            // A FinishAction supplied by the screen's launcher is passed through unchanged.
            if (getIntent() != null && getIntent().hasExtra(FINISH_ACTION_NAME)) {
                finishAction = getIntent().getStringExtra(FINISH_ACTION_NAME)!!
            }
            intent.putExtra(PREVENT_DRAWER_CLOSE, false)
            intent.putExtra(FINISH_ACTION_NAME, finishAction)
        } else {
            intent = Intent(
                this,
                MainActivity::class.java
            )
            intent.putExtra(FINISH_ACTION_NAME, FINISH_WITHOUT_ACTION)
        }

        // MainActivity's login receiver reads the same extras and opens the screen to show.
        sendBroadcast(Intent(intent).setComponent(null).setAction(AuthUtils.RECEIVER_LOGIN_RESPONSE).setPackage(packageName))
        // Any caller waiting on a result receives the same intent, with RESULT_FROM_LOGIN as the
        // result code.
        setResult(CommonUtils.RESULT_FROM_LOGIN, intent)
        (application as CarrierApplication).clearTracker()
        finish()
        hideKeyboard(this)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, but a response intent is handled only on the first, so returning
        // from the carrier picker or the background does not exchange its code again; onNewIntent
        // covers intents delivered while this instance already exists.
        handleAuthIntent(intent)
    }

    /**
     * Takes the activity explicitly and ignores which, so the button only ever produces this one
     * outcome.
     */
    private fun onNoCarriersConfirmed(
        activity: AuthResponseActivity,
        dialog: DialogInterface,
        which: Int
    ) {
        // Ending the session runs in the background; the dialog closes right away
        CoroutineScope(Dispatchers.IO).launch { activity.commonUtils.launchEndSessionTab(activity) }
        dialog.dismiss()
        // The user is sent to MainActivity with the plain finish action while the end-session tab
        // may still be launching.
        activity.finishActivity(false)
    }

    override fun displayNoCarriersDialog() {
        // Hides the authenticating progress before the dialog shows.
        binding.rlAuthenticating.visibility = View.GONE
        val builder = AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog)
        builder.setMessage(R.string.no_carriers_to_select)
        builder.setPositiveButton("OK") { dialog, which ->
            onNoCarriersConfirmed(this@AuthResponseActivity, dialog, which)
        }
        // The dialog cannot be dismissed by back or an outside tap, so the only way out is OK,
        // which ends the session.
        builder.setCancelable(false)
        builder.show()
    }

    override fun displayCarriers(switchCarrier: Boolean) {
        binding.rlAuthenticating.visibility = View.GONE

        val bottomSheetCarrierIntent = Intent(this, CarrierSwitchingBottomSheetActivity::class.java)
        bottomSheetCarrierIntent.putExtra(SWITCH_CARRIER, switchCarrier)
        // This screen stays until the picker's result reaches carrierSwitchLauncher.
        carrierSwitchLauncher.launch(bottomSheetCarrierIntent)
    }

    override fun openAuthRequest() {
        var finishAction: String? = null
        // These checks read this activity's own intent. The local intent declared below shadows it
        // from that point on.
        if (intent != null && intent.extras != null && intent.extras!!.containsKey(
                FINISH_ACTION_NAME
            )
        ) {
            finishAction = intent.getStringExtra(FINISH_ACTION_NAME)
        }

        val intent = Intent (this, AuthRequestActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        // Tells the request screen that login failed and that login is not required. The finish
        // action is passed on even when it is null.
        intent.putExtra(AUTH_REQUEST, LOGIN_FAILED)
        intent.putExtra(FINISH_ACTION_NAME, finishAction)
        intent.putExtra(IS_REQUIRED, false)
        startActivity(intent)
        // Closes this screen so it does not stay behind the request screen.
        finish()
    }
}
