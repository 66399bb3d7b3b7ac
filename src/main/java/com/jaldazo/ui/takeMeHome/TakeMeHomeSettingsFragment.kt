/*
 * Shows and edits take-me-home settings through one injected view model that is shared by the
 * origin, destination and load-details include layouts. onCreateView binds the layouts and
 * attaches event bindings built from a request the view model generates. It then asks the view
 * model to fetch settings and observes its LiveData for messages, progress dialogs and finishing.
 * The save button reduces the weight text to digits and hands it to the view model, while the back
 * arrow posts the current request as a fragment result before leaving. The binding exists only
 * between onCreateView and view destruction, so each binding!! call depends on that window.
 */
package com.jaldazo.ui.takeMeHome

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.apis.UserController
import com.jaldazo.core.data.models.PlaceType
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.models.settings.TakeMeHomeSettings
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.databinding.FragmentTakeMeHomeSettingsBinding
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.ui.eventBindings.LBDetailsEventBindings
import com.jaldazo.ui.eventBindings.LBPlaceEventBindingOrigin
import com.jaldazo.ui.eventBindings.LBPlaceEventBindingsDestination
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import javax.inject.Inject

class TakeMeHomeSettingsFragment : BaseFragment(), ITakeMeHomeSettingsView {

    /**
     * Set in onCreateView and cleared in both onDestroyView and onDestroy.
     */
    var binding: FragmentTakeMeHomeSettingsBinding? = null

    @Inject
    lateinit var appPreferencesHelper: AppPreferencesHelper

    @Inject
    lateinit var viewModel: TakeMeHomeSettingsViewModel

    @Inject
    lateinit var authUtils: AuthUtils

    @Inject
    lateinit var userController: UserController

    private lateinit var toolbarTitle: TextView

    lateinit var toolBar: Toolbar

    /**
     * Only assigned by showProgressDialog, so hideProgressDialog and the finishProgressDialog
     * observer need a dialog to have been shown first or the lateinit access throws.
     */
    lateinit var progressDialog: ProgressDialog

    /**
     * requireActivity throws if the fragment is not attached.
     */
    override fun getContext(): Context = requireActivity()

    override fun updateTakeMeHomeSettings(takeMeHomeSettings: TakeMeHomeSettings) {
        this.appPreferencesHelper.takeMeHomeSettings = takeMeHomeSettings
    }

    override fun getTakeMeHomeSettings(): TakeMeHomeSettings? {
        // Yields null once the binding is cleared or when no view model is set on it.
        binding?.let {
            return it.viewModel?.takeMeHomeSettings
        }
        return null
    }

    override fun finish() {
        // Leaves the screen through the activity's own back handling.
        activity?.onBackPressed()
    }

    override fun hideKeyboard(activity: Activity) {
        SupportUtils.hideKeyboard(activity)
    }

    override fun hideProgressDialog() {
        if (progressDialog.isShowing)
            progressDialog.dismiss()
    }

    override fun showProgressDialog(message: String) {
        // A new dialog is created on each call and stored so it can be dismissed later.
        progressDialog = DesignUtil.CustomProgressDialog(requireActivity(), message)
        progressDialog.show()
    }

    override fun updateLoadBuilderRequest(loadSearchRequest: LoadBuilderRequest) {

    }

    override fun clearSearchRequest() {

    }

    fun setOriginFromArguments() {
        // With no such argument nothing changes; if the argument exists but has no origin, setCity
        // receives nulls.
        if (arguments?.containsKey(ARG_LOAD_BUILDER_REQUEST) == true) {
            val loadBuilderRequest =
                arguments?.let {
                    CommonUtils.getSerializableCompat(
                        it,
                        ARG_LOAD_BUILDER_REQUEST,
                        LoadBuilderRequest::class.java
                    )
                }
            viewModel.setCity(
                loadBuilderRequest?.origin?.city,
                loadBuilderRequest?.origin?.cityId,
                PlaceType.ORIGIN
            )

        }
    }

    fun bindEventBindings(loadSearchRequest: LoadBuilderRequest) {
        // All three event bindings share one request, so origin and destination come from the same
        // object; nothing is bound when the binding is null.
        binding?.run {
            layoutLoadDetails.setDetailsEventBindings(
                LBDetailsEventBindings(
                    requireActivity(),
                    this@TakeMeHomeSettingsFragment, layoutLoadDetails,
                    loadSearchRequest
                )
            )
            layoutOrigin.setPlaceEventBindings(
                LBPlaceEventBindingOrigin(
                    this@TakeMeHomeSettingsFragment, layoutOrigin,
                    loadSearchRequest.origin, PlaceType.ORIGIN
                )
            )
            layoutDestination.setPlaceEventBindings(
                LBPlaceEventBindingsDestination(
                    this@TakeMeHomeSettingsFragment,
                    layoutDestination, loadSearchRequest.destination, PlaceType.DESITNATION
                )
            )
        }
    }

    fun setupToolbar() {
        with(binding!!.root) {
            toolBar = findViewById<Toolbar>(R.id.fragment_toolbar)!!
            toolbarTitle = findViewById<TextView>(R.id.toolbar_title)!!
            toolBar.setNavigationIcon(R.drawable.ic_back_button)
            toolbarTitle.text = getString(R.string.txt_settings_home_title)
            toolBar.setNavigationOnClickListener {
                // Hand the current settings back to the calling fragment before leaving
                parentFragmentManager.setFragmentResult(
                    "TakeMeHomeSettings", Bundle().apply {
                        // The same string is both the result key and the bundle key, so the
                        // listener in the parent must use it for both, and it receives a freshly
                        // generated request rather than the stored settings.
                        putSerializable("TakeMeHomeSettings", viewModel.generateLoadBuilderRequest())
                    }
                )
                requireActivity().onBackPressed()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container only supplies layout params; the fragment manager attaches the view.
        binding = FragmentTakeMeHomeSettingsBinding.inflate(inflater, container, false)
        binding!!.viewModel = viewModel
        binding!!.layoutOrigin?.setViewModel(viewModel)
        binding!!.layoutDestination?.setViewModel(viewModel)
        binding!!.layoutLoadDetails?.setViewModel(viewModel)

        // The origin editor shows no city or state input on this screen.
        binding!!.layoutOrigin?.tlLbCity?.visibility = View.GONE
        binding!!.layoutOrigin?.tlLbState?.visibility = View.GONE
        // Bindings are made from the view model's request before the API fetch is started.
        bindEventBindings(viewModel.generateLoadBuilderRequest())
        binding?.viewModel?.getTakeMeHomeSettingsFromApi()

        /**
         * Set handler for messages
         */
        binding?.viewModel?.messageHandler?.observe(viewLifecycleOwner, {
            // The LiveData carries a string resource id that is resolved here.
            it?.let {
                val message = getString(it)
                showMessage(message)
            }
        })
        /**
         * handler for notify finish activities
         */
        binding?.viewModel?.isFinished?.observe(viewLifecycleOwner, {
            if (it) {
                finish()
            }
        })
        /**
         * ProgressDialog updates
         * */
        binding?.viewModel?.progressHandler?.observe(viewLifecycleOwner, {
            it?.let {
                showProgressDialog(getString(it))
            }
        })

        /**
         * Progress Dialog Dismiss
         */
        binding?.viewModel?.finishProgressDialog?.observe(viewLifecycleOwner, {
            if (it) {
                // Dismisses the dialog directly, not through hideProgressDialog, so it skips the
                // isShowing check.
                progressDialog.dismiss()
            }
        })
        SupportUtils.setActivityOrientation(requireActivity())
        AnalyticsScreenUtils.reportScreenView(
            requireActivity(),
            AnalyticsScreens.SCREEN_TAKE_ME_HOME_SETTINGS
        )
        setHasOptionsMenu(true)
        setupToolbar()

        // The date card is hidden because this screen does not use it.
        binding!!.layoutLoadDetails?.cardLbDate?.visibility = View.GONE

        binding!!.tvDestinationHeader?.text = getString(R.string.txt_hometown)


        binding!!.fabTakeMakeHomeSettingsSave?.setOnClickListener {
            if (SupportUtils.isNetworkConnected(requireActivity())) {

                // Keeps digits only, for example "45,000 lbs" becomes "45000" and "12.5" becomes
                // "125".
                val weight =
                    binding?.layoutLoadDetails?.etWeightText?.text.toString()
                        .replace("[^0-9]".toRegex(), "")
                // Empty text or a value too large for Int falls back to 0.
                val weightValue = weight.toIntOrNull() ?: 0

                binding?.viewModel?.setWeight(weightValue)
                binding?.viewModel?.saveTakeMeHomeSettingsToSharedPref()
            } else {
                SupportUtils.showNetworkDialog(requireActivity())
            }

            // Reported on every tap, whether or not the network check passed, using the
            // trailer-type and radius text as displayed.
            AnalyticsEventUtils.reportTagManagerEvent(
                requireActivity(),
                Events.TMH_SETTINGS_INTERACTION,
                AnalyticsEventHelper.buildTMHSettingsAnalyticEvent(
                    ParameterValues.TAKE_ME_HOME_SETTINGS,
                    ParameterValues.SAVE,
                    binding?.layoutLoadDetails?.tvTrailerType?.text.toString(),
                    binding!!.layoutOrigin?.tvLbRadius?.text.toString()
                )
            )
        }
        (activity as AppCompatActivity).supportActionBar?.hide()
        // Runs after the setup above, so an origin passed in the arguments is applied last during
        // creation.
        setOriginFromArguments()
        return binding?.root
    }

    override fun onDestroy() {
        // Repeats the onDestroyView cleanup; the null-safe calls make it a no-op if the binding is
        // already gone.
        super.onDestroy()
        binding?.viewModel = null
        binding?.unbind()
        binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here keeps it from outliving the view it holds.
        binding?.viewModel = null
        binding?.unbind()
        binding = null
    }

    /**
     * @param item this method is used to identify if the back button is pressed or not and it is calling finish() method
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home item is handled; returning false for others lets other handlers process
        // them.
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the fragment pauses.
        hideKeyboard(requireActivity())
    }

    companion object {

        const val ARG_LOAD_BUILDER_REQUEST = "LoadBuilderRequest"
        /**
         * Sets no arguments, so setOriginFromArguments changes nothing unless the caller adds
         * ARG_LOAD_BUILDER_REQUEST afterwards.
         */
        fun newInstance(): TakeMeHomeSettingsFragment {
            return TakeMeHomeSettingsFragment()
        }
    }
}
