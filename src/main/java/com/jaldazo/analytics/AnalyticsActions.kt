/*
 * Fixed set of analytics action labels, with each constant carrying its label string in value.
 * Labels are title-case phrases with spaces, but they are not unique, so an action can't always be
 * recovered from its label.
 */
package com.jaldazo.analytics

enum class AnalyticsActions(val value: String) {
    ACTIVE_QUOTES("Active Quotes"),
    TRACKING("Tracking"),
    SEARCH_AND_QUOTE_ORIGIN("Search & Quote Origin"),
    SEARCH_AND_QUOTE_DESTINATION("Search & Quote Destination"),
    TAKE_ME_HOME_SETTINGS("Take Me Home Settings"),
    /**
     * Shares its label with TAKE_ME_HOME_SETTINGS, so the two report identically.
     */
    TAKE_ME_HOME_PICK_SETTINGS("Take Me Home Settings"),
    ONE_TIME_CHECK_CALL("One Time Check Call"),
    SEARCH_RESULTS("Search Results"),
    LOAD_DETAILS("Load Details"),
    START("Start"),
    STOP("Stop"),
    FAILED_TO_SEND("Failed to Send"),
    SEND_LOCATION("Send Location"),
    CITY_STATE_ERROR("City State Error"),
    GPS_ERROR("GPS Error"),
    TAPPED("Tapped"),
    SUCCESS("Success"),
    FAILURE("Failure"),
    STARTED("Started"),
    COMPLETED("Completed"),
    CANCELLED_NOT_EMPTY("Cancelled Not Empty"),
    RATING_FIVE_STARS("Rating Five Stars"),
    RATING_LESS_THAN_FIVE_STARS("Rating Less Than Five Stars"),
    RATING_NO_THANKS("Rating No Thanks"),
    FEEDBACK_SUBMIT("Feedback Submit"),
    FEEDBACK_NO_THANKS("Feedback No Thanks"),
    FAILED_BOOKING_SEARCH_RESULTS("Failed Booking Search Results"),
    FAILED_BOOKING_LOAD_DETAILS("Failed Booking Load Details"),
    FAILED_BOOKING_ADDITIONAL_DETAILS("Failed Booking Additional Details"),
    FAILED_BOOKING_REVIEW_PAGE("Failed Booking Review Page"),
    BOOK_BUTTON_TAPPED_LOAD_DETAILS("Book Button Tapped Load Details"),
    QUOTE("Quote"),
    /**
     * This label joins its words with a hyphen instead of a space, unlike the rest.
     */
    AUTHENTICATED_SUCCESS("Authenticated-Successful"),
    BACK_ARROW("Back Arrow"),
    SOFT_BACK("Soft Back");
}
