/*
 * Pairs each toggle constant with the string name held in value.
 */
package com.jaldazo.data.prefs

enum class FeatureToggles(val value: String) {
    IS_POST_ID_ENABLED("IsPostIdEnabled"),
    IS_RATE_ENABLED("IsRateEnabled"),
}
