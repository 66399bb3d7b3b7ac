/*
 * Lists six navigation routes. Unlike MenuNavigationItems, these constants carry no string value.
 */
package com.jaldazo.core.data.models

enum class MainNavigationRoutes {
    FREIGHT_FINDER,
    TAKE_ME_HOME,
    POST_TRUCKS,
    ACTIVE_QUOTES,
    MANAGE_LOADS,
    SETTINGS;
}
