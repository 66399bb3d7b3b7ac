/*
 * Builds a navigation drawer in Jetpack Compose: a header on top, then a scrolling list of menu
 * entries. MenuContainer turns its five LiveData inputs into Compose state, so posting a new value
 * to any of them redraws the menu. The carrier value picks between a profile header and a
 * login/sign-up header, the selected name tints the matching entry, and two boolean flags control
 * a banner image and a red dot. Every tap is passed to the MenuNavigation the caller supplies, and
 * no code here writes to the LiveData. Two preview functions render fixed sample entries, one with
 * a carrier and one with a null carrier.
 */
package com.jaldazo.ui.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import com.jaldazo.R
import com.jaldazo.core.data.composeIds.ComposeIds
import com.jaldazo.core.data.models.MenuNavigationItems
import com.jaldazo.core.data.models.auth.Carrier
import com.jaldazo.core.data.models.menu.Item
import com.jaldazo.core.data.models.menu.MenuNavigation
import com.jaldazo.core.ui.common.themes.TqlTheme

/**
 * Draws the whole menu from caller-owned LiveData. The selection highlight and the flags change
 * only when the caller posts new values, because tapping an entry here only calls navigation and
 * never updates selectedMenuItem.
 */
@Composable
fun MenuContainer(
    menuItems: MutableLiveData<List<Item>>,
    selectedMenuItem: MutableLiveData<String?>,
    selectedCarrier:MutableLiveData<Carrier?>,
    displaySearchResultsBanner:MutableLiveData<Boolean?>,
    displayMyLoadNotification:MutableLiveData<Boolean?>,
    navigation: MenuNavigation,
) {

    // observeAsState with no initial value starts from the LiveData's current value, which may be
    // null. Each State is read below during composition, so a change to any input recomposes the
    // parts that read it.
    val navigationName  = selectedMenuItem.observeAsState()
    val items = menuItems.observeAsState()
    val carrier = selectedCarrier.observeAsState()
    val showSearchResultBanner = displaySearchResultsBanner.observeAsState()
    val myLoadNotification = displayMyLoadNotification.observeAsState()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header area gets the theme background at 8% alpha, which tints it a little apart
        // from the list below.
        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.background.copy(alpha = 0.08f)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A Box stacks its children, so the banner image is drawn over the bottom of the
            // header instead of taking extra vertical space.
            Box(contentAlignment = Alignment.TopStart) {

                // A null carrier selects the signed-out header. The let block returns Unit, which
                // is non-null, so the run branch runs only when the carrier itself is null.
                carrier.value?.let { car ->
                    AuthenticatedHeader(car, navigation)
                } ?: run {
                    UnauthenticatedHeader(navigation)
                }

                // The banner shows only when the flag is exactly true; null and false both hide
                // it.
                if (showSearchResultBanner.value == true) {
                    Image(
                        painter = painterResource(id = R.drawable.bg_new_search_flag),
                        contentDescription = "Flag",
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(horizontal = 4.dp)
                    )
                }
            }
        }

        // rememberScrollState keeps the scroll position across recompositions, so a LiveData
        // update does not jump the list back to the top.
        Column(
            modifier = Modifier
                .padding(start = 24.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null list and an empty list both draw no entries. Entries appear in list order.
            items.value?.forEach { item ->
                Row(
                    modifier = Modifier
                        .padding(top = 16.dp, bottom = 24.dp)
                        .fillMaxWidth()
                        .semantics {
                            // The row's semantics description is set to the item's composeId
                            // rather than its display text, so the row can be found in the
                            // semantics tree by that id.
                            contentDescription = item.composeId
                        }
                        .clickable {
                            // Only the item's navName is passed on; what navigation does with it,
                            // including whether the selection is updated, is left to the
                            // MenuNavigation.
                            navigation.navigateToFragment(item.navName)
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is tinted primary only when its navName equals the observed
                    // selection. In the previews the selection is "test", which matches no
                    // navName, so every icon uses onPrimary.
                    Image(
                        painter = painterResource(id = item.imageResource),
                        contentDescription = item.displayName,
                        modifier = Modifier.padding(end = 14.dp),
                        colorFilter = ColorFilter.tint(
                            if (item.navName == navigationName.value) {
                              // Highlight color for the selected entry.
                              MaterialTheme.colorScheme.primary
                            } else {
                                // Color used for every unselected entry, and for all entries while
                                // the selection is null.
                                MaterialTheme.colorScheme.onPrimary
                            }
                        )
                    )
                    // The label uses the same equality test as the icon, so the icon and the text
                    // always change color together.
                    Text(
                        text = item.displayName,
                        color = if (item.navName == navigationName.value) {
                            MaterialTheme.colorScheme.primary
                        } else {
                            MaterialTheme.colorScheme.onPrimary
                        },
                        fontSize = 14.sp,
                        fontWeight = FontWeight(800)
                    )
                    // This inner row fills the rest of the width and aligns to the end, which
                    // places the notification dot at the right edge with a 20dp inset.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(end = 20.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {

                        // Only the entry whose navName equals the My Loads value can show the dot.
                        // Any other entry gets an empty trailing row.
                        if (item.navName == MenuNavigationItems.MY_LOADS.value) {
                            // As with the banner, a null flag leaves the dot hidden.
                            if (myLoadNotification.value == true) {

                                // A 12dp box clipped to a circle and filled red forms the dot.
                                Box(
                                    Modifier
                                        .size(12.dp)
                                        .clip(CircleShape)
                                        .background(Color.Red)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders the menu in the signed-in state, across the preview font scales and screen sizes, with
 * sample data wrapped in LiveData.
 */
@PreviewFontScale
@PreviewScreenSizes
@Composable
fun MenuPreviewAuthenticated(navigation:MenuNavigation) {

    // Eleven sample entries, each pairing a drawable, a label, a composeId and a navName. Freight
    // Finder and Search Results share the same icon.
    val menuItemTest = listOf(
        Item(
            imageResource = R.drawable.ic_search_results,
            displayName = "Freight Finder",
            composeId = ComposeIds.DRAWER_MENU_SELECT_BTN_FREIGHTFINDER.value,
            navName = MenuNavigationItems.FREIGHT_FINDER.value
        ),
        Item(
            imageResource = R.drawable.ic_search_results,
            displayName = "Search Results",
            composeId = ComposeIds.DRAWER_MENU_SELECT_BTN_SEARCHRESULTS.value,
            navName = MenuNavigationItems.SEARCH_RESULTS.value
        ),
        Item(
            imageResource = R.drawable.ic_take_me_home,
            displayName = "Take Me Home",
            composeId = ComposeIds.DRAWER_MENU_SELECT_BTN_TAKEMEHOME.value,
            navName = MenuNavigationItems.TAKE_ME_HOME.value
        ),
        Item(
            imageResource = R.drawable.ic_favorites,
            displayName = "Favorites",
            composeId = ComposeIds.DRAWER_MENU_SELECT_BTN_FAVORITES.value,
            navName = MenuNavigationItems.FAVORITES.value
        ),
        Item(
            imageResource = R.drawable.ic_active_quotes,
            displayName = "Active Quotes",
            composeId = ComposeIds.DRAWER_MENU_SELECT_BTN_ACTIVEQUOTES.value,
            navName = MenuNavigationItems.ACTIVE_QUOTES.value
        ),
        Item(
            imageResource = R.drawable.ic_my_loads,
            displayName = "My Loads",
            composeId = ComposeIds.DRAWER_MENU_SELECT_BTN_MYLOADS.value,
            navName = MenuNavigationItems.MY_LOADS.value
        ),
        Item(
            imageResource = R.drawable.ic_payment_details,
            displayName = "Payment Details",
            composeId = ComposeIds.DRAWER_MENU_SELECT_BTN_PAYMENTCENTER.value,
            navName = MenuNavigationItems.PAYMENTS.value
        ),
        Item(
            imageResource = R.drawable.ic_post_trucks,
            displayName = "Post a Truck",
            composeId = ComposeIds.DRAWER_MENU_SELECT_BTN_POSTTRUCK.value,
            navName = MenuNavigationItems.POST_TRUCKS.value
        ),
        Item(
            imageResource = R.drawable.ic_help_center,
            displayName = "Help Center",
            composeId = ComposeIds.DRAWER_MENU_SELECT_BTN_HELPCENTER.value,
            navName = MenuNavigationItems.HELP.value
        ),
        Item(
            imageResource = R.drawable.ic_settings,
            displayName = "Settings",
            composeId = ComposeIds.DRAWER_MENU_SELECT_BTN_SETTINGS .value,
            navName = MenuNavigationItems.SETTINGS .value
        ),
        Item(
            imageResource = R.drawable.ic_bug,
            displayName = "Debug Information",
            composeId = ComposeIds.DRAWER_MENU_SELECT_BTN_DEBUGINFORMATION.value,
            navName = MenuNavigationItems.DEBUG_INFORMATION.value
        )
    )

    // The name and role fill the two text lines of AuthenticatedHeader.
    val carrier  = Carrier(carrierName = "John Smith", role = "Admin")

    // let only wraps the value in a new MutableLiveData; nothing is posted to it later.
    val carrierLiveData = carrier.let {
        MutableLiveData<Carrier?>(it)
    }

    // The sample list is wrapped the same way and stays fixed for the life of the preview.
    val menuItem = menuItemTest.let {
        MutableLiveData<List<Item>>(it)
    }
    // One false-valued LiveData is shared by both flags, so the banner and the red dot stay hidden
    // in this preview.
    val empty = MutableLiveData<Boolean?>(false)
    TqlTheme {
        Surface {
            // The selection is "test", which equals none of the sample navNames, so no entry is
            // highlighted.
            MenuContainer (
                menuItems = menuItem,
                selectedMenuItem = MutableLiveData("test"),
                selectedCarrier = carrierLiveData,
                displaySearchResultsBanner = empty,
                displayMyLoadNotification = empty,
                navigation = navigation
            )
        }
    }
}

/**
 * Renders the same menu in the signed-out state; it differs from the signed-in preview only in the
 * carrier.
 */
@PreviewFontScale
@PreviewScreenSizes
@Composable
fun MenuPreviewUnauthenticated(navigation: MenuNavigation) {
    // The same eleven entries as the signed-in preview, so the two previews differ only in their
    // headers.
    val menuItemTest = listOf(
        Item(
            imageResource = R.drawable.ic_search_results,
            displayName = "Freight Finder",
            composeId = ComposeIds.DRAWER_MENU_SELECT_BTN_FREIGHTFINDER.value,
            navName = MenuNavigationItems.FREIGHT_FINDER.value
        ),
        Item(
            imageResource = R.drawable.ic_search_results,
            displayName = "Search Results",
            composeId = ComposeIds.DRAWER_MENU_SELECT_BTN_SEARCHRESULTS.value,
            navName = MenuNavigationItems.SEARCH_RESULTS.value
        ),
        Item(
            imageResource = R.drawable.ic_take_me_home,
            displayName = "Take Me Home",
            composeId = ComposeIds.DRAWER_MENU_SELECT_BTN_TAKEMEHOME.value,
            navName = MenuNavigationItems.TAKE_ME_HOME.value
        ),
        Item(
            imageResource = R.drawable.ic_favorites,
            displayName = "Favorites",
            composeId = ComposeIds.DRAWER_MENU_SELECT_BTN_FAVORITES.value,
            navName = MenuNavigationItems.FAVORITES.value
        ),
        Item(
            imageResource = R.drawable.ic_active_quotes,
            displayName = "Active Quotes",
            composeId = ComposeIds.DRAWER_MENU_SELECT_BTN_ACTIVEQUOTES.value,
            navName = MenuNavigationItems.ACTIVE_QUOTES.value
        ),
        Item(
            imageResource = R.drawable.ic_my_loads,
            displayName = "My Loads",
            composeId = ComposeIds.DRAWER_MENU_SELECT_BTN_MYLOADS.value,
            navName = MenuNavigationItems.MY_LOADS.value
        ),
        Item(
            imageResource = R.drawable.ic_payment_details,
            displayName = "Payment Details",
            composeId = ComposeIds.DRAWER_MENU_SELECT_BTN_PAYMENTCENTER.value,
            navName = MenuNavigationItems.PAYMENTS.value
        ),
        Item(
            imageResource = R.drawable.ic_post_trucks,
            displayName = "Post a Truck",
            composeId = ComposeIds.DRAWER_MENU_SELECT_BTN_POSTTRUCK.value,
            navName = MenuNavigationItems.POST_TRUCKS.value
        ),
        Item(
            imageResource = R.drawable.ic_help_center,
            displayName = "Help Center",
            composeId = ComposeIds.DRAWER_MENU_SELECT_BTN_HELPCENTER.value,
            navName = MenuNavigationItems.HELP.value
        ),
        Item(
            imageResource = R.drawable.ic_settings,
            displayName = "Settings",
            composeId = ComposeIds.DRAWER_MENU_SELECT_BTN_SETTINGS.value,
            navName = MenuNavigationItems.SETTINGS.value
        ),
        Item(
            imageResource = R.drawable.ic_bug,
            displayName = "Debug Information",
            composeId = ComposeIds.DRAWER_MENU_SELECT_BTN_DEBUGINFORMATION.value,
            navName = MenuNavigationItems.DEBUG_INFORMATION.value
        )
    )

    // A null carrier makes MenuContainer draw UnauthenticatedHeader.
    val carrier: Carrier? = null

    // let runs on a null receiver too, because it is called without a safe call, so the LiveData
    // is created holding null.
    val carrierLiveData = carrier.let {
        MutableLiveData<Carrier?>(it)
    }

    val menuItem = menuItemTest.let {
        MutableLiveData<List<Item>>(it)
    }
    // Both flags again share one false-valued LiveData.
    val empty = MutableLiveData<Boolean?>(false)
    TqlTheme {
        Surface {
            // Same arguments as the signed-in preview apart from selectedCarrier.
            MenuContainer(
                menuItems = menuItem,
                selectedMenuItem = MutableLiveData("test"),
                selectedCarrier = carrierLiveData,
                displaySearchResultsBanner = empty,
                displayMyLoadNotification = empty,
                navigation = navigation
            )
        }
    }
}

/**
 * Shows the carrier's picture, name and role, and sends a tap anywhere on the row to
 * myProfileNavigation.
 */
@Composable
fun AuthenticatedHeader(carrier: Carrier, navigationItemListener: MenuNavigation) {
    // The clickable modifier comes after padding, so the tappable area is the padded content area
    // and does not include the 24dp and 16dp margins.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp)
            .clickable {
                navigationItemListener.myProfileNavigation()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed profile drawable; this header does not use a per-carrier image.
        Image(
            painter = painterResource(id = R.drawable.ic_profile_picture),
            contentDescription = "Profile"
        )
        // weight(1f) gives the text column all leftover width, which pushes the arrow to the end
        // of the row whatever the name's length.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null name becomes an empty string, so the line still takes its place in the
            // layout.
            Text(
                text = carrier.carrierName ?: "",
                fontWeight = FontWeight.Bold,
                lineHeight = 18.sp,
                style = MaterialTheme.typography.bodyMedium,
            )
            // A null role is shown as empty text in the same way.
            Text(
                text = carrier.role ?: "",
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The trailing arrow adds no click handler of its own; taps on it reach the row's handler.
        Image(
            painter = painterResource(id = R.drawable.ic_profile_arrow),
            contentDescription = "Arrow",
            modifier = Modifier.padding(start = 8.dp)
        )
    }
}
/**
 * Signed-out header: a login button, a prompt line, and a sign-up link, all sent to the given
 * MenuNavigation.
 */
@Composable
fun UnauthenticatedHeader(navigationItemListener: MenuNavigation) {
    Column(
        modifier = Modifier.padding(start = 24.dp, top = 27.dp, end = 37.dp, bottom = 37.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The row holds just the button. Its start arrangement keeps the button at the left edge.
        Row(
            horizontalArrangement =  Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // The login call passes the same literal, "Header", for both arguments. The button has
            // a fixed 229dp width, so it does not stretch with the drawer.
            Button(
                onClick =  {
                    navigationItemListener.loginNavigation("Header", "Header")

                           },
                modifier = Modifier
                    .padding(end = 20.dp, bottom = 20.dp)
                    .width(229.dp)
            ) {
                // The label comes from string resources, so it follows the device locale.
                Text(text = stringResource(R.string.txt_login))
            }


        }

        // The prompt text is not clickable; only the sign-up text below reacts to taps.
        Text(
            text = stringResource(R.string.txt_have_account_question),
            modifier = Modifier.padding(bottom = 12.dp),
            style = MaterialTheme.typography.bodyMedium,
        )

        // Plain text made clickable and styled as a link with the primary color and an underline,
        // instead of a Button. It calls signUpNavigation with no arguments.
        Text(
            text = stringResource(R.string.txt_sign_up),
            modifier = Modifier.clickable {
                navigationItemListener.signUpNavigation()
            },
            color = MaterialTheme.colorScheme.primary,
            textDecoration = TextDecoration.Underline,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
