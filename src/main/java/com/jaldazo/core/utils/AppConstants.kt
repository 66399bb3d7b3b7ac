package com.jaldazo.core.utils

/**
 * Shared keys and accessibility labels. The *_FF keys name the Freight Finder search result and
 * the values it carries.
 */
object AppConstants {
    // Accessibility descriptions
    const val ACC_FF_ORIGIN_STATE_DROPDOWN = "Origin state dropdown"
    const val ACC_FF_SEARCH = "Search loads"

    // Freight Finder search result: the fragment result key and its bundle keys
    const val SEARCH_RESULT_FF = "search_result_ff"
    const val SEARCH_CRITERIA_FF = "search_criteria_ff"
    const val OTHER_PREFERENCE_FF = "other_preference_ff"
    const val IS_AUTO_SEARCH_FF = "is_auto_search_ff"
}
