/*
 * Analytics event names, each kept as a string in value; two events can be joined with the plus
 * operator from AnalyticsEventsKt, which concatenates their values with no separator.
 */
package com.jaldazo.analytics

/**
 * Analytics Events
 */
enum class AnalyticsEvents(val value: String) {
    FREIGHT_SEARCH("freight_search"),
    MAIN_MENU("main_menu"),
    MY_LOADS("my_loads"),
    PAYMENTS("payments"),
    CITY_SEARCH("city_search"),
    CALL_BROKER("call_broker"),
    EMAIL_BROKER("email_broker"),
    TRACKING("tracking"),
    ONE_TIME_CHECK_CALL("one_time_check_call"),
    LOAD_AUTOMATION_NOTIFICATION("load_automation_notification"),
    AUTO_DISPATCH("auto_dispatch"),
    APP_RATING("app_rating"),
    BOOK_IT_NOW("book_it_now"),
    LOGIN("login"),
    LIGHT_AUTHENTICATION("light_authentication"),
    RESULTS_REFRESH_TAP("results_refresh_tap"),
    /**
     * From here on, values are title-case phrases with spaces instead of snake_case.
     */
    POST_TRUCKS("Post Trucks"),
    CREATE_TRUCK_POSTING("Create Truck Posting"),
    EDIT_TRUCK_POSTING("Edit Truck Posting"),
    TAKE_ME_HOME("Take Me Home"),
    ACTIVE_QUOTES("Active Quotes"),
    FAVORITES("Favorites");
}
