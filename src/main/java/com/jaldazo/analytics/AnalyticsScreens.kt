/*
 * Screen names for analytics, with each constant holding its human-readable label in value. Every
 * label in this enum is distinct and written in title case with spaces. Some wording repeats
 * across enums, such as "Take Me Home Settings" in AnalyticsActions, but the two enums stay
 * separate types, so a screen constant can't be passed where an action is expected.
 */
package com.jaldazo.analytics

/**
 * Analytics Screens
 */
enum class AnalyticsScreens(val value: String) {
    SCREEN_SPLASH("Splash Screen"),
    SCREEN_ACCOUNT_SETTINGS("Account Settings"),
    SCREEN_TAKE_ME_HOME_SETTINGS("Take Me Home Settings"),
    SCREEN_TAKE_ME_HOME_RESULTS("Take Me Home Search Results"),
    SCREEN_FAVORITES_SEARCH_RESULTS("Favorites Search Results"),
    SCREEN_DC_DOCUMENT_DETAILS("Document Capture Document Details"),
    SCREEN_DC_VIEW_IMAGE("Document Capture View Image"),
    SCREEN_CHECK_CALL_LIST("Check Call List"),
    SCREEN_MANUAL_CHECK_CALL("Manual Check Call"),
    SCREEN_POSTED_TRUCKS("Posted Trucks List"),
    /**
     * QuoteDetailsActivity.onCreate reports this through AnalyticsScreenUtils.reportScreenView.
     */
    SCREEN_ACTIVE_QUOTE_DETAILS("Active Quote Details"),
    SCREEN_SUBMIT_QUOTE("Submit Quote"),
    SCREEN_SETTINGS("Settings"),
    SCREEN_LOGIN_RESPONSE("Login Response"),
    SCREEN_ACTIVE_QUOTES("Active Quotes"),
    SCREEN_FAVORITES("Favorites"),
    SCREEN_FREIGHT_FINDER("Freight Finder"),
    SCREEN_FF_SEARCH_RESULTS("Freight Finder Search Results"),
    SCREEN_PAYMENTS("Payments"),
    SCREEN_PAYMENT_DETAILS("Payment Details"),
    /**
     * The label keeps the spelling "Comcheks" exactly as in the constant name.
     */
    SCREEN_PAYMENT_COMCHEKS("Payment Comcheks"),
    SCREEN_PAYMENT_DOCUMENTS("Payment Documents"),
    SCREEN_PAYMENTS_CONTACT_TQL("Payments Contact TQL"),
    SCREEN_LOAD_DETAILS("Load Details"),
    SCREEN_POST_A_TRUCK("Post A Truck"),
    SCREEN_RECENT_TRUCKS("Recent Truck Posts"),
    SCREEN_CITY_STATE_SEARCH("City State Search"),
    SCREEN_MY_LOADS("My Loads"),
    SCREEN_MY_LOAD_SUMMARY("My Load Summary"),
    SCREEN_MY_LOAD_STOPS("My Load Stops"),
    SCREEN_MY_LOAD_CHECK_CALLS("My Load Check Calls"),
    SCREEN_MY_LOAD_DOCUMENTS("My Load Documents"),
    SCREEN_HELP("Help"),
    SCREEN_AUTO_DISPATCH_TERMS("Auto Dispatch Terms"),
    SCREEN_AUTO_DISPATCH_SECURITY_QUESTIONS("Auto Dispatch Security Questions"),
    SCREEN_AUTO_DISPATCH_TRACKING("Auto Dispatch Tracking"),
    SCREEN_AUTO_DISPATCH_CHECKLIST("Auto Dispatch Checklist"),
    SCREEN_AUTO_DISPATCH_ETA("Auto Dispatch ETA"),
    SCREEN_LOAD_AUTOMATION("Load Automation")
    ;
}
