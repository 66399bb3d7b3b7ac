package com.jaldazo.ui.loadSearchResults

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoad
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.core.utils.onDestroyNullable
import com.jaldazo.databinding.FragmentLoadSearchResultsBinding
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils

class SearchResultsFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    private var binding by onDestroyNullable<FragmentLoadSearchResultsBinding>()
    private var postedLoadAdapterDelegate by onDestroyNullable<PostedLoadListAdapter>()
    private var menuDelegate by onDestroyNullable<MenuDelegate?>()
    private var highlightedPosition = 0
    private var filterType: SearchResultsViewModel.FilterType =
        SearchResultsViewModel.FilterType.BOTH

    /**
     * This is an inner class so that rows can use the fragment's activity, viewModel and
     * highlightedPosition directly.
     */
    inner class PostedLoadListAdapter :
        RecyclerView.Adapter<PostedLoadListAdapter.ViewHolder>() {
        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView)

        private fun togglePostingSection(
            fragment: SearchResultsFragment,
            load: PostedLoad,
            item: MutableState<Boolean>,
            specialInstructionsExpanded: MutableState<Boolean>,
            notesType: Boolean
        ) {
            /**
             * A false notesType toggles `item` and reports it as SPECIAL_INSTRUCTIONS. A true
             * notesType toggles specialInstructionsExpanded and reports it as NOTES.
             */
            if (!notesType) {
                setEnabled2(item, !getEnabled(item))
                // The state is read after the flip, so EXPAND is reported when the section has
                // just opened and CLOSE when it has just shut.
                if (getEnabled(item)) {
                    AnalyticsEventUtils.reportTagManagerEvent(
                        fragment.requireActivity(),
                        Events.POSTING_INTERACTION,
                        AnalyticsEventHelper.buildPostingInteractionAnalyticEvent(
                            ParameterValues.SEARCH_RESULTS,
                            ParameterValues.SPECIAL_INSTRUCTIONS,
                            ParameterValues.EXPAND,
                            load.postingType,
                            load.postId
                        )
                    )
                } else {
                    AnalyticsEventUtils.reportTagManagerEvent(
                        fragment.requireActivity(),
                        Events.POSTING_INTERACTION,
                        AnalyticsEventHelper.buildPostingInteractionAnalyticEvent(
                            ParameterValues.SEARCH_RESULTS,
                            ParameterValues.SPECIAL_INSTRUCTIONS,
                            ParameterValues.CLOSE,
                            load.postingType,
                            load.postId
                        )
                    )
                }
            } else {
                setExpanded(specialInstructionsExpanded, !getExpanded(specialInstructionsExpanded))
                if (getExpanded(specialInstructionsExpanded)) {
                    AnalyticsEventUtils.reportTagManagerEvent(
                        fragment.requireActivity(),
                        Events.POSTING_INTERACTION,
                        AnalyticsEventHelper.buildPostingInteractionAnalyticEvent(
                            ParameterValues.SEARCH_RESULTS,
                            ParameterValues.NOTES,
                            ParameterValues.EXPAND,
                            load.postingType,
                            load.postId
                        )
                    )
                } else {
                    AnalyticsEventUtils.reportTagManagerEvent(
                        fragment.requireActivity(),
                        Events.POSTING_INTERACTION,
                        AnalyticsEventHelper.buildPostingInteractionAnalyticEvent(
                            ParameterValues.SEARCH_RESULTS,
                            ParameterValues.NOTES,
                            ParameterValues.CLOSE,
                            load.postingType,
                            load.postId
                        )
                    )
                }
            }
        }

        private fun dialPhoneNumber(
            position: Int,
            phone: String,
            phoneExtension: String,
            dialog: DialogInterface,
            which: Int
        ) {
            // ACTION_CALL places the call directly rather than opening the dialer, so the app
            // needs the CALL_PHONE permission at run time. NEW_TASK is added because the call
            // screen runs outside this app's task.
            val intent = Intent(Intent.ACTION_CALL)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Each comma in a dial string is a pause. With post IDs enabled and a position above
            // zero, the number is followed by a pause, the digit 8, another pause and then the
            // position. For "(123) 456-7890" and position 42 this gives "tel:1234567890,,8,,42".
            if (AppPreferencesHelper(requireActivity()).isPostIdEnabled) {
                when {
                    // A position of zero or below dials the bare number with no post ID tones.
                    position <= 0 -> {
                        val postNumber =
                            phone.replace("[^0-9]".toRegex(), "")
                        intent.data = Uri.parse("tel:$postNumber")
                    }
                    else -> {
                        val postNumber = phone.replace("[^0-9]".toRegex(), "")
                        intent.data =
                            Uri.parse("tel:${postNumber},,8,," + position)
                    }
                }
            } else {
                // With post IDs disabled, the extension is sent after a pause instead, so
                // "123-4567" with extension "89" gives "tel:1234567,,89". An empty extension
                // leaves a trailing ",,".
                val postNumber = phone.replace("[^0-9]".toRegex(), "")
                intent.data =
                    Uri.parse("tel:${postNumber},," + phoneExtension)
            }
            activity?.startActivity(intent)
            // The dialog is dismissed only after the call intent has been started.
            dialog.dismiss()
        }

        private fun dismissDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        @Composable
        fun LoadPostingCard(postedLoad: PostedLoad,selectedPosition:Int?) {
            // These states are remembered per card composition, and every section starts
            // collapsed.
            val expanded = remember { mutableStateOf(false) }
            val enabled = remember { mutableStateOf(false) }
            val routeExpanded = remember { mutableStateOf(false) }
            val showMore = remember { mutableStateOf(false) }
            val bookedLoadExpanded = remember { mutableStateOf(false) }
            val specialInstructionsExpanded = remember { mutableStateOf(false) }
            val isFilterToggled = remember { mutableStateOf(false) }
            val brokerModeEnabled = CommonUtils.getTQLNumber(requireActivity())
            viewModel.loading.observeAsState()

            // This is null when flatRate is null, so the checks below compare it with true
            // explicitly.
            val isFlatRateLoad = postedLoad.flatRate?.isNotEmpty()
            // Book-it-now wins over flat rate, so a load that is both gets the white background.
            val backgroundColor = when{
                postedLoad.isBookItNowLoad -> colorResource(id = R.color.white)
                isFlatRateLoad == true -> colorResource(id = R.color.ux_flat_rate_purple)
                else -> colorResource(id = R.color.tql_blue)
            }
            val labelColor = when{
                postedLoad.isBookItNowLoad -> colorResource(id = R.color.tql_blue)
                else -> colorResource(id = R.color.white)
            }
            val labelBorderWidth = when{
                postedLoad.isBookItNowLoad -> 1.dp
                else -> 0.dp
            }
            val paddingStart = when{
                postedLoad.isBookItNowLoad -> 30.dp
                else -> 5.dp
            }
            // Ordinary loads get a null label text colour, leaving the choice to
            // PostedLoadCardContent.
            val subText = when{
                postedLoad.isBookItNowLoad -> R.color.ux_bin_rate_green.let { colorResource(id = it) }
                isFlatRateLoad == true -> R.color.ux_flat_rate_purple.let { colorResource(id = it) }
                else -> null
            }
            val txtPickups = postedLoad.pickups.size
            val txtDrops = postedLoad.drops.size

            // Only book-it-now loads show actual stop counts. Other loads show the generic
            // estimated-stops text.
            val textLable = when{
                !postedLoad.isBookItNowLoad -> stringResource(id = R.string.txt_estimated_stops)
                else -> {
                    // Only a count of exactly 1 takes the singular string, so 0 and 2 both use the
                    // plural. Two pickups and one drop give "2 " plus the plural pick string, then
                    // ", ", then "1 " plus the singular drop string.
                    val pickLabel = when {
                        // context!! throws if the fragment is no longer attached while the card
                        // composes.
                        txtPickups == 1 -> txtPickups.toString() + " " + context!!.getString(
                            R.string.txt_pick
                        )
                        else -> txtPickups.toString() + " " + context!!.getString(
                            R.string.txt_picks_plural
                        )
                    }
                    val dropLabel = when {
                        txtDrops == 1 -> txtDrops.toString() + " " + context!!.getString(
                            R.string.txt_drop
                        )
                        else -> txtDrops.toString() + " " + context!!.getString(
                            R.string.txt_drops_plural
                        )
                    }
                    pickLabel +", "+dropLabel
                }
            }
            // A flat-rate load asks the user to call to book. A null or false flat-rate check
            // falls back to the inquire text.
            val txtContact = when {
                isFlatRateLoad != null && isFlatRateLoad -> stringResource(id = R.string.txt_call_book_load)
                else -> stringResource(id = R.string.txt_pls_call_to_inquire)
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    AdvancedSearchResults(selectedPosition,highlightedPosition)
                }
                Card(
                    onClick = PostedLoadClickHandler(
                        fragment = this@SearchResultsFragment,
                        load = postedLoad,
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(0.dp, 4.dp),
                    shape = RoundedCornerShape(8.dp),
                    backgroundColor =  MaterialTheme.colors.surface
                ) {
                    PostedLoadCardContent(
                        labelTextColor = subText,
                        postedLoad = postedLoad,
                        activityContext = this@SearchResultsFragment.requireActivity(),
                        loadSummary = textLable,
                        expanded = expanded,
                        enabled = enabled,
                        routeExpanded = routeExpanded,
                        showMore = showMore,
                        bookedLoadExpanded = bookedLoadExpanded,
                        specialInstructionsExpanded = specialInstructionsExpanded,
                        bindingPostIdContact = txtContact,
                        labelPadding = paddingStart,
                        backgroundColor = backgroundColor,
                        labelBorderWidth = labelBorderWidth,
                        isFilterToggled = isFilterToggled,
                        brokerModeEnabled = brokerModeEnabled,
                        labelColor = labelColor,
                        adapterHolder = this@PostedLoadListAdapter
                    )
                }
            }
        }
    }
}
