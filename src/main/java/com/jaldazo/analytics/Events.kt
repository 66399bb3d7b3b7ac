/*
 * A second set of analytics event names, separate from AnalyticsEvents, with each value in
 * lowercase snake_case. Each constant keeps its wire string in value.
 */
package com.jaldazo.analytics

/**
 * Analytics Event
 */
enum class Events(val value: String) {

    /**
     * Most values end in interaction, conversion or navigation, while a few, such as
     * search_results and my_loads_stops, have no such suffix.
     */
    BROKER_FEEDBACK_INTERACTION("broker_feedback_interaction"),
    SUBMIT_LOCATION_INTERACTION("submit_location_interaction"),
    CALL_CONVERSION("call_conversion"),
    ADD_DOCUMENT_CONVERSION("add_document_conversion"),
    DOCUMENT_NAVIGATION("document_navigation"),
    LOAD_SEARCH_INTERACTION("load_search_interaction"),
    HELP_CONVERSION("help_conversion"),
    QUOTE_CONVERSION("quote_conversion"),
    DRAWER_MENU_NAVIGATION("drawer_menu_navigation"),
    MY_LOADS_INTERACTION("my_loads_interaction"),
    MY_LOADS_STOPS("my_loads_stops"),
    EMAIL_CONVERSION("email_conversion"),
    NOTIFICATION_INTERACTION("notification_interaction"),
    POST_TRUCK_INTERACTION("post_truck_interaction"),
    POST_TRUCK_CONVERSION("post_truck_conversion"),
    PAYMENTS_INTERACTION("payments_interaction"),
    CITY_STATE_SEARCH_INTERACTION("city_state_search_interaction"),
    CHECK_CALL_CONVERSION("check_call_conversion"),
    /**
     * The constant name is plural but its value is the singular location_permission, so matching
     * by value must use the singular form.
     */
    LOCATION_PERMISSIONS("location_permission"),
    RATING_CONVERSION("rating_conversion"),
    NEW_ACCOUNT_NAVIGATION("new_account_navigation"),
    TMH_SETTINGS_INTERACTION("tmh_settings_interaction"),
    AUTO_DISPATCH_INTERACTION("auto_dispatch_interaction"),
    POSTING_INTERACTION("posting_interaction"),
    DELETE_ACCOUNT_CONVERSION("delete_account_conversion"),
    SEARCH_RESULTS("search_results"),
    REMIND_YOU_LATER_INTERACTION("remind_you_later_interaction"),
    MOBILE_APP_INTERACTION("mobile_app_interaction"),
    LOCAL_SAVED_INTERACTION("local_saved_interaction")
    ;
}
