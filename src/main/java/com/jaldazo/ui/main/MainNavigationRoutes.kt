/*
 * Enumerates the main screen's navigation destinations; ordinal values follow this declaration
 * order.
 */
package com.jaldazo.ui.main

enum class MainNavigationRoutes {
    TRACKING,
    FREIGHT_FINDER,
    TAKE_ME_HOME,
    POST_TRUCKS,
    ACTIVE_QUOTES,
    DOCUMENT_CAPTURE,
    PAYMENTS,
    MANAGE_LOADS,
    RATE_CONFIRMATION,
    SETTINGS
}
