package com.jaldazo.ui.loadSearchResults

import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.jaldazo.R
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.ui.common.shimmerEffect
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.onDestroyNullable
import com.jaldazo.databinding.ActivitySearchResultsBinding
import javax.inject.Inject

class SearchResultsFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    internal val viewModel: SearchResultsViewModel by viewModels { viewModelFactory }

    private var binding: ActivitySearchResultsBinding by onDestroyNullable()

    private val postedLoadAdapterDelegate = onDestroyNullable<PostedLoadListAdapter>()
    private var postedLoadAdapter: PostedLoadListAdapter by postedLoadAdapterDelegate
    private var titleView: TextView by onDestroyNullable()
    private var favoriteIconView: ImageView by onDestroyNullable()
    private val cardComposeViewDelegate = onDestroyNullable<ComposeView>()
    private var cardComposeView: ComposeView by cardComposeViewDelegate
    private var skeletonView: ComposeView by onDestroyNullable()
    private var expandSearchFlagDismissed: Boolean = false
    private var isEnhancedSearchDisabled: Boolean = false
    private var fromFavorite: Boolean = false
    private lateinit var bookmarkMenuItemListener: MenuItem.OnMenuItemClickListener
    private var canFavorite: Boolean = false

    private fun observeFavoriteStatus() {
        // Observing with viewLifecycleOwner ties the observer to the view, so this must run after
        // the view exists and stops when the view is destroyed.
        viewModel.favoriteStatus.observe(viewLifecycleOwner) { favoriteStatus ->
            if (SharedPreferencesManager.enhancedSearchOn() && !isEnhancedSearchDisabled && !fromFavorite && !expandSearchFlagDismissed && !AuthUtils.isAnonymousRole(requireActivity()) && canFavorite) {
                // Menu.add(title) gives the new item id 0, so removing id 0 first drops the heart
                // added by an earlier emission. Without it, each status change would stack another
                // favorite item.
                toolBar.menu.removeItem(0)
                val menu = toolBar.menu.add(getString(R.string.txt_favorite))
                when (favoriteStatus) {
                    SearchResultsViewModel.FavoriteStatus.IS_FAVORITE -> {
                        requireActivity().invalidateOptionsMenu()
                        menu.setIcon(R.drawable.ic_heart)
                    }

                    else -> {
                        requireActivity().invalidateOptionsMenu()
                        menu.setIcon(R.drawable.ic_heart_outline)
                    }
                }
                // bookmarkMenuItemListener is lateinit, so it must be assigned before the first
                // emission that passes the gate, or reading it throws.
                menu.setOnMenuItemClickListener(bookmarkMenuItemListener)
                menu.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            }
        }
    }

    /**
     * getTabAt returns null when the layout has fewer tabs than the index, so callers must handle
     * null.
     */
    private val firstTab: TabLayout.Tab?
        get() = binding.tabLoadPosting.getTabAt(0)

    private val secondTab: TabLayout.Tab?
        get() = binding.tabLoadPosting.getTabAt(1)

    @Composable
    fun EnhancedSearchCard() {
        // These three flags match the toolbar gate, so the card hides whenever the favorite item
        // would also be withheld.
        if (!isEnhancedSearchDisabled && !fromFavorite && !expandSearchFlagDismissed) {
            // remember reads the preference only on first composition. Later preference changes do
            // not reach switchChecked until the card leaves and re-enters composition.
            val switchChecked = remember { mutableStateOf(SharedPreferencesManager.enhancedSearchOn()) }

            Card(
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = colorResource(id = R.color.white)
            ) {
                EnhancedSearchCardContent(switchChecked)
            }
        }
    }

    @Composable
    fun AdvancedSearchSkeleton() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(start = 8.dp, end = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Rough layout is a 75/25 split row, then a full-width bar, then a bar inset 32dp per
            // side. With a 300dp row, the weights give about 225dp and 75dp before each box's 8dp
            // padding.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Top row: two skeleton boxes side by side
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Left box
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 8.dp)
                            .background(
                                color = colorResource(R.color.transparent_gray_3),
                                shape = RoundedCornerShape(10.dp)
                            )
                            .height(20.dp)
                            .fillMaxWidth()
                            .shimmerEffect(10.dp)
                            .weight(0.75f)
                    )

                    // Right box
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 8.dp)
                            .background(
                                color = colorResource(R.color.transparent_gray_3),
                                shape = RoundedCornerShape(10.dp)
                            )
                            .height(20.dp)
                            .fillMaxWidth()
                            .shimmerEffect(10.dp)
                            .weight(0.25f)
                    )
                }

                // Full-width skeleton boxes below the row
                Box(
                    modifier = Modifier
                        .padding(16.dp)
                        .background(
                            color = colorResource(R.color.transparent_gray_3),
                            shape = RoundedCornerShape(10.dp)
                        )
                        .height(20.dp)
                        .fillMaxWidth()
                        .shimmerEffect(10.dp)
                )

                Box(
                    modifier = Modifier
                        .padding(horizontal = 32.dp, vertical = 8.dp)
                        .background(
                            color = colorResource(R.color.transparent_gray_3),
                            shape = RoundedCornerShape(10.dp)
                        )
                        .height(20.dp)
                        .fillMaxWidth()
                        .shimmerEffect(10.dp)
                )

            }
        }
    }

    private fun listenForTakeMeHomeSettings() {
        // The listener sits on the activity's fragment manager, so results set by sibling
        // fragments under this key arrive here. Because this fragment is the lifecycle owner,
        // delivery waits until it is started, and the listener is removed when it is destroyed.
        requireActivity().supportFragmentManager
            .setFragmentResultListener("TakeMeHomeSettings", this) { requestKey, bundle ->
                onTakeMeHomeSettingsResult(requestKey, bundle)
            }
    }
}

@Composable
private fun EnhancedSearchCardContent(switchChecked: MutableState<Boolean>) {

}
