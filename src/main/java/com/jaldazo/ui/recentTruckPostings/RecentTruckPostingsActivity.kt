/*
 * Shows recently posted trucks and hands the one the user taps back to the calling activity as its
 * result. onCreate binds the layout, attaches the presenter, configures the RecyclerView and only
 * then asks for postings. The presenter answers through setRecentTruckPostings or
 * setEmptyPostingsView, and each of these replaces the RecyclerView adapter outright. A row tap
 * returns RESULT_OK with the chosen Truck under the extra "Truck". Back and the toolbar Up button
 * close the screen without setting a result, and the search key is swallowed.
 */
package com.jaldazo.ui.recentTruckPostings

import android.annotation.SuppressLint
import android.app.Activity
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
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.models.postATruck.Truck
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.databinding.ActivityRecentTruckPostingsBinding
import com.jaldazo.databinding.ListItemRecentTruckPostingBinding
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import javax.inject.Inject

class RecentTruckPostingsActivity : BaseActivity(), IRecentTruckPostingsView {
    /**
     * Typed with the concrete presenter class; onCreate attaches this activity to it before asking
     * for data.
     */
    @Inject internal lateinit var presenter: RecentTruckPostingsPresenter<IRecentTruckPostingsView>
    private lateinit var binding: ActivityRecentTruckPostingsBinding
    /**
     * Holds whichever list was last shown; setEmptyPostingsView resets it to an empty list.
     */
    private var recentTruckPostings: ArrayList<Truck> = ArrayList()
    /**
     * Assigned on each setRecentTruckPostings call; setEmptyPostingsView leaves it unchanged.
     */
    var truckAdapter: RecentTruckPostingsAdapter? = null

    /**
     * Finishes without calling setResult, so the caller gets the default cancelled result and no
     * Truck.
     */
    override fun onBackPressed() {
        finish()
    }

    @SuppressLint("NewApi", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned here before any later step touches
        // binding.rvRecentTruckPostings.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recent_truck_postings)
        presenter.onAttach(this)
        AnalyticsScreenUtils.reportScreenView(this, AnalyticsScreens.SCREEN_RECENT_TRUCKS)

        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.title = "Recent Posts"
        setSupportActionBar(toolbar)
        // The non-null assertion holds because setSupportActionBar was just given a toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // Uses the transparent colour as the divider drawable, so rows get the decoration without
        // a visible line.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.color.transparent)!!)
        binding.rvRecentTruckPostings.addItemDecoration(dividerItemDecoration)
        binding.rvRecentTruckPostings.layoutManager = LinearLayoutManager(this)
        binding.rvRecentTruckPostings.itemAnimator = DefaultItemAnimator()

        // Called last because the presenter answers by setting an adapter on the RecyclerView
        // configured above.
        presenter.getRecentTruckPostings()
    }

    /**
     * Search is consumed and does nothing, Back finishes, and every other key returns false
     * without being passed to super.onKeyDown.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        var result: Boolean
        when (keyCode) {
            KeyEvent.KEYCODE_SEARCH -> {
                result = true
            }

            KeyEvent.KEYCODE_BACK -> {
                finish()
                result = true
            }

            else -> result = false
        }

        return result
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar Up arrow closes the screen the same way Back does, with no result set.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setEmptyPostingsView() {
        recentTruckPostings = ArrayList()
        // Replaces any list with an adapter that shows only this message.
        val adapter = EmptyRecyclerViewAdapter(this, "No recent truck postings found.")
        binding.rvRecentTruckPostings.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    override fun setRecentTruckPostings(recentTruckPostings: ArrayList<Truck>) {
        this.recentTruckPostings = recentTruckPostings
        // A fresh adapter wraps the given list directly on every call instead of updating the
        // previous adapter.
        val adapter = RecentTruckPostingsAdapter(recentTruckPostings)
        truckAdapter = adapter
        binding.rvRecentTruckPostings.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    /**
     * Reads rows from the list passed to its constructor, not from the activity's
     * recentTruckPostings field.
     */
    inner class RecentTruckPostingsAdapter internal constructor(private val availableTruckArrayList: ArrayList<Truck>) :
            RecyclerView.Adapter<RecentTruckPostingsAdapter.ViewHolder>() {

        override fun getItemCount(): Int {
            return availableTruckArrayList.size
        }

        override fun onBindViewHolder(viewHolder: RecentTruckPostingsAdapter.ViewHolder, position: Int) {

            val truck = availableTruckArrayList[position]
            // onCreateViewHolder created this binding with bind(view), so getBinding finds it on
            // the row view here.
            val binding = DataBindingUtil.getBinding(viewHolder.itemView) as ListItemRecentTruckPostingBinding?

            binding!!.truck = truck
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentTruckPostingsAdapter.ViewHolder {

            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_recent_truck_posting, parent, false)
            val listItemRecentTruckPostingBinding = ListItemRecentTruckPostingBinding.bind(view)

            listItemRecentTruckPostingBinding.root.setOnClickListener(View.OnClickListener { v ->
                val itemPosition = this@RecentTruckPostingsActivity.binding.rvRecentTruckPostings.getChildAdapterPosition(v)
                val truck = availableTruckArrayList[itemPosition]
                val resultIntent = Intent()
                // putExtra only compiles for a Parcelable or Serializable Truck; the caller reads
                // it back under the key "Truck".
                resultIntent.putExtra("Truck", truck)
                setResult(Activity.RESULT_OK, resultIntent)
                this@RecentTruckPostingsActivity.finish()
            })

            return ViewHolder(listItemRecentTruckPostingBinding.root)
        }

        /**
         * Holds only the row view; onBindViewHolder recovers the binding from it.
         */
        inner class ViewHolder internal constructor(rowView: View) : RecyclerView.ViewHolder(rowView)
    }
}
