/*
 * Pairs each of nine constants with a LaunchDarkly flag key in value. Every key starts with
 * cdash_, though only some constant names carry that prefix.
 */
package com.jaldazo.core.data.models

enum class LaunchDarklyFeatureFlags(val value: String) {
    WHATS_NEW_BANNER("cdash_whats_new_visible"),
    IN_APP_ALERTS("cdash_in_app_alerts_enabled"),
    /**
     * FirebaseRemoteConfigNames has a same-named constant with a different key.
     */
    MIN_REQ_APP_VERSION_CODE("cdash_min_required_app_version_code"),
    BROKER_FEEDBACK_ENHANCEMENT("cdash_broker_feedback_enhancement"),
    FREIGHT_SEARCH_EXPERIENCE("cdash_freight_search_experience"),
    CDASH_ENHANCED_SEARCH_EXPERIENCE_BANNERS("cdash_enhanced_search_experience_banners"),
    CDASH_MY_PROFILE_SCREEN("cdash_my_profile"),
    CDASH_TRACKING_EVENT_ENABLED("cdash_tracking_event_enabled"),
    CDASH_PUSH_NOTIFICATION_EVENT_ENABLED("cdash_push_notification_event_enabled");
}
