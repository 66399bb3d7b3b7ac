/*
 * Shows the signed-in user's active load quotes in a RecyclerView with pull-to-refresh and a
 * scroll-triggered reload. onCreateView wires up the list and starts the first loadQuotes.
 * loadQuotes runs on the IO dispatcher under viewJob and swaps in a loading adapter on Main. It
 * then checks access and asks the presenter for quotes, ending in one of three paths: showQuotes,
 * which sorts by date and then origin; showError for a 401; or showEmptyState. The scroll listener
 * and onRefresh share the quotes list and the canLoadMore flag, and onDestroyView cancels viewJob
 * so pending loads stop touching the binding.
 */
package com.jaldazo.ui.activeQuotes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.apis.OkHttpHelper
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.databinding.FragmentActiveQuotesBinding
import com.jaldazo.databinding.ListItemQuoteSummaryBinding
import com.jaldazo.models.ApiError
import com.jaldazo.models.loadQuote.ActiveLoadQuote
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.ui.authentication.AuthUtils
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.RefreshingRecyclerViewAdapter
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Response
import java.util.Collections
import java.util.Locale
import javax.inject.Inject

class ActiveQuotesFragment : BaseFragment(), IActiveQuotesView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in onCreateView and read by every coroutine callback, so it must be set before
     * loadQuotes runs.
     */
    lateinit var binding: FragmentActiveQuotesBinding
    /**
     * Holds the quotes adapter built by showQuotes; the loading and empty adapters are separate
     * locals and never stored here.
     */
    var adapter: ActiveQuotesAdapter? = null
    /**
     * This value and the next two are written only by the scroll listener on each scroll event and
     * are not read anywhere else.
     */
    var firstVisibleItem = 0
    var visibleItemCount = 0
    var totalItemCount = 0

    @Inject
    lateinit var authUtils: AuthUtils

    @Inject
    internal lateinit var presenter: ActiveQuotesPresenter<IActiveQuotesView>
    /**
     * Replaced with a copy of each successful response; its size drives the load-more check in the
     * scroll listener.
     */
    var quotes = arrayListOf<ActiveLoadQuote>()
    /**
     * Cleared when a scroll-triggered load starts and set again only by onRefresh, so at most one
     * scroll load fires between refreshes.
     */
    var canLoadMore = true
    /**
     * Parent of every loadQuotes coroutine. It is recreated in onCreateView because a Job
     * cancelled by an earlier onDestroyView would cancel any new child at once.
     */
    private var viewJob = Job()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentActiveQuotesBinding.inflate(inflater, container, false)
        viewJob = Job()
        // Attaching first matters because loadQuotes, called below, uses the presenter.
        presenter.onAttach(this@ActiveQuotesFragment)
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar!!.setTitle("Active Quotes")

        //pull to refresh
        binding.swipeRefreshActiveQuotes.setOnRefreshListener(this)
        binding.swipeRefreshActiveQuotes.setColorSchemeResources(
            R.color.ux_light_blue,
            R.color.black_30
        )
        // The divider uses a transparent drawable, so no visible line is drawn between rows.
        val itemDecoration = DividerItemDecoration(activity!!, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(ContextCompat.getDrawable(activity!!, R.color.transparent)!!)
        binding.rvActiveQuotes.addItemDecoration(itemDecoration)

        //report screen view
        AnalyticsScreenUtils.reportScreenView(activity!!, AnalyticsScreens.SCREEN_ACTIVE_QUOTES)


        //recycler view manager
        val layoutManager = LinearLayoutManager(activity)
        binding.rvActiveQuotes.layoutManager = layoutManager
        binding.rvActiveQuotes.itemAnimator = DefaultItemAnimator()

        binding.rvActiveQuotes.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                visibleItemCount = layoutManager.childCount
                totalItemCount = layoutManager.itemCount
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                if (canLoadMore) {
                    // Fires near the end of the list. For example, with 25 items, 10 children and
                    // first position 11, the sum 21 is at least 25 - 5 = 20, and 25 % 25 == 0 with
                    // a nonzero size, so a load starts. A list of 24 never triggers.
                    if (visibleItemCount + firstVisibleItem >= totalItemCount - 5) {
                        if (quotes.size % 25 == 0 && quotes.size != 0) {
                            //load more
                            canLoadMore = false
                            loadQuotes(activity!!, false)
                        }
                    }
                }
            }
        })

        // When offline, only the dialog is shown, and the list keeps whatever adapter it had, so
        // nothing is shown until a refresh.
        if (SupportUtils.isNetworkConnected(activity!!)) {
            loadQuotes(activity!!, false)
        } else {
            SupportUtils.showNetworkDialog(activity!!)
        }
        return binding.root
    }

    /**
     * Resets canLoadMore so scroll loading can fire again. On the offline branch loadQuotes never
     * runs, so the spinner has to be stopped here.
     */
    override fun onRefresh() {
        if (SupportUtils.isNetworkConnected(activity!!)) {
            canLoadMore = true
            loadQuotes(activity!!, true)
        } else {
            SupportUtils.showNetworkDialog(activity!!)
            binding.swipeRefreshActiveQuotes.isRefreshing = false
        }
    }

    /**
     * Sorts the passed list in place and installs a fresh adapter on each call. For null or empty
     * input it shows the empty message only while attached to an activity.
     */
    fun showQuotes(activeLoadQuotes: ArrayList<ActiveLoadQuote>?) {
        if (activeLoadQuotes != null && activeLoadQuotes.size > 0) {
            Collections.sort(activeLoadQuotes, QuoteDateComparator())
            adapter = ActiveQuotesAdapter(activeLoadQuotes)
            binding.rvActiveQuotes.adapter = adapter
            adapter!!.notifyDataSetChanged()
        } else {
            if (activity != null) {
                val adapter = EmptyRecyclerViewAdapter(
                    activity!!,
                    "You have no active quotes at this time"
                )
                binding.rvActiveQuotes.adapter = adapter
            }
        }
    }

    /**
     * Main-thread work is wrapped in withContext(Dispatchers.Main), and the network call runs on
     * IO. Every exit path stops the swipe spinner, either directly or through showEmptyState.
     */
    fun loadQuotes(activity: Activity, fromForcedPullRefresh: Boolean) {
        CoroutineScope(Dispatchers.IO + viewJob).launch {

            withContext(Dispatchers.Main) {
                // The spinner shows only for pull-to-refresh, and the loading adapter receives the
                // inverse flag.
                binding.swipeRefreshActiveQuotes.isRefreshing = fromForcedPullRefresh

                //show a loading indicator
                val adapter = RefreshingRecyclerViewAdapter(
                    activity,
                    !fromForcedPullRefresh
                )
                binding.rvActiveQuotes.adapter = adapter
                adapter.notifyDataSetChanged()
            }

            try {
                // Without posted-trucks access, showError gets a null response, so the default
                // denial message is used.
                if (!AuthUtils.hasPostedTrucksAccess(activity)) {
                    withContext(Dispatchers.Main) {
                        showError(activity, null)
                        binding.swipeRefreshActiveQuotes.isRefreshing = false
                    }
                    return@launch
                }
                val response = presenter.getLoadQuotesByUser()
                if (response is NetworkState.Success
                ) {
                    // Copies the data so later sorting in showQuotes does not alter the response's
                    // list.
                    quotes = ArrayList(response.data)
                    withContext(Dispatchers.Main) {
                        showQuotes(quotes)
                        binding.swipeRefreshActiveQuotes.isRefreshing = false
                    }
                } else if (response is NetworkState.Error && response.response.code() == 401) {
                    withContext(Dispatchers.Main) {
                        showError(activity, response.response.raw())
                        binding.swipeRefreshActiveQuotes.isRefreshing = false
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        showEmptyState(activity)
                    }
                }

            } catch (error: Exception) {
                withContext(Dispatchers.Main) {
                    showEmptyState(activity)
                }
            }

        }
    }

    /**
     * The message defaults to the denial text and is replaced only when the body is non-empty and
     * parses as an ApiError; a read or parse failure keeps the default. Three outcomes follow:
     * invalid authentication ends the session with a toast, quotes access shows an empty list plus
     * an inline message, and otherwise the main screen restarts with a toast.
     */
    fun showError(activity: Activity, response: Response?) {
        var errorMessage = "Authorization has been denied for this request"

        if (response != null) {
            try {
                //check for an error message in the response body first
                val error = OkHttpHelper.getResponseString(response)
                if (error == null || error.isEmpty()) {
                    errorMessage = "Authorization has been denied for this request"
                } else {
                    val apiError = Gson().fromJson(error, ApiError::class.java)
                    errorMessage = apiError.message
                }
            } catch (e: Exception) {
                errorMessage = "Authorization has been denied for this request"
            }
        }

        if (!AuthUtils.isAuthenticationValid(activity)) {
            authUtils.launchEndSessionTab(activity)
            Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
        } else {
            if (AuthUtils.hasQuotesAccess(activity)) {
                //valid authorization
                showEmptyState(this.activity!!)
                DesignUtil.showErrorMessage(activity, errorMessage, binding.root)
            } else {
                //no quotes access, restart main screen
                AuthUtils.restartMainScreen(this.activity!!)
                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Also stops the spinner, which is what ends refreshing on the fallback and exception paths of
     * loadQuotes.
     */
    fun showEmptyState(activity: Activity) {
        val adapter = EmptyRecyclerViewAdapter(
            activity,
            "You have no active quotes at this time"
        )
        binding.rvActiveQuotes.adapter = adapter
        adapter.notifyDataSetChanged()
        binding.swipeRefreshActiveQuotes.isRefreshing = false
    }

    override fun onDestroyView() {
        // Cancelling before super stops in-flight loads from posting results to a destroyed view.
        viewJob.cancel()
        super.onDestroyView()
    }

    /**
     * Orders quotes by formattedLoadDate ascending and breaks ties with compareOrigin. If reading
     * the formatted dates throws, it compares the raw loadDate values instead.
     */
    internal inner class QuoteDateComparator : Comparator<ActiveLoadQuote> {

        override fun compare(quote1: ActiveLoadQuote, quote2: ActiveLoadQuote): Int {
            try {
                val date1 = quote1.formattedLoadDate
                val date2 = quote2.formattedLoadDate

                return if (date1.compareTo(date2) != 0) {
                    date1.compareTo(date2)
                } else {
                    compareOrigin(quote1, quote2)
                }
            } catch (e: Exception) {
                return quote1.loadDate!!.compareTo(quote2.loadDate!!)
            }
        }

    }

    /**
     * Compares origins after lowercasing and removing commas and all whitespace, so "Austin, TX"
     * and "austin tx" both become "austintx" and compare equal. If normalizing throws, it compares
     * the raw cityState strings.
     */
    fun compareOrigin(load1: ActiveLoadQuote, load2: ActiveLoadQuote): Int {
        try {
            val date1 = load1.origin!!.cityState.lowercase(Locale.US)
                .replace(",", "")
                .replace("\\s+".toRegex(), "").trim { it <= ' ' }
            val date2 = load2.origin!!.cityState.lowercase(Locale.US)
                .replace(",", "")
                .replace("\\s+".toRegex(), "").trim { it <= ' ' }

            return date1.compareTo(date2)
        } catch (e: Exception) {
            return load1.origin!!.cityState.compareTo(load2.origin!!.cityState)
        }

    }

    /**
     * Binds each row to its quote. It captures the sorted list passed in by showQuotes, not the
     * fragment's quotes field.
     */
    inner class ActiveQuotesAdapter(val activeQuotesArrayList: ArrayList<ActiveLoadQuote>) :
        RecyclerView.Adapter<ActiveQuotesAdapter.ViewHolder>() {

        /**
         * getBinding returns the binding created by bind in onCreateViewHolder, hence the non-null
         * assertion. The phone text is underlined across its full length, and tapping it calls the
         * broker for this row's quote.
         */
        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val quote = activeQuotesArrayList[position]
            val listItemQuoteSummaryBinding = DataBindingUtil.getBinding<ListItemQuoteSummaryBinding>(
                viewHolder.itemView
            )!!
            listItemQuoteSummaryBinding.activeLoadQuote = quote
            listItemQuoteSummaryBinding.tvBrokerPhone.setTextColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.ux_light_blue
                )
            )
            listItemQuoteSummaryBinding.tvBrokerPhone.text = SpannableString(
                quote.getFormattedPhoneNumberString(
                    activity!!
                )
            ).apply {
                setSpan(UnderlineSpan(), 0, length, 0)
            }
            listItemQuoteSummaryBinding.tvBrokerPhone.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    CommonUtils.callBrokerFromActiveQuote(activity!!, quote)
                }

            })

        }

        override fun getItemCount(): Int {
            return activeQuotesArrayList.size
        }

        /**
         * The row click looks up the position when tapped rather than capturing it at bind time,
         * so it follows rebinding. A NO_POSITION of -1 throws on the list lookup, and that
         * exception is swallowed, as is any other. The quote goes to QuoteDetailsActivity under
         * the "ActiveLoadQuote" extra.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view: View =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_quote_summary, parent, false)
            val listItemQuoteSummaryBinding = ListItemQuoteSummaryBinding.bind(view)
            listItemQuoteSummaryBinding.root.setOnClickListener { v ->
                try {
                    val itemPosition = binding.rvActiveQuotes.getChildAdapterPosition(v)
                    val quote = activeQuotesArrayList[itemPosition]
                    val intent = Intent()
                    intent.putExtra("ActiveLoadQuote", quote)
                    intent.setClass(activity!!, QuoteDetailsActivity::class.java)
                    startActivity(intent)
                } catch (e: Exception) {

                }
            }
            return ViewHolder(listItemQuoteSummaryBinding.root)
        }

        /**
         * A plain holder; all row state lives in the data binding attached to its view.
         */
        inner class ViewHolder(rowView: View) :
            RecyclerView.ViewHolder(rowView)

    }

}
