/*
 * Shows the user's saved favorite searches in a swipeable list, where tapping a row runs a freight
 * search and swiping it reveals a delete button. Loading goes through the injected presenter: a
 * main-thread coroutine clears the list, shows a progress dialog or the pull-to-refresh spinner,
 * and asks the presenter for favorites. The results come back through the IFavoritesView overrides
 * setAdapter and setNoResultsAdapter. A load starts when the view is created, on pull-to-refresh,
 * and when another screen returns a result whose FinishAction extra asks for one. Deleting a row
 * tells the presenter its row id and removes it from the local list at once.
 */
package com.jaldazo.ui.favorites

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.Gson
import com.marshalchen.ultimaterecyclerview.SwipeableUltimateViewAdapter
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder
import com.marshalchen.ultimaterecyclerview.swipe.SwipeItemManagerInterface
import com.marshalchen.ultimaterecyclerview.swipe.SwipeLayout
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.databinding.FragmentLaneWatcherBinding
import com.jaldazo.databinding.ListItemFavoriteBinding
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.support.DateUtils
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.ui.authentication.AuthUtils
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils

import java.text.MessageFormat
import java.util.ArrayList
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

class FavoritesFragment : BaseFragment(), IFavoritesView, SwipeRefreshLayout.OnRefreshListener {
    private lateinit var binding: FragmentLaneWatcherBinding
    private lateinit var favoritesAdapter: FavoritesListAdapter
    /**
     * Holds the most recent load coroutine, so onCreateView and the result handler can cancel a
     * load that is still running before they start another.
     */
    private var loadJob: Job? = null
    @Inject
    internal lateinit var presenter: FavoritesPresenter<IFavoritesView>
    @Inject
    lateinit var authUtils: AuthUtils
    @Inject
    lateinit var commonUtils: CommonUtils

    /**
     * The presenter only gets the row id; removing the row from the visible list is left to the
     * caller.
     */
    private fun deleteFavorite(favorite: LoadBuilderRequest) {
        presenter.removeFavorite(favorite.rowId)
    }

    /**
     * The dialog is built on every call but is only shown when showDialog is true; otherwise the
     * swipe-refresh spinner marks progress. Setting an empty adapter first clears the old rows
     * before the presenter's answer arrives through setAdapter or setNoResultsAdapter.
     */
    private fun loadFavorites(showDialog: Boolean): Job {
        return CoroutineScope(Dispatchers.Main).launch {
            val dialog = DesignUtil.CustomProgressDialog(activity!!, "Loading Favorites...")
            if (showDialog) {
                dialog.show()
            } else {
                setRefreshing(true)
            }
            binding.urvLaneWatcher.adapter = FavoritesListAdapter(arrayListOf())
            presenter.getFavoriteSearches()
            if (showDialog) {
                dialog.dismiss()
            } else {
                setRefreshing(false)
            }
        }
    }

    override fun displayErrorMessage(errorMessage: String) {
        DesignUtil.showErrorMessage(activity!!, errorMessage, binding.root)
    }

    override fun launchEndSessionTab() {
        authUtils.launchEndSessionTab(activity!!)
    }

    @SuppressLint("LongLogTag")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            Timber.d("RequestCode: %d\nResultCode: %d", requestCode, resultCode)
            // Only this exact request code and result code pair is handled; every other result is
            // logged and then ignored.
            if (requestCode == 26 && resultCode == 18) {
                var extra: String? = data!!.getStringExtra("FinishAction")

                Timber.d("FinishAction: %s", extra)

                // A null or empty FinishAction does nothing. The value "finish" ends the session
                // without any check, while every other action runs only while authentication is
                // still valid.
                if (null != extra && extra.isNotEmpty()) {
                    if (extra == "finish") {
                        authUtils.launchEndSessionTab(activity!!)
                    } else {
                        if (AuthUtils.isAuthenticationValid(activity)) {
                            when (extra) {
                                "UpdateLocalFavoritesWithServerFunction" -> {
                                    // This branch cancels any running load, then starts a fresh
                                    // one with the progress dialog. Offline, it shows the network
                                    // dialog and the empty-list view instead.
                                    if (SupportUtils.isNetworkConnected(activity!!)) {
                                        if (null != loadJob && loadJob!!.isActive) {
                                            loadJob!!.cancel()
                                        }
                                        loadJob = loadFavorites(true)
                                    } else {
                                        SupportUtils.showNetworkDialog(activity!!)
                                        setNoResultsAdapter()
                                    }
                                }
                                "RefreshManagedLoads" -> {
                                    onRefresh()
                                }
                                "DeleteFavorite" -> {
                                    // The returned intent is expected to carry the favorite as a
                                    // Serializable LoadBuilderRequest.
                                    val favorite = data.getSerializableExtra("Favorite") as LoadBuilderRequest
                                    deleteFavorite(favorite)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while handling the result, including a missing intent or extra,
            // ends up here as a short toast.
            Toast.makeText(activity, "An error has occurred while processing your request, please try again", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentLaneWatcherBinding.inflate(inflater, container, false)
        // The presenter is attached before the first load starts below, so that its callbacks have
        // a view to reach.
        presenter.onAttach(this)
        setHasOptionsMenu(true)
        val ab = (activity as AppCompatActivity?)!!.supportActionBar
        ab!!.title = resources.getString(R.string.txt_favorites)

        binding.swipeRefreshLaneWatcher.setOnRefreshListener(this)
        binding.swipeRefreshLaneWatcher.setColorScheme(R.color.ux_light_blue, R.color.black_30)

        AnalyticsScreenUtils.reportScreenView(activity!!, AnalyticsScreens.SCREEN_FAVORITES)

        // The first load uses the blocking progress dialog rather than the refresh spinner.
        if (SupportUtils.isNetworkConnected(activity!!)) {
            if (null != loadJob && loadJob!!.isActive) {
                loadJob?.cancel()
            }
            loadJob = loadFavorites(true)
        } else {
            SupportUtils.showNetworkDialog(activity!!)
            setNoResultsAdapter()
        }

        return binding.root
    }

    override fun onRefresh() {
        try {
            if (SupportUtils.isNetworkConnected(activity!!)) {
                // A refresh starts a new load with the spinner and stores it in loadJob without
                // cancelling an earlier one. Offline, the spinner is stopped by hand because no
                // load will clear it.
                loadJob = loadFavorites(false)
            } else {
                SupportUtils.showNetworkDialog(activity!!)
                binding.swipeRefreshLaneWatcher.isRefreshing = false
            }
        } catch (e: Exception) {
            //do nothing
        }
    }

    override fun restartMainScreen() {
        AuthUtils.restartMainScreen(activity!!)
    }

    override fun setAdapter(favoritesList: ArrayList<LoadBuilderRequest>) {
        // Logs the whole list as JSON at error level each time results arrive.
        Timber.e(MessageFormat.format("setAdapter: {0}", Gson().toJson(favoritesList)))

        binding.tvNoFavorites.visibility = View.GONE
        binding.urvLaneWatcher.visibility = View.VISIBLE

        // A new adapter is built for every result set. Single mode lets only one row at a time
        // stay swiped open.
        favoritesAdapter = FavoritesListAdapter(favoritesList)
        favoritesAdapter.setMode(SwipeItemManagerInterface.Mode.Single)
        binding.urvLaneWatcher.layoutManager = LinearLayoutManager(activity)
        binding.urvLaneWatcher.adapter = favoritesAdapter
        binding.urvLaneWatcher.hideEmptyView()
    }

    /**
     * Hides the list and shows the no-favorites text; setAdapter reverses both.
     */
    override fun setNoResultsAdapter() {
        binding.urvLaneWatcher.visibility = View.GONE
        Timber.e("No Results")
        binding.tvNoFavorites.visibility = View.VISIBLE
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        binding.swipeRefreshLaneWatcher.isRefreshing = isRefreshing
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The adapter keeps the list it is given and changes it in place. getItemCount follows that
     * list, and getAdapterItemCount returns a fixed zero.
     */
    inner class FavoritesListAdapter(private val favorites: ArrayList<LoadBuilderRequest>) : SwipeableUltimateViewAdapter<ViewHolder>() {

        fun getFavorites(): ArrayList<LoadBuilderRequest> {
            return favorites
        }

        /**
         * The removal notice comes first, then a range change from the removed position to the new
         * end, so later rows rebind with their shifted indices. For example, with 5 items,
         * removing position 1 leaves 4 and refreshes 3 rows starting at position 1. When the last
         * item goes, the empty view is shown.
         */
        fun removeItem(itemPosition: Int) {
            favorites.removeAt(itemPosition)
            this.closeItem(itemPosition)
            notifyItemRemoved(itemPosition)
            notifyItemRangeChanged(itemPosition, itemCount - itemPosition)
            if (itemCount == 0) {
                setNoResultsAdapter()
            }
        }

        override fun getItemCount(): Int {
            return favorites.size
        }

        override fun generateHeaderId(i: Int): Long {
            return 0
        }

        override fun onCreateHeaderViewHolder(group: ViewGroup?): RecyclerView.ViewHolder {
            TODO("not implemented")
        }

        override fun getViewHolder(view: View): UltimateRecyclerviewViewHolder<*> {
            return UltimateRecyclerviewViewHolder<Any?>(view)
        }

        override fun getAdapterItemCount(): Int {
            return 0
        }

        /**
         * Item ids are just positions, so they change when rows shift.
         */
        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun onBindViewHolder(viewHolder: UltimateRecyclerviewViewHolder<*>, i: Int) {
            super.onBindViewHolder(viewHolder, i)
            val currentFavorite = favorites[i]
            // The item view was bound in onCreateViewHolder, which is why a binding can be read
            // back from it here.
            val binding = DataBindingUtil.getBinding<ListItemFavoriteBinding>(viewHolder.itemView)
            binding!!.loadSearchRequest = currentFavorite
            // The trailer text is worked out from the favorite with the activity as context and is
            // not taken from the data binding.
            binding.tvFavoriteTrailerString.text = currentFavorite.getFavoritesTrailerString(activity!!)
        }

        override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        }

        override fun onCreateViewHolder(parent: ViewGroup): UltimateRecyclerviewViewHolder<*> {
            val binding = ListItemFavoriteBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.list_item_favorite, parent, false))
            val viewHolder = ViewHolder(binding.root)

            val swipeLayout = viewHolder.swipeLayout
            // Rows open by dragging from the right edge, and the delete button pulls out next to
            // the card.
            swipeLayout.setDragEdge(SwipeLayout.DragEdge.Right) //set the drag edge, you can drag the item Right, Top, Left, Bottom.
            swipeLayout.showMode = SwipeLayout.ShowMode.PullOut //set the show mode

            binding.cvFavorite.setOnClickListener {
                // Search Freight
                val favorite = getFavorites()[viewHolder.position]
                // Before each search, the favorite's available date is overwritten in place with
                // today's date in the server date format.
                favorite.availableDate = DateUtils.sdfServerDate.format(Date())
                if (AuthUtils.hasFavoritesAccess(activity!!)) {
                    commonUtils.searchFreight(activity!!, favorite, this@FavoritesFragment.binding.urvLaneWatcher, false, AnalyticsScreens.SCREEN_FAVORITES_SEARCH_RESULTS, AnalyticsActions.FAVORITES, false)
                } else {
                    // Without favorites access, the activity finishes and is relaunched with its
                    // own intent instead of running a search.
                    activity!!.finish()
                    startActivity(activity!!.intent)
                }
            }

            binding.btnDelete.setOnClickListener {
                // Delete From Favorites
                val favorite = getFavorites()[viewHolder.position]
                // The presenter is asked to delete the favorite and the row is removed locally in
                // the same step, without waiting for the presenter's result.
                deleteFavorite(favorite)
                removeItem(viewHolder.position)
            }
            return viewHolder
        }

        inner class ViewHolder(itemView: View?) : UltimateRecyclerviewViewHolder<Any?>(itemView)
    }
}
