package com.jaldazo.ui.loadSearchResults

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoad
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoadResponse
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.ui.common.themes.TqlTheme
import com.jaldazo.core.utils.OnDestroyNullable

class SearchResultsFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    private var postedLoadResponse: PostedLoadResponse? = null
    private var loadBuilderRequest: LoadBuilderRequest? = null
    private var highlightedPosition = 0
    private var analyticsScreen = AnalyticsScreens.SCREEN_FF_SEARCH_RESULTS
    private var activeQuotes: ArrayList<Quotes>? = null
    private val toolBar by OnDestroyNullable<TQLToolBar>()

    private inner class PostedLoadListAdapter : RecyclerView.Adapter<PostedLoadListAdapter.ViewHolder>() {

        var items: List<PostedLoad>? = ArrayList()
        var columnCount = 1
        var lastPosition = 0

        override fun getItemCount(): Int {
            // A null list and an empty list both yield zero rows.
            return if (items.isNullOrEmpty()) {
                0
            } else {
                // items is non-null here because of the check above.
                items!!.size
            }
        }

        // The highlighted row gets its own view type.
        override fun getItemViewType(position: Int): Int {
            // With columnCount 1 and lastPosition 0, the highlighted row is type 1 and every other
            // row is type 0. The two types stay distinct only while columnCount differs from
            // lastPosition.
            return if (position == highlightedPosition) columnCount else lastPosition
        }

        // The whole list is replaced, so a full rebind is used instead of item-level
        // notifications.
        @SuppressLint("NotifyDataSetChanged")
        fun updateAdapter(updatedList: List<PostedLoad>) {
            items = updatedList
            // Runs before notifyDataSetChanged so anything it sets is in place when the rows
            // rebind.
            findClosestLoadIndex(updatedList)
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            // A null list gives a null load, which is passed to the card as is.
            val load = items?.get(position)
            (viewHolder.itemView as ComposeView).setContent {
                PostedLoadCard(load, position == lastPosition)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ComposeView(parent.context).apply {
                    // Keeps each row's composition alive while the row is detached and recycled.
                    // It is disposed only when the hosting view tree's lifecycle is destroyed.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        TqlTheme {
                            if (viewType == lastPosition) {
                                PostedLoadCard(null, true)
                            } else {
                                PostedLoadCard(null, false)
                            }
                        }
                    }
                }
            )
        }

        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView)

        fun showCallDialog(phoneNumber: String, postId: Int, extension: String) {
            val materialAlertDialogBuilder =
                MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialogTheme)
            materialAlertDialogBuilder.setTitle(R.string.txt_call_tql)
            materialAlertDialogBuilder.setMessage(R.string.txt_speak_to_someone_assist)
            materialAlertDialogBuilder.setBackground(
                AppCompatResources.getDrawable(
                    requireActivity(),
                    R.drawable.bg_dialog_rounded_corners
                )
            )
            materialAlertDialogBuilder.setPositiveButton(R.string.txt_call) { dialogInterface, i ->
                dialPhoneNumber(
                    this@SearchResultsFragment,
                    postId,
                    phoneNumber,
                    extension,
                    dialogInterface,
                    i
                )
            }

            materialAlertDialogBuilder.setNegativeButton(R.string.txt_cancel) { dialogInterface, i ->
                dismissDialog(dialogInterface, i)
            }

            /**
             * Back presses and outside taps do not close the dialog, so only Call or Cancel
             * dismisses it.
             */
            materialAlertDialogBuilder.setCancelable(false).show()
        }

    }

    companion object {

        /**
         * Only non-null values are written, so a reader must treat a missing key as null.
         */
        fun newInstance(
            postedLoadResponse: PostedLoadResponse?,
            fromFF: Boolean?,
            fromFavorite: Boolean? = null,
            loadBuilderRequest: LoadBuilderRequest?,
            favoritesList: ArrayList<LoadBuilderRequest>?,
            analyticsScreen: AnalyticsScreens?,
            takeMeHomeSettings: Boolean? = null,
            enhancedSearchFF: Boolean? = null,
            fromPostATruck: Boolean? = null
        ): SearchResultsFragment {
            val fragment = SearchResultsFragment()
            val args = Bundle()
            if (postedLoadResponse != null) args.putSerializable(
                "PostedLoadResponse",
                postedLoadResponse
            )
            if (fromFF != null) args.putSerializable("FromFF", fromFF)
            if (takeMeHomeSettings != null) args.putSerializable(
                "TakeMeHomeSettings",
                takeMeHomeSettings as java.io.Serializable
            )
            if (fromFavorite != null) args.putSerializable("FromFavorite", fromFavorite)
            if (loadBuilderRequest != null) args.putSerializable("LoadBuilderRequest", loadBuilderRequest)
            if (favoritesList != null) args.putSerializable(
                "FavoritesList",
                favoritesList
            )
            if (analyticsScreen != null) args.putSerializable("AnalyticsScreenView", analyticsScreen)
            if (enhancedSearchFF != null) args.putSerializable("EnhancedSearchFF", enhancedSearchFF)
            if (fromPostATruck != null) args.putSerializable("FromPostATruck", fromPostATruck)

            fragment.arguments = args
            return fragment
        }
    }
}
