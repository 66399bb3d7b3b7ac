/*
 * Displays the user's saved load searches as swipeable cards inside a Compose view hosted by a
 * fragment, and lets each card rerun or delete its search. Tapping a card stamps today's date on
 * the favorite, keeps a copy in lastRequest and asks the view model for posted loads. The observer
 * registered in observePostedLoadResponse then either opens the search results screen or shows a
 * no-results message, reading lastRequest for the trailer type it reports to analytics. Swiping a
 * card from start to end fades it out and then asks the view model to remove that favorite by its
 * rowId.
 */
package com.jaldazo.favorites.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.gson.Gson
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequestPlace
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.ui.common.DeleteBackground
import com.jaldazo.core.ui.common.EmptyList
import com.jaldazo.core.ui.common.LoadingIndicator
import com.jaldazo.core.ui.common.TableRow
import com.jaldazo.core.ui.common.themes.TqlTheme
import com.jaldazo.favorites.di.FavoritesComponent
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.ui.loadSearchResults.SearchResultsFragment
import com.jaldazo.ui.main.MainActivity
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class FavoritesFragment : FavoritesBaseFragment() {

    /**
     * Written only by a card tap and read by the response observer; before any tap it is a default
     * request, so its trailer type is whatever LoadBuilderRequest starts with.
     */
    private var lastRequest: LoadBuilderRequest = LoadBuilderRequest()

    @Inject
    internal lateinit var viewModel: FavoritesViewModel

    override fun inject(favoritesComponent: FavoritesComponent) {
        favoritesComponent.inject(this)
    }

    private fun observePostedLoadResponse() {
        // Bound to viewLifecycleOwner, so the observer is dropped with the view and a new one is
        // added each time onCreateView runs.
        viewModel.postedLoadResponse.observe(viewLifecycleOwner) { postedLoadResponse ->
            if (postedLoadResponse != null) {
                // The trailer type name only feeds the analytics events below, where a null or
                // empty name is reported as "All".
                val txtTrailerType = SharedPreferencesManager.getTrailerType(lastRequest.trailerTypeId, true)
                if (postedLoadResponse.postedLoads.isNotEmpty()) {
                    // The results screen gets the response together with lastRequest, the
                    // date-stamped copy made on tap, and not the favorite object shown in the
                    // list.
                    val searchResultsFragment = SearchResultsFragment.newInstance(
                        postedLoadResponse,
                        true,
                        true,
                        lastRequest,
                        null,
                        AnalyticsScreens.SCREEN_FAVORITES_SEARCH_RESULTS
                    )
                    AnalyticsEventUtils.reportTagManagerEvent(
                        requireActivity(),
                        Events.LOAD_SEARCH_INTERACTION,
                        AnalyticsEventHelper.buildALTTextLoadSearchInteractionAnalyticEvent(
                            ParameterValues.FAVORITES,
                            ParameterValues.FAVORITE_SEARCH_CELL,
                            ParameterValues.SEARCH,
                            if (txtTrailerType.isNullOrEmpty()) "All" else txtTrailerType,
                            ParameterValues.RESULTS_RETURNED
                        )
                    )
                    // The held response is reset before leaving, so that a new observer added when
                    // this view is recreated on return does not act on the same result and
                    // navigate again.
                    viewModel.resetPostedLoads()
                    (activity as MainActivity).navigateToFragment(this, searchResultsFragment)
                } else {
                    // When the response has no loads, the user stays on the favorites list and
                    // only sees a message.
                    DesignUtil.showInformativeMessage(
                        requireActivity(),
                        getString(R.string.txt_search_no_results),
                        requireView()
                    )
                    AnalyticsEventUtils.reportTagManagerEvent(
                        requireActivity(),
                        Events.LOAD_SEARCH_INTERACTION,
                        AnalyticsEventHelper.buildALTTextLoadSearchInteractionAnalyticEvent(
                            ParameterValues.FAVORITES,
                            ParameterValues.FAVORITE_SEARCH_CELL,
                            ParameterValues.SEARCH,
                            if (txtTrailerType.isNullOrEmpty()) "All" else txtTrailerType,
                            ParameterValues.NO_RESULTS_RETURNED
                        )
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as AppCompatActivity?)?.supportActionBar?.setTitle(resources.getString(R.string.txt_favorites))
        // Title and screen-view event are set on every view creation, including a return from the
        // results screen.
        AnalyticsScreenUtils.reportScreenView(requireActivity(), AnalyticsScreens.SCREEN_FAVORITES)

        // The observer is attached before the fetch starts, so a response to a tap can be acted on
        // however soon it arrives.
        observePostedLoadResponse()
        viewModel.fetchFavorites()

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view tree lifecycle is destroyed,
            // not merely when the view is detached from its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                TqlTheme {
                    FavoritesScreen(viewModel)
                }
            }
        }
    }

    @Composable
    fun FavoriteCard(favorite: LoadBuilderRequest) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The search always uses today's date in MM/dd/yyyy with Locale.US, so the digits stay
            // fixed whatever the device locale. This writes into the favorite object itself.
            // lastRequest keeps a copy, so the observer can read its trailer type and the results
            // screen's rowId does not replace the favorite's.
            ElevatedCard(
                onClick = {
                    val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                    val currentDate = sdf.format(Date())
                    favorite.availableDate = currentDate
                    lastRequest = Gson().fromJson(Gson().toJson(favorite), LoadBuilderRequest::class.java)
                    viewModel.getPostedLoads(lastRequest)
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Origin and destination fall back to the localized "any" text when the favorite
                // has no pickup or destination string; the trailer row is shown as returned.
                Column(modifier = Modifier.padding(8.dp)) {
                    TableRow(
                        stringResource(R.string.txt_favorites_origin),
                        favorite.getPickupString() ?: stringResource(R.string.ff_btn_any)
                    )
                    TableRow(
                        stringResource(R.string.txt_favorite_destination),
                        favorite.getDestinationString() ?: stringResource(R.string.ff_btn_any)
                    )
                    TableRow(
                        stringResource(R.string.txt_trailer_type_header),
                        favorite.getFavoritesTrailerString()
                    )
                }
            }
        }
    }

    @Composable
    fun FavoriteItem(favorite: LoadBuilderRequest) {
        // Visibility state is remembered per item; the key in FavoritesList ties it to a
        // favorite's rowId, not to its position.
        val itemVisible = remember { mutableStateOf(true) }
        // Only a start-to-end swipe hides the item and confirms the dismissal
        val dismissState = rememberSwipeToDismissBoxState(confirmValueChange = {
            when (it) {
                SwipeToDismissBoxValue.StartToEnd -> {
                    itemVisible.value = false
                    true
                }
                // Returning false rejects the change, so a card swiped from end to start returns
                // to place even though that direction is enabled below.
                SwipeToDismissBoxValue.EndToStart -> false
                else -> false
            }
        })

        // Hiding the item plays a spring-driven fade-out instead of removing it at once.
        AnimatedVisibility(
            visible = itemVisible.value,
            exit = fadeOut(animationSpec = spring()),
        ) {
            SwipeToDismissBox(
                state = dismissState,
                backgroundContent = { DeleteBackground(dismissState = dismissState) },
                modifier = Modifier,
                enableDismissFromEndToStart = true,
                content = { FavoriteCard(favorite) },
            )
        }
        // Removes the favorite once the item has been swiped away
        LaunchedEffect(itemVisible.value) {
            // The effect is keyed on visibility, so it also runs on first composition, where
            // visibility is true and nothing is removed; the removal starts only after the swipe
            // has set it to false.
            if (!itemVisible.value) {
                viewModel.removeFavorite(favorite.rowId)
            }
        }
    }

    @Composable
    fun FavoritesList(favorites: List<LoadBuilderRequest>) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            content = {
                items(count = favorites.size) {
                    // Keying by rowId keeps each item's remembered swipe and visibility state with
                    // its favorite when the list changes. For example, after the first of two
                    // favorites is removed, the second keeps its own visible state rather than
                    // taking over the hidden one.
                    key(favorites[it].rowId) {
                        FavoriteItem(favorites[it])
                    }
                }
            }
        )
    }

    @Composable
    fun FavoritesScreen(viewModel: FavoritesViewModel = viewModel()) {
        // Both LiveData values are null until their first emission, so loading is treated as false
        // and the favorites as empty until then.
        val favorites by viewModel.favorites.observeAsState()
        val loading by viewModel.loading.observeAsState()
        Column {
            LoadingIndicator(loading = loading ?: false)
            // A null list and an empty list both show the empty message; the fallback to
            // emptyList() below only satisfies the nullable type.
            if (favorites.isNullOrEmpty()) {
                EmptyList(text = stringResource(id = R.string.no_favorites_found))
            } else {
                FavoritesList(favorites ?: emptyList())
            }
        }
    }

    /**
     * Renders the list for several font scales and screen sizes without a view model fetch, using
     * two hand-built favorites.
     */
    @PreviewFontScale
    @PreviewScreenSizes
    @Composable
    fun PreviewFavoritesScreen() {
        // The two sample favorites run the same route in opposite directions with different
        // trailer ids and radii, so the cards can be told apart in the preview.
        val request = LoadBuilderRequest().apply {
            trailerTypeId = 1
            trailerSizeId = 1
            origin = LoadBuilderRequestPlace().apply {
                city = "Chicago"
                stateCode = "IL"
                radius = 150
            }
            destination = LoadBuilderRequestPlace().apply {
                city = "Cincinnati"
                stateCode = "OH"
                radius = 300
            }
        }
        val request2 = LoadBuilderRequest().apply {
            trailerTypeId = 2
            trailerSizeId = 2
            origin = LoadBuilderRequestPlace().apply {
                city = "Cincinnati"
                stateCode = "OH"
                radius = 1000
            }
            destination = LoadBuilderRequestPlace().apply {
                city = "Chicago"
                stateCode = "IL"
                radius = 50
            }
        }
        val favorites = listOf(request, request2)
        TqlTheme {
            FavoritesList(favorites = favorites)
        }
    }
}
