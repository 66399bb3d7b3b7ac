/*
 * Shows a logging-out screen when the end-session flow returns, then clears the signed-in state
 * and closes itself. onCreate attaches the presenter first, so the presenter's later calls through
 * getBaseView reach this activity. It then clears the application's tracker, broadcasts a menu
 * reset limited to this package, and hands off to handlePostLogout. The presenter nulls the stored
 * settings through takeMeHomeSettings and then calls finishActivity.
 */
package com.jaldazo.ui.authentication.logout

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jaldazo.R
import com.jaldazo.core.data.models.settings.TakeMeHomeSettings
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.databinding.ActivityAuthenticationResponseBinding
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.util.CarrierApplication
import javax.inject.Inject

@SuppressLint("SetTextI18n")
class AuthEndSessionResponseActivity : BaseActivity(), IAuthEndSessionResponseView {

    @Inject
    lateinit var appPreferencesHelper: AppPreferencesHelper

    /**
     * Backed by AppPreferencesHelper rather than a field, so the null the presenter writes here is
     * what clears the stored settings.
     */
    override var takeMeHomeSettings: TakeMeHomeSettings?
        get() = appPreferencesHelper.takeMeHomeSettings
        set(value) {
            appPreferencesHelper.takeMeHomeSettings = value
        }

    @Inject
    internal lateinit var presenter: AuthEndSessionResponsePresenter<IAuthEndSessionResponseView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.onAttach(this)
        // The cast below assumes this layout produces an ActivityAuthenticationResponseBinding;
        // any other binding type would throw ClassCastException.
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_authentication_response)

        (binding as ActivityAuthenticationResponseBinding).loadingDescription.text =
            getString(R.string.txt_logging_out)

        val intent = this.intent
        val extras = intent?.extras
        StringBuilder().apply {
            extras?.also {
                it.keySet().joinTo(this, " || ") {
                    "$it: ${extras.getString(it)}"
                }
            }
        }

        (application as CarrierApplication).clearTracker()

        // MainActivity's menu reset receiver rebuilds the menu and default screen for "Logout". It
        // uses the same "FinishAction" extra key that the authorization request puts on its
        // callback intent.
        val broadcastIntent = Intent(AuthUtils.RECEIVER_MENU_RESET).setPackage(packageName)
        broadcastIntent.putExtra("FinishAction", "Logout")
        sendBroadcast(broadcastIntent)

        // Runs last because it finishes the activity, after the tracker is cleared and the
        // broadcast is sent.
        presenter.handlePostLogout()
    }

    override fun finishActivity() {
        finish()
    }
}
