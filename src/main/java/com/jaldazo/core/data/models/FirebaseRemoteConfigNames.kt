package com.jaldazo.core.data.models

/**
 * value holds the remote config key; renaming a constant leaves it unchanged.
 */
enum class FirebaseRemoteConfigNames(val value: String) {
    IS_RATE_ENABLED("IsRateEnabled"),
    IS_POST_ID_ENABLED("IsPostIdEnabled");
}
