/*
 * Enum of named constants, each carrying a lowercase snake_case string in value. No two values are
 * the same, so an exact match on value selects at most one constant. Most values equal the
 * constant's name lowercased, but not every one does, so the name cannot stand in for the value.
 */
package com.jaldazo.analytics

/**
 * Unlike ParameterKeys.value, this is a var. Each enum constant exists as a single shared
 * instance, so assigning value changes what every holder of that constant reads from then on. The
 * values stay distinct only while no such assignment is made.
 */
enum class ParameterValues(var value: String) {
    BROKER_FEEDBACK_MODAL("broker_feedback_modal"),

    PERMISSIONS_ACCEPTED("permissions_accepted"),

    PERMISSIONS_DENIED("permissions_denied"),

    FEEDBACK_ICON("feedback_icon"),

    OPEN("open"),

    CANCEL("cancel"),

    /**
     * Several values are strict prefixes of others. For example, "submit" is a prefix of
     * "submit_feedback", "submit_icon", "submit_quote" and "submit_contact". Only equality, not
     * startsWith, tells them apart.
     */
    SUBMIT("submit"),

    SUBMIT_FEEDBACK("submit_feedback"),

    SUBMIT_FIELDS_REQUIRED("submit_fields_required"),

    DIGITAL_CHECK_IN("digital_check_in"),

    VIEW("view"),

    REEFER("reefer"),

    VAN("van"),

    FLATBED_STEPDECK("flatbed_stepdeck"),

    SHIPPER("shipper"),

    OVER_THE_ROAD("over_the_road"),

    RECEIVER("receiver"),

    FINAL_RECEIVER("final_receiver"),

    CHECKED_IN("checked_in"),

    LOADED("loaded"),

    ISSUE("issue"),

    SUCCESS("success"),

    REQUIRED_INVALID("required_invalid"),

    SUBMIT_ICON("submit_icon"),

    DELIVERED("delivered"),

    PAYMENTS("payments"),

    MY_LOADS("my_loads"),

    LUMPER_RECEIPT("lumper_receipt"),

    DOCUMENTS_ICON("documents_icon"),

    BOL("bol"),

    VIEW_ALL("view_all"),

    CALL("call"),

    EMPTY(""),

    HELP("help"),

    PHONE_ICON("phone_icon"),

    EMAIL_ICON("email_icon"),

    FREIGHT_FINDER("freight_finder"),

    FIND_FREIGHT("find_freight"),

    /**
     * Likewise, "search" is a prefix of "search_icon", "search_results", "search_bar",
     * "search_city_state", "search_gps" and "search_loads", and "view" is a prefix of "view_all",
     * "view_load", "view_posting" and others.
     */
    SEARCH("search"),

    MAIN_MENU("main_menu"),

    TAKE_ME_HOME("take_me_home"),

    TAKE_ME_HOME_SETTINGS("take_me_home_settings"),

    POST_TRUCKS("post_trucks"),

    SEARCH_ICON("search_icon"),

    FAVORITES("favorites"),

    ARRIVING_FACILITY("arriving_facility"),

    ARRIVING_FACILITY_RETRY("arriving_facility_retry"),

    PUSH_NOTIFICATION("push_notification"),

    FAVORITE_SEARCH_CELL("favorite_search_cell"),

    SUBMIT_QUOTE("submit_quote"),

    SEND("send"),

    ACTIVE_QUOTES("active_quotes"),

    SETTINGS("settings"),

    CHECK_CALL_ICON("check_call_icon"),

    OPEN_WORKFLOW_CHOOSER("open_workflow_chooser"),

    OPEN_LEGACY_CHECK_CALL("open_legacy_check_call"),

    LEGACY_CHECK_CALL("legacy_check_call"),

    UPDATE("update"),

    VIEW_COMPLETED_WORKFLOW("view_completed_workflow"),

    UPDATE_INCOMPLETE_WORKFLOW("update_incomplete_workflow"),

    FIND_RELOAD("find_reload"),

    FIND_RELOAD_ICON("find_reload_icon"),

    SAVE("save"),

    TRASH_CAN_ICON("trash_can_icon"),

    EDIT("edit"),

    DELETE("delete"),

    POST("post"),

    FINAL_PAYMENT_PAPERWORK("final_payment_paperwork"),

    SEARCH_RESULTS("search_results"),

    CALL_TQL("call_tql"),

    LOAD_POSTING_DETAILS("load_posting_details"),

    BIN("bin"),

    STANDARD_WITH_RATE("standard_with_rate"),

    STANDARD("standard"),

    REEFER_TEMP("reefer_temp"),

    FILTER_ICON("filter_icon"),

    STATUS_PAID_UNCHECKED("status_paid_unchecked"),

    STATUS_ALL_CHECKED("status_all_checked"),

    APPLY("apply"),

    APPLY_PAYMENT_FILTER("apply_payment_filter"),

    STATUS_UNPAID_UNCHECKED("status_unpaid_unchecked"),

    CANCEL_PAYMENT_FILTER("cancel_payment_filter"),

    SEARCH_BAR("search_bar"),

    PICK_CITY_SEARCH_BOX("pick_city_search_box"),

    DROP_CITY_SEARCH_BOX("drop_city_search_box"),

    SEARCH_CITY_STATE("search_city_state"),

    HOMETOWN_CITY_SEARCH_BOX("hometown_city_search_box"),

    CITY_SEARCH_BOX("city_search_box"),

    LEGACY_REEFER_CHECK_CALL("legacy_reefer_check_call"),

    SEND_CHECK_CALL("send_check_call"),

    SEND_LEGACY_CHECK_CALL("send_legacy_check_call"),

    LOCATION_ICON("location_icon"),

    SEARCH_GPS("search_gps"),

    RATE_LOAD("rate_load"),

    SUBMIT_CONTACT("submit_contact"),

    SUBMIT_NO_CONTACT("submit_no_contact"),

    TOGGLE_ON("toggle_on"),

    TOGGLE_OFF("toggle_off"),

    MY_LOADS_STOPS("my_loads_stops"),

    SIGN_IN_MODAL("sign_in_modal"),

    GPS_ICON("gps_icon"),

    SIGN_UP_TODAY("sign_up_today"),

    CREATE_AN_ACCOUNT("create_an_account"),

    EDIT_POSTED_TRUCK("edit_posted_truck"),

    AUTO_DISPATCH("auto_dispatch"),

    CANCELLED_TRACKING_PAGE("cancelled_tracking_page"),

    CANCELLED_CHECKLIST_PAGE("cancelled_checklist_page"),

    YES("yes"),

    NO("no"),

    CLOSE("close"),

    BOOK_IT("book_it"),

    BOOK_IT_NOW("book_it_now"),

    VIEW_BIN_ONLY("view_bin_only"),

    BOOK_THIS_LOAD("book_this_load"),

    BEGIN_BOOK("begin_book"),

    BOOK_LOAD("book_load"),

    CONTINUE_BOOK("continue_book"),

    CANCEL_BIN("cancel_bin"),

    FINISH("finish"),

    FINISH_BIN("finish_bin"),

    CONTINUE_CANCEL("continue_cancel"),

    DECLINE_CANCEL("decline_cancel"),

    VIEW_LOAD("view_load"),

    CANCELLED_TIME_EXCEEDED("cancelled_time_exceeded"),

    CANCEL_QUESTION("cancel_question"),

    CANCELLED_ETA_PAGE("cancelled_eta_page"),

    COMPLETE("complete"),

    CANCELLED_FAILED_LOAD_VALIDATION("cancelled_failed_load_validation"),

    /**
     * "authenticated" is contained in "lightly_authenticated", "unauthenticated" and
     * "prompt_lightly_authenticated". An endsWith or contains check on it matches four constants,
     * not one.
     */
    AUTHENTICATED("authenticated"),

    LIGHTLY_AUTHENTICATED("lightly_authenticated"),

    CANCELLED_SECURITY_PAGE("cancelled_security_page"),

    ACCEPT("accept"),

    CONTINUE_AS_GUEST("continue_as_guest"),

    /**
     * The value drops an underscore that the name has. CANCELLED_FAILED_MC_DOT.name.lowercase() is
     * "cancelled_failed_mc_dot", but value is "cancelled_failed_mcdot", so mapping by lowercased
     * name misses this constant.
     */
    CANCELLED_FAILED_MC_DOT("cancelled_failed_mcdot"),

    CANCELLED_FAILED_TRAILER_TYPE("cancelled_failed_trailer_type"),

    CANCELLED_FAILED_TRAILER_SIZE("cancelled_failed_trailer_size"),

    OPEN_RADIUS_FILTER("open_radius_filter"),

    PROMPT_LIGHTLY_AUTHENTICATED("prompt_lightly_authenticated"),

    CONTINUE("continue"),

    CALL_BROKER("call_broker"),

    UNAUTHENTICATED("unauthenticated"),

    CONFIRM_DELETION("confirm_deletion"),

    VIEW_POSTING("view_posting"),

    RESULTS_RETURNED("results_returned"),

    NO_RESULTS_RETURNED("no_results_returned"),

    REMIND_YOU_LATER_MODAL("remind_you_later_modal"),

    NO_THANKS("no_thanks"),

    REMIND_ME_LATER("remind_me_later"),

    REJECTION("rejection"),

    CONFIRMATION("confirmation"),

    FEEDBACK_LINK("feedback_link"),

    NOTES("notes"),

    SPECIAL_INSTRUCTIONS("special_instructions"),

    EXPAND("expand"),

    /**
     * The same string "posting_type" is also ParameterKeys.POSTING_TYPE.value, so a bare string
     * cannot show which enum it came from. Compare constants, not strings, when that matters.
     */
    POSTING_TYPE("posting_type"),

    OPEN_MY_PROFILE("open_my_profile"),

    USER_NAME("user_name"),

    ADD_FAVORITES_WEB("add_favorites_web"),

    ADD_TO_FAVORITE("add_to_favorite"),

    MOBILE("mobile"),

    SEARCH_LOADS("search_loads"),

    VALIDATE("validate"),

    /**
     * The semicolon ends the constant list. entries and ordinal follow declaration order, so
     * inserting a constant above shifts the ordinal of every later one, while lookups by value are
     * unaffected.
     */
    VALIDATE_AVAILABLE("validate_available");
}
