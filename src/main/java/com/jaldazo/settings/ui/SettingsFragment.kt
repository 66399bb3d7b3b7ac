/*
 * Shows the settings screen: a list of setting rows chosen by whether a user is signed in, plus
 * buttons to create an account, delete the account and log in or out. onCreateView inflates the
 * binding and wires the button listeners. onResume reads the stored user again, updates the login
 * state and rebuilds the row list and its adapter each time the screen comes back. Row taps are
 * routed by matching the row title against string resources, which opens a custom tab or a nested
 * settings fragment. Logging out and a successful delete-account result both end the session
 * through a main-thread coroutine.
 */
package com.jaldazo.settings.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.models.auth.Account
import com.jaldazo.core.data.models.settings.SettingsType
import com.jaldazo.core.utils.CoreCommonUtils
import com.jaldazo.core.utils.onDestroyNullable
import com.jaldazo.databinding.FragmentSettingsBinding
import com.jaldazo.databinding.ListItemSettingsTypeBinding
import com.jaldazo.settings.di.SettingsComponent
import com.jaldazo.settings.ui.account.AccountSettingsFragment
import com.jaldazo.ui.takeMeHome.TakeMeHomeSettingsFragment
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsFragment : SettingsBaseFragment() {

    @Inject
    lateinit var commonUtils: CommonUtils
    /**
     * Set in onResume from whether getUserInfo returns a user. It decides whether the login/logout
     * button ends the session or opens the login screen.
     */
    private var isAuthenticated = false

    private val bindingDelegate = onDestroyNullable<FragmentSettingsBinding>()
    /**
     * Assigned in onCreateView and read by the click handlers, onResume and the adapter's row
     * click, so those run only while a view exists.
     */
    private var binding by bindingDelegate

    /**
     * loadSettingsTypes replaces this with a new list on each call. Each adapter keeps the list it
     * was built with and reads rows from that list, not from this field.
     */
    private var settingsTypes = ArrayList<SettingsType>()

    /**
     * This first instance is never attached to the RecyclerView. onResume clears it, and
     * loadSettingsTypes attaches a new one.
     */
    private var adapter: SettingsListAdapter? =
        SettingsListAdapter(settingsTypes)

    /**
     * Result launcher for delete account request
     */
    private val deleteAccountLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK ends the session; a cancelled or other result leaves the user signed
            // in.
            if (it.resultCode == Activity.RESULT_OK) {
                // End the user's session
                endSession()
            }
        }

    /**
     * Pages opened in a custom tab by the three legal rows in onRowClick and by the create-account
     * button.
     */
    companion object {
        const val TERMS_URL = "https://www.company.example/terms"
        const val PRIVACY_URL = "https://www.company.example/privacy"
        const val EULA_URL = "https://www.company.example/eula-carrier-dashboard"
        const val REGISTER_URL = "https://register.company.example"
    }

    private fun onCreateAccountClick(view: View) {
        CommonUtils.openCustomTab(requireActivity(), REGISTER_URL)

        AnalyticsEventUtils.reportTagManagerEvent(
            requireActivity(), Events.NEW_ACCOUNT_NAVIGATION, AnalyticsEventHelper.buildCTAMenuNavigation(
                ParameterValues.SETTINGS,
                ParameterValues.CREATE_AN_ACCOUNT
            )
        )
    }

    /**
     * Fires intent for DeleteAccountActivity
     */
    private fun onDeleteAccountClick(view: View) {
        deleteAccountLauncher.launch(Intent(requireActivity(), DeleteAccountActivity::class.java))
    }

    /**
     * Logs the user in if not authenticated OR Logs user out
     */
    private fun onLoginLogoutClick(view: View) {
        if (isAuthenticated) {
            endSession()
        } else {
            // The button stays disabled while the login screen is open. onResume enables it again
            // when this screen returns.
            binding.btnSettingsLoginLogout.isEnabled = false
            CommonUtils.openLoginScreen(requireActivity(), "Settings", false)
        }
    }

    override fun inject(settingsComponent: SettingsComponent) {
        settingsComponent.inject(this)
    }

    private fun loadSettingsTypes() {
        // Starts from a new list so rows from an earlier resume are not added twice.
        settingsTypes = ArrayList()

        val accountSettings = SettingsType(
            getString(R.string.txt_account_settings),
            getString(R.string.txt_account_settings_info)
        )

        val takeMeHomeSettings = SettingsType(
            getString(R.string.txt_settings_home_title),
            getString(R.string.txt_settings_home_info)
        )

        val termsSettings = SettingsType(getString(R.string.legal_terms))
        val privacySettings = SettingsType(getString(R.string.legal_privacy))
        val licenseSettings = SettingsType(getString(R.string.legal_license))

        val userInfo = Account().getUserInfo(requireActivity())
        // A missing user counts as not accounting-only. With no user, the block below is skipped
        // anyway.
        val isAccountantUser = userInfo?.isAccountingOnly ?: false

        // Example: a signed-in user who is not accounting-only gets five rows: account,
        // take-me-home, terms, privacy, license. An accounting-only user gets four, without
        // take-me-home. With no user, only the three legal rows appear.
        userInfo?.let {
            settingsTypes.add(accountSettings)

            if (!isAccountantUser) {
                settingsTypes.add(takeMeHomeSettings)
            }
        }

        settingsTypes.add(termsSettings)
        settingsTypes.add(privacySettings)
        settingsTypes.add(licenseSettings)

        // A new adapter is needed because the list was replaced; the old adapter still points at
        // the previous list.
        adapter = SettingsListAdapter(settingsTypes)
        binding.rvSettingsTypeList.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)

        AnalyticsScreenUtils.reportScreenView(requireActivity(), AnalyticsScreens.SCREEN_SETTINGS)

        val layoutManager = LinearLayoutManager(activity)
        binding.rvSettingsTypeList.layoutManager = layoutManager

        // Fills the version label once per view creation; onResume does not refresh it.
        binding.tvSettingsAppVersion.text = CommonUtils.getAppVersionName(requireActivity())

        binding.btnCreateAccount.setOnClickListener {
            onCreateAccountClick(it)
        }

        binding.txtDeleteAccount.setOnClickListener {
            onDeleteAccountClick(it)
        }

        binding.btnSettingsLoginLogout.setOnClickListener {
            onLoginLogoutClick(it)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        adapter = null

        // Read on each resume so a login or logout done elsewhere shows up when the user returns.
        isAuthenticated = (Account().getUserInfo(requireActivity()) != null)

        // Passes the flag to the layout through data binding; the layout uses it to choose what
        // the login/logout button and account controls show.
        binding.isAuthenticated = isAuthenticated
        binding.btnSettingsLoginLogout.isEnabled = true

        loadSettingsTypes()
    }

    /**
     * Ends the users session
     */
    private fun endSession() {
        // Runs on the main thread, and only while the fragment still has an activity.
        CoroutineScope(Dispatchers.Main).launch {
            commonUtils.launchEndSessionTab(activity ?: return@launch)
        }
    }

    inner class SettingsListAdapter(
        private val settingsTypes: ArrayList<SettingsType>
    ) : RecyclerView.Adapter<SettingsListAdapter.ViewHolder>() {

        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            /**
             * The row is inflated and then bound with bind, so DataBindingUtil.getBinding can find
             * the binding again in onBindViewHolder.
             */
            val bindingListItem = ListItemSettingsTypeBinding
                .bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_settings_type, parent, false)
                )
                .apply {
                    // Each new holder gets one listener. The row's position is looked up at click
                    // time, so a recycled row still routes to the item it currently shows.
                    root.setOnClickListener { onRowClick(it) }
                }

            return ViewHolder(bindingListItem.root)
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val currentSettingsType = settingsTypes[position]

            DataBindingUtil.getBinding<ListItemSettingsTypeBinding>(viewHolder.itemView)
                ?.also {
                    it.settingsType = currentSettingsType

                    // Rows with an empty description hide that text view, so only the title shows.
                    if (currentSettingsType.description.isEmpty()) {
                        it.tvSettingsTypeDescription.visibility = View.GONE
                    } else {
                        it.tvSettingsTypeDescription.visibility = View.VISIBLE
                    }
                }
        }

        override fun getItemCount(): Int = settingsTypes.size

        private fun onRowClick(view: View) {
            // Looks up the position in the outer binding's RecyclerView, then reads the title from
            // this adapter's own list.
            val position = binding.rvSettingsTypeList.getChildLayoutPosition(view)
            val settingsTitle = settingsTypes[position].title

            // Routing depends on the title text equalling the same string resource used in
            // loadSettingsTypes. A title that matches no branch does nothing.
            when (settingsTitle) {
                getString(R.string.legal_terms) -> CommonUtils.openCustomTab(requireActivity(), TERMS_URL)
                getString(R.string.legal_privacy) -> CommonUtils.openCustomTab(requireActivity(), PRIVACY_URL)
                getString(R.string.legal_license) -> CommonUtils.openCustomTab(requireActivity(), EULA_URL)
                getString(R.string.txt_account_settings) -> {
                    CoreCommonUtils.navigateToFragment(requireActivity(),
                        this@SettingsFragment, AccountSettingsFragment())
                }
                getString(R.string.txt_settings_home_title) -> {
                    CoreCommonUtils.navigateToFragment(requireActivity(),
                        this@SettingsFragment, TakeMeHomeSettingsFragment())
                }
            }
        }
    }
}
