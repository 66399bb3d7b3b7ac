/*
 * Pairs each of four constants with a Firebase Remote Config key string in value.
 */
package com.jaldazo.core.data.models

enum class FirebaseRemoteConfigNames(val value: String) {
    IS_RATE_ENABLED("IsRateEnabled"),
    IS_POST_ID_ENABLED("IsPostIdEnabled"),
    APP_VERSION("AppVersion"),
    MIN_REQ_APP_VERSION_CODE("MinReqAppVersionCode");
}
