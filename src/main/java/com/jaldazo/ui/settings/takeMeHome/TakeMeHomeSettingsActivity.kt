/*
 * Screen for editing take-me-home settings: a load-details form and origin and destination
 * (hometown) place forms, each driven by an event-bindings object holding the model being edited.
 * onCreate attaches the presenter, binds blank models with clearSearchRequest, then asks the
 * presenter for the saved settings; updateLoadBuilderRequest can later rebind the forms to a
 * loaded request. Saving reads the forms back through buildLoadBuilderRequest and passes the
 * result to the presenter. The other view methods give the presenter progress dialogs, storage
 * through AppPreferencesHelper, and ways to close or restart screens.
 */
package com.jaldazo.ui.settings.takeMeHome

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequestPlace
import com.jaldazo.core.data.models.settings.TakeMeHomeSettings
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.data.prefs.AppPreferencesHelper
import com.jaldazo.databinding.ActivityTakeMeHomeSettingsBinding
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.ui.authentication.AuthUtils
import com.jaldazo.ui.eventBindings.LBDetailsEventBindings
import com.jaldazo.ui.eventBindings.LBPlaceEventBindings
import com.jaldazo.util.analytics.AnalyticsScreenUtils

import javax.inject.Inject

import timber.log.Timber

class TakeMeHomeSettingsActivity : BaseActivity(), ITakeMeHomeSettingsView {
    @Inject
    lateinit var appPreferencesHelper: AppPreferencesHelper

    @Inject
    lateinit var authUtils: AuthUtils
    /**
     * Assigned in onCreate before anything else touches it; every form method here depends on it.
     */
    lateinit var binding: ActivityTakeMeHomeSettingsBinding

    @Inject
    internal lateinit var presenter: TakeMeHomeSettingsPresenter<ITakeMeHomeSettingsView>
    /**
     * Only assigned by showProgressDialog, so hideProgressDialog must not run before it.
     */
    lateinit var progressDialog: ProgressDialog
    override fun getTakeMeHomeSettings(): TakeMeHomeSettings? {
        return appPreferencesHelper.getTakeMeHomeSettings()
    }

    /**
     * Reads the current models back from the three forms and fills any gap with a fresh object, so
     * the result always has a non-null origin and destination. For example, if the origin form
     * returns null and the destination form returns place X, the result carries a new origin with
     * radius 150 and X as destination.
     */
    fun buildLoadBuilderRequest(): LoadBuilderRequest {
        var loadBuilderRequest: LoadBuilderRequest? = binding.layoutLoadDetails.getLoadBuilderRequest()
        var loadBuilderPlaceOrigin: LoadBuilderRequestPlace? = binding.layoutOrigin.getLoadBuilderPlace()
        var loadBuilderPlaceDestination: LoadBuilderRequestPlace? =
            binding.layoutDestination.getLoadBuilderPlace()

        if (loadBuilderRequest == null)
            loadBuilderRequest = LoadBuilderRequest()

        // A missing place is replaced by an empty one with a radius of 150 rather than left null.
        if (loadBuilderPlaceOrigin == null) {
            loadBuilderPlaceOrigin = LoadBuilderRequestPlace()
            loadBuilderPlaceOrigin.setRadius(150)
        }

        if (loadBuilderPlaceDestination == null) {
            loadBuilderPlaceDestination = LoadBuilderRequestPlace()
            loadBuilderPlaceDestination.setRadius(150)
        }
        // The places are set last, so they overwrite any origin or destination already on the
        // request from the details form.
        loadBuilderRequest.setOrigin(loadBuilderPlaceOrigin)
        loadBuilderRequest.setDestination(loadBuilderPlaceDestination)
        return loadBuilderRequest
    }

    @SuppressLint("CommitPrefEdits")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_take_me_home_settings)
        // Attached after the binding exists, since the presenter may call view methods that use
        // the forms.
        presenter.onAttach(this)
        SupportUtils.setActivityOrientation(this)

        // Analytics Screen Util
        AnalyticsScreenUtils.reportScreenView(this, AnalyticsScreens.SCREEN_TAKE_ME_HOME_SETTINGS)
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.title = "Take Me Home Settings"
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        // Blank bindings must be in place before the settings are requested, because a loaded
        // request replaces them through updateLoadBuilderRequest.
        clearSearchRequest()
        presenter.getTakeMeHomeSettings()
        // The date card and the origin city and state cards are hidden on this screen.
        binding.layoutLoadDetails.cardLbDate.visibility = View.GONE
        binding.layoutOrigin.cardLbCity.visibility = View.GONE
        binding.layoutOrigin.cardLbState.visibility = View.GONE
        binding.tvDestinationHeader.text = getString(R.string.txt_hometown)
        // The form is read only when a network is available; otherwise only the network dialog is
        // shown and nothing is sent.
        binding.fabTakeMakeHomeSettingsSave.setOnClickListener { v: View? ->
            if (SupportUtils.isNetworkConnected(this)) {
                presenter.saveTakeMeHomeSettings(buildLoadBuilderRequest())
            } else {
                SupportUtils.showNetworkDialog(this)
            }
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    /**
     * Back closes the screen; menu and search are consumed without action; every other key returns
     * false and is not passed to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        var result = false
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                finish()
                result = true
            }
            KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_SEARCH -> result = true
        }
        return result
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> false
        }
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(this)
    }

    override fun updateTakeMeHomeSettings(takeMeHomeSettings: TakeMeHomeSettings) {
        appPreferencesHelper.setTakeMeHomeSettings(takeMeHomeSettings)
    }

    /**
     * Detaches the old bindings, then attaches new ones built on an empty request and two empty
     * places, so the forms start blank.
     */
    override fun clearSearchRequest() {
        val loadSearchRequest = LoadBuilderRequest()
        val loadBuilderOrigin = LoadBuilderRequestPlace()
        val loadBuilderDestination = LoadBuilderRequestPlace()
        binding.layoutLoadDetails.detailsEventBindings = null
        binding.layoutOrigin.placeEventBindings = null
        binding.layoutDestination.placeEventBindings = null
        val lbDetailsEventBindings = LBDetailsEventBindings(
            this,
            binding.layoutLoadDetails,
            loadSearchRequest,
            false
        )
        binding.layoutLoadDetails.detailsEventBindings = lbDetailsEventBindings
        val lbEventBindingsOrigin = LBPlaceEventBindings(
            this,
            binding.layoutOrigin,
            loadBuilderOrigin,
            AnalyticsActions.TAKE_ME_HOME_SETTINGS
        )
        binding.layoutOrigin.placeEventBindings = lbEventBindingsOrigin
        val lbEventBindingsDestination = LBPlaceEventBindings(
            this,
            binding.layoutDestination,
            loadBuilderDestination,
            AnalyticsActions.TAKE_ME_HOME_SETTINGS
        )
        binding.layoutDestination.placeEventBindings = lbEventBindingsDestination
    }

    /**
     * Finishes with result code 10 and an empty intent for the calling activity.
     */
    override fun finishActivity() {
        val resultIntent = Intent()
        setResult(10, resultIntent)
        finish()
    }

    /**
     * Logs the request as JSON, then rebinds the details form to the request itself and the place
     * forms to its origin and destination, so later edits and buildLoadBuilderRequest work from
     * these objects.
     */
    override fun updateLoadBuilderRequest(loadSearchRequest: LoadBuilderRequest) {
        Timber.e(Gson().toJson(loadSearchRequest))
        binding.layoutLoadDetails.detailsEventBindings =
            LBDetailsEventBindings(this, binding!!.layoutLoadDetails, loadSearchRequest, false)
        binding.layoutOrigin.placeEventBindings = (
            LBPlaceEventBindings(
                this,
                binding!!.layoutOrigin,
                loadSearchRequest.getOrigin(),
                AnalyticsActions.TAKE_ME_HOME_SETTINGS
            )
            )
        binding.layoutDestination.placeEventBindings = (
            LBPlaceEventBindings(
                this,
                binding!!.layoutDestination,
                loadSearchRequest.getDestination(),
                AnalyticsActions.TAKE_ME_HOME_SETTINGS
            )
            )
    }

    // Show Progress dialog
    override fun showProgressDialog(message: String) {
        // Each call creates a new dialog and replaces the stored reference.
        progressDialog = DesignUtil.CustomProgressDialog(this, message)
        progressDialog.show()
    }

    // Hide progress Dialog
    override fun hideProgressDialog() {
        // Dismisses only when showing, so a second call is harmless once the dialog exists.
        if (progressDialog!!.isShowing) progressDialog!!.dismiss()
    }

    override fun restartMainScreen() {
        AuthUtils.restartMainScreen(this)
    }

    override fun launchEndSessionTab() {
        authUtils.launchEndSessionTab(this)
    }

    companion object
}
