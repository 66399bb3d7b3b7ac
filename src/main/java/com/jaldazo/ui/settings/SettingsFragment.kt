/*
 * Runs a settings screen with a list of settings categories, the app version, and a login or
 * logout button whose label and action depend on whether the current role is anonymous.
 * onCreateView sets up the RecyclerView, then calls populateSettingsList and bindSettingsState.
 * onResume calls both again, so the screen picks up any role change made in another screen, and it
 * may open the take-me-home settings screen when the host intent carries an OnResumeAction extra.
 * The adapter turns a tapped row's position into the screen to open, so the order in which
 * populateSettingsList adds rows must match the position cases in the click handler.
 */
package com.jaldazo.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.models.auth.Account
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.databinding.FragmentSettingsBinding
import com.jaldazo.databinding.ListItemSettingsTypeBinding
import com.jaldazo.models.SettingsType
import com.jaldazo.ui.authentication.AuthUtils
import com.jaldazo.ui.settings.account.AccountSettingsActivity
import com.jaldazo.ui.settings.takeMeHome.TakeMeHomeSettingsActivity
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class SettingsFragment : BaseFragment() {

    @Inject
    lateinit var authUtils: AuthUtils

    private lateinit var binding: FragmentSettingsBinding

    /**
     * Builds a new list and a new adapter on every call. An anonymous role gets a null adapter, so
     * no rows show. Other users get the account row at position 0, and the home row at position 1
     * only when they are not accounting-only.
     */
    fun populateSettingsList() {
        val userInfo = Account().getUserInfo(activity!!)

        // A null role counts as not accounting-only, even when the accounting flag is set.
        val isAccountingOnly = (userInfo?.role != null && userInfo.isAccountingOnly)

        if (!AuthUtils.isAnonymousRole(activity!!)) {
            val settingsTypes = ArrayList<SettingsType>()
            settingsTypes.add(SettingsType(getString(R.string.txt_account_settings), getString(R.string.txt_account_settings_info)))
            if (!isAccountingOnly) {
                settingsTypes.add(SettingsType(getString(R.string.txt_settings_home_title), getString(R.string.txt_settings_home_info)))
            }
            val checkCallListAdapter = CheckCallListAdapter(settingsTypes)
            binding.rvSettingsTypeList.adapter = checkCallListAdapter
            checkCallListAdapter.notifyDataSetChanged()
        } else {
            binding.rvSettingsTypeList.adapter = null
        }
    }

    /**
     * Each call replaces the button's click listener instead of adding a second one, so repeated
     * calls from onResume and onActivityResult leave exactly one listener.
     */
    fun bindSettingsState() {
        binding.tvSettingsAppVersion.text = CommonUtils.getAppVersionName(activity!!)
        if (AuthUtils.isAnonymousRole(activity!!)) {
            binding.btnSettingsLoginLogout.text = getString(R.string.txt_login)
            binding.btnSettingsLoginLogout.setOnClickListener {
                // The button stays disabled so repeated taps cannot open the login screen more
                // than once. onResume enables it again when this screen comes back.
                binding.btnSettingsLoginLogout.isEnabled = false
                CommonUtils.openLoginScreen(activity!!, "Settings", false)
            }
        } else {
            binding.btnSettingsLoginLogout.text = getString(R.string.txt_logout)
            binding.btnSettingsLoginLogout.setOnClickListener {
                // The end-session call runs on the main thread, and only while the fragment still has an activity.
                CoroutineScope(Dispatchers.Main).launch {
                    val hostActivity = activity ?: return@launch
                    authUtils.launchEndSessionTab(hostActivity)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar!!.title = getString(R.string.txt_settings)
        AnalyticsScreenUtils.reportScreenView(activity!!, AnalyticsScreens.SCREEN_SETTINGS)

        val itemDecor = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        // The divider uses the transparent color resource, so rows are spaced by the decoration
        // but no line is visible.
        itemDecor.setDrawable(ContextCompat.getDrawable(activity!!, R.color.transparent)!!)

        binding.rvSettingsTypeList.addItemDecoration(itemDecor)
        val commentsLayoutManager = LinearLayoutManager(activity)
        binding.rvSettingsTypeList.layoutManager = commentsLayoutManager
        binding.rvSettingsTypeList.itemAnimator = DefaultItemAnimator()
        populateSettingsList()
        bindSettingsState()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard(activity!!)
        binding.btnSettingsLoginLogout.isEnabled = true
        // The list is rebuilt because login or logout in another screen can change which rows
        // apply.
        populateSettingsList()

        // Build flavor check; this build is "prod"
        if ("prod" == "dev" || "prod" == "stage") {
            bindSettingsState()
        }

        bindSettingsState()
        // When the extra holds the take-me-home enum, it is replaced with the string
        // "FinishOnBack" before the new screen starts. On the next resume the safe cast gives
        // null, so the screen is not opened again.
        if (activity != null && activity!!.intent != null && activity!!.intent.extras != null && activity!!.intent.hasExtra("OnResumeAction")) {
            val actionType = activity!!.intent.getSerializableExtra("OnResumeAction") as? AnalyticsScreens
            if (actionType == AnalyticsScreens.SCREEN_TAKE_ME_HOME_SETTINGS) {
                activity!!.intent.putExtra("OnResumeAction", "FinishOnBack")
                startActivity(Intent(activity!!, TakeMeHomeSettingsActivity::class.java))
            }
        }
    }

    /**
     * Shows SettingsType rows. Click routing uses the live adapter position, not the list
     * contents.
     */
    inner class CheckCallListAdapter(private val settingsTypeList: ArrayList<SettingsType>) : RecyclerView.Adapter<CheckCallListAdapter.ViewHolder>() {

        override fun getItemCount() = settingsTypeList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val rowView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_settings_type, parent, false)
            val binding = ListItemSettingsTypeBinding.bind(rowView)
            val viewHolder = ViewHolder(binding.root)
            // The listener is attached once per created row and reads the position when the row is
            // tapped, so it stays correct after the row is recycled. Position 0 opens account
            // settings and 1 opens take-me-home settings; NO_POSITION (-1) matches neither case
            // and does nothing.
            rowView.setOnClickListener { view ->
                when (this@SettingsFragment.binding.rvSettingsTypeList.getChildAdapterPosition(view)) {
                    0 -> {
                        val intent = Intent(activity!!, AccountSettingsActivity::class.java)
                        startActivity(intent)
                    }
                    1 -> {
                        val intent = Intent(activity!!, TakeMeHomeSettingsActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
            return viewHolder
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            getItemViewType(position)
            val settingsTypeItem = settingsTypeList[position]
            // This works because onCreateViewHolder attached the binding to this same item view
            // with bind().
            val binding = DataBindingUtil.getBinding<ListItemSettingsTypeBinding>(viewHolder.itemView)
            binding!!.settingsType = settingsTypeItem
        }

        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.e("RequestCode: %d\nResultCode: %d", requestCode, resultCode)
        // Only request code 26 with result code 18 is handled here. A FinishAction of "finish" or
        // "fromLogin" sets result 20 on the host, with PreventDrawerClose set to true.
        if (requestCode == 26 && resultCode == 18) {
            if (data != null && data.hasExtra("FinishAction")) {
                val finishAction = data.getStringExtra("FinishAction")
                Timber.d("FinishAction: %s", finishAction)
                if (finishAction != null && finishAction.isNotEmpty()) {
                    if (finishAction == "finish" || finishAction == "fromLogin") {
                        val returnIntent = Intent()
                        returnIntent.putExtra("PreventDrawerClose", true)
                        activity!!.setResult(20, returnIntent)
                    }
                }
            }
        }

        // This runs for every request code and rebinds the button whenever authentication is
        // currently valid.
        if (AuthUtils.isAuthenticationValid(activity!!)) {
            bindSettingsState()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
