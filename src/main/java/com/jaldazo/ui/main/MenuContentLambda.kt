/*
 * Builds a composable block that renders MenuContainer from MainActivity's current menu items,
 * selection, user info, banner and load-update state; activity.MenuNavigationHelper() is called
 * again each time the block runs.
 */
package com.jaldazo.ui.main

import androidx.compose.runtime.Composable
import com.jaldazo.ui.menu.MenuContainer

/**
 * Compose lambda that provides the MenuContainer for composable menu rendering.
 */
internal class MenuContentLambda(private val activity: MainActivity) {
    operator fun invoke() = @Composable {
        MenuContainer(
            menuItems = activity.filteredMenuItems,
            selectedMenuItem = activity.selectedMenuItem,
            selectedCarrier = activity.userInfoLiveData,
            displaySearchResultsBanner = activity.bannerVisible,
            displayMyLoadNotification = activity.loadUpdatesAvailable,
            navigation = activity.MenuNavigationHelper(),
        )
    }
}
