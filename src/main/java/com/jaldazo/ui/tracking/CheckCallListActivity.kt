/*
 * Shows the check-call history of one load in a swipe-to-refresh list. onCreate reads the load
 * from the intent, builds the list, and either loads from the database or shows the list kept from
 * before. onResume checks check-call access on the IO dispatcher, then refreshes through onRefresh
 * or finishes. loadCheckCalls opens the database, reads the load's check calls, geocodes any
 * without a city, reads them again and closes the database. Back on the main thread it installs
 * either an empty-state adapter or a sorted CheckCallListAdapter. The load and the list live in
 * the companion object, so every instance shares them and they outlive a single screen.
 */
package com.jaldazo.ui.tracking

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.CarrierDB
import com.jaldazo.core.data.database.dao.tracking.CheckCallDao
import com.jaldazo.core.data.models.myLoads.CheckCall
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.databinding.ActivityCheckCallListBinding
import com.jaldazo.databinding.ListItemTrackingCheckCallBinding
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.ui.authentication.AuthUtils
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import java.util.ArrayList
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class CheckCallListActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var binding: ActivityCheckCallListBinding

    @Inject
    lateinit var carrierDB: CarrierDB

    @Inject
    lateinit var authUtils: AuthUtils

    @Inject
    lateinit var checkCallDao: CheckCallDao

    /**
     * showDialog picks the busy indicator: a modal progress dialog when true, the swipe spinner
     * when false. The same flag decides which one is cleared at the end.
     */
    fun loadCheckCalls(showDialog: Boolean) {
        val progress = DesignUtil.CustomProgressDialog(
            this,
            "Loading Check Calls..."
        )
        if (showDialog) {
            progress.show()
        } else {
            binding.swipeRefreshCheckCalls.isRefreshing = true
        }
        CoroutineScope(Dispatchers.IO).launch {
            carrierDB.open()
            // Only a positive PO number triggers a query. Otherwise checkCalls keeps whatever an
            // earlier load left in the companion object.
            if (mobileLoad.poNumber > 0) {
                checkCalls =
                    checkCallDao.getAllCheckCalls(mobileLoad.poNumber)
            }
            // Each check call with an empty city is geocoded and written back. For example, with
            // three rows where only one has an empty city, exactly one updateCheckCall runs.
            for (i in checkCalls.indices) {
                if (checkCalls[i].city.isEmpty()) {
                    val checkCall =
                        TrackingUtils.setGeocodeInformation(this@CheckCallListActivity, checkCalls[i])
                    checkCallDao.updateCheckCall(
                        checkCall.id,
                        checkCall.poNumber,
                        checkCall.phoneNumber,
                        checkCall.checkCallType,
                        checkCall.city,
                        checkCall.state,
                        checkLatitude = checkCall.latitude,
                        checkLongitude = checkCall.longitude,
                        checkCall.zipCode,
                        checkCall.temperature,
                        checkCall.remarks
                    )
                }
            }
            // The rows are read again so the list shown comes from the rows just written, not from
            // the copies held before geocoding.
            if (mobileLoad.poNumber > 0) {
                checkCalls =
                    checkCallDao.getAllCheckCalls(mobileLoad.poNumber)
            }
            // The database is closed only after every DAO call in this block, before switching to
            // the main thread.
            carrierDB.close()
            withContext(Dispatchers.Main) {
                if (checkCalls.isEmpty()) {
                    val noCheckCalls =
                        EmptyRecyclerViewAdapter(
                            this@CheckCallListActivity,
                            "You have no check calls to display at this time."
                        )
                    binding.rvCheckCallList.adapter = noCheckCalls
                    noCheckCalls.notifyDataSetChanged()
                } else {
                    // Sorts checkCalls in place with the same comparator onCreate uses for a
                    // cached list.
                    Collections.sort(checkCalls, TrackingUtils.CheckCallTimeComparator())
                    val checkCallListAdapter = CheckCallListAdapter(checkCalls)
                    binding.rvCheckCallList.adapter = checkCallListAdapter
                    checkCallListAdapter.notifyDataSetChanged()
                }
                // Clears whichever indicator was started at the top, matching the showDialog
                // branch.
                if (showDialog) {
                    progress.dismiss()
                } else {
                    binding.swipeRefreshCheckCalls.isRefreshing = false
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("RequestCode: %d\nResultCode: %d", requestCode, resultCode)
        // Acts only on request code 26 with result code 18. A "FinishAction" extra of "finish"
        // closes this screen and "userChangedFinish" calls authUtils.launchEndSessionTab. A null,
        // empty or any other value does nothing.
        if (requestCode == 26 && resultCode == 18) {
            val result: String? = data?.getStringExtra("FinishAction")
            Timber.d("FinishAction: %s", result)
            if (result != null) {
                if (result.isNotEmpty()) {
                    if (result == "finish") {
                        finish()
                    } else if (result == "userChangedFinish") {
                        authUtils.launchEndSessionTab(this)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_call_list)
        CommonUtils.setActivityTheme(this)
        val myToolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(myToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Without the "MobileLoad" extra, mobileLoad keeps its companion value, which is a
        // previous load or a default MobileLoad(), and the title is left unchanged. With PO number
        // 1234, the title becomes "1234 History".
        if (intent.hasExtra("MobileLoad")) {
            mobileLoad = intent.getSerializableExtra("MobileLoad") as MobileLoad
            myToolbar.title = "${mobileLoad.poNumber} History"
        }
        setSupportActionBar(myToolbar)

        AnalyticsScreenUtils.reportScreenView(this, AnalyticsScreens.SCREEN_CHECK_CALL_LIST)

        binding.swipeRefreshCheckCalls.setOnRefreshListener(this)
        binding.swipeRefreshCheckCalls.setColorSchemeResources(
            R.color.ux_blue,
            R.color.ux_light_blue
        )

        // base layout for display
        val dividerItemDecoration = DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
        // The divider is drawn with the transparent color, so no line is visible between rows.
        dividerItemDecoration.setDrawable(resources.getDrawable(R.color.transparent))

        binding.rvCheckCallList.addItemDecoration(dividerItemDecoration)

        val layoutManager = LinearLayoutManager(this)
        binding.rvCheckCallList.layoutManager = layoutManager
        binding.rvCheckCallList.itemAnimator = DefaultItemAnimator()
        // Hands the load to the layout's data binding; this runs whether or not the intent carried
        // one.
        binding.mobileLoad = mobileLoad

        // An empty shared list loads with the swipe spinner. A non-empty one is shown at once from
        // memory, and the refresh that onResume starts later reloads it anyway.
        if (checkCalls.isEmpty()) {
            loadCheckCalls(false)
        } else {
            Collections.sort(checkCalls, TrackingUtils.CheckCallTimeComparator())
            val checkCallListAdapter = CheckCallListAdapter(checkCalls)
            binding.rvCheckCallList.adapter = checkCallListAdapter
            checkCallListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Back sets result 12 with extra "result" = 0 and finishes, the same as Up in
     * onOptionsItemSelected. Menu and Search are consumed. Every other key returns false without
     * calling super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                val backBtn = Intent()
                backBtn.putExtra("result", 0)
                setResult(12, backBtn)
                finish()
                return true
            }
            KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_SEARCH -> return true
        }
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                val backBtn = Intent()
                backBtn.putExtra("result", 0)
                setResult(12, backBtn)
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRefresh() {
        loadCheckCalls(false)
    }

    override fun onResume() {
        super.onResume()
        // The access check runs off the main thread, and only its outcome (refresh or finish) is
        // posted back to Main. So every resume reloads the list when access is granted.
        CoroutineScope(Dispatchers.IO).launch {
            if (authUtils.hasCheckCallAccess(true)) {
                withContext(Dispatchers.Main) {
                    onRefresh()
                }
            } else {
                withContext(Dispatchers.Main) {
                    finish()
                }
            }
        }
    }

    /**
     * Declared inner so it can read the shared mobileLoad and use the activity as a Context for
     * colors.
     */
    inner class CheckCallListAdapter(private val checkCallList: List<CheckCall>) :
        RecyclerView.Adapter<CheckCallListAdapter.ViewHolder>() {

        override fun getItemCount(): Int {
            return checkCallList.size
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            getItemViewType(position)

            val checkCall = checkCallList[position]

            // The non-null assertion holds because onCreateViewHolder created each row through
            // ListItemTrackingCheckCallBinding.bind. A row view without that binding would throw
            // here.
            val ccBinding = DataBindingUtil.getBinding<ListItemTrackingCheckCallBinding>(viewHolder.itemView)!!
            ccBinding.checkCall = checkCall
            // Both branches set visibility because rows are recycled. The temperature row shows
            // only when TrackingUtils.isReefer accepts the load's trailer type.
            if (TrackingUtils.isReefer(mobileLoad.trailerTypeId)) {
                ccBinding.llCheckCallTemp.visibility = View.VISIBLE
            } else {
                ccBinding.llCheckCallTemp.visibility = View.GONE
            }

            // AUTOMATED check calls get a ux_green icon tint and every other type gets
            // transparent_black_50. Setting the tint in both branches keeps a recycled row from
            // keeping a previous tint.
            if (checkCall.checkCallType == CheckCall.CheckCallType.AUTOMATED) {
                ccBinding.ivCcIcon.setColorFilter(
                    ContextCompat.getColor(
                        this@CheckCallListActivity,
                        R.color.ux_green
                    )
                )
            } else {
                ccBinding.ivCcIcon.setColorFilter(
                    ContextCompat.getColor(
                        this@CheckCallListActivity,
                        R.color.transparent_black_50
                    )
                )
            }
        }

        /**
         * Inflates with attachToRoot false so the parent supplies layout params, while
         * RecyclerView attaches the row itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val listItemCheckCallBinding = ListItemTrackingCheckCallBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_tracking_check_call, parent, false)
            )

            return ViewHolder(
                listItemCheckCallBinding.root
            )
        }

        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView)

    }

    /**
     * Process-wide state shared by every instance of this activity. It starts as a default
     * MobileLoad() and an empty list, and it is replaced by the intent extra and by
     * loadCheckCalls.
     */
    companion object {
        private var mobileLoad: MobileLoad =
            MobileLoad()
        private var checkCalls: List<CheckCall> =
            ArrayList()
    }
}
