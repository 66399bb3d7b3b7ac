/*
 * Pairs each named constant with a fixed lowercase string, grouped by screen or feature. There is
 * no logic here: callers read `value` to get the string. The built-in `valueOf` and `values()`
 * work on constant names, not on these strings. Finding a constant from its string therefore means
 * scanning the entries and comparing `value`.
 */
package com.jaldazo.core.data.composeIds

/**
 * Each `value` in this list is distinct, but the compiler does not check that, so a copied entry
 * could silently share a string with another. Adding constants in the middle shifts the `ordinal`
 * of every later constant.
 */
enum class ComposeIds(val value: String) {
    /**
     * Stands outside the comment-headed groups below, with no prefix beyond the freight finder
     * name.
     */
    FREIGHT_FINDER_SELECT("freight_finder_select"),

    //AUTO DISPATCH
    AUTO_DISPATCH_BTN_EMPTY_YES("auto_dispatch_btn_empty_yes"),
    AUTO_DISPATCH_BTN_EMPTY_NO("auto_dispatch_btn_empty_no"),
    AUTO_DISPATCH_INPUT_MC_DOT_NUMBER("auto_dispatch_input_mc_dot_number"),
    AUTO_DISPATCH_DROPDOWN_TRAILER_TYPE("auto_dispatch_dropdown_trailer_type"),
    AUTO_DISPATCH_DROPDOWN_TRAILER_SIZE("auto_dispatch_dropdown_trailer_size"),
    /**
     * This value ends with an underscore, as does the next one. Any exact string match must
     * include that trailing character.
     */
    AUTO_DISPATCH_SELECT_TRAILER_TYPE_("auto_dispatch_select_trailer_type_"),
    AUTO_DISPATCH_SELECT_TRAILER_SIZE_("auto_dispatch_select_trailer_size_"),
    /**
     * The value drops the word "security" that the constant name carries, so the name cannot be
     * rebuilt from the string by lowercasing.
     */
    AUTO_DISPATCH_BTN_SECURITY_CONTINUE("auto_dispatch_btn_continue"),
    AUTO_DISPATCH_BTN_SECURITY_CANCEL("auto_dispatch_btn_cancel"),


    //Broker Feedback
    MY_LOADS_LINK_BROKER_FEEDBACK("my_loads_link_broker_feedback"),
    LOAD_DETAILS_BTN_BROKER_FEEDBACK("load_details_btn_broker_feedback"),
    BROKER_FEEDBACK_SELECT_BTN_HONESTY_TRUSTWORTHY("broker_feedback_select_btn_honesty_trustworthy"),
    BROKER_FEEDBACK_SELECT_BTN_HONESTY_NEUTRAL("broker_feedback_select_btn_honesty_neutral"),
    BROKER_FEEDBACK_SELECT_BTN_HONESTY_UNTRUSTWORTHY("broker_feedback_select_btn_honesty_untrustworthy"),
    BROKER_FEEDBACK_SELECT_BTN_PROFESSIONALISM_PROFESSIONAL("broker_feedback_select_btn_professionalism_professional"),
    BROKER_FEEDBACK_SELECT_BTN_PROFESSIONALISM_NEUTRAL("broker_feedback_select_btn_professionalism_neutral"),
    /**
     * Unlike its two professionalism siblings, this value leaves out "professionalism", and the
     * constant name is spelled as shown. Both must be used exactly as written.
     */
    BROKER_FEEDBACK_SELECT_BTN_PROFESSIONALISM_UNPROFESSONAL("broker_feedback_select_btn_unprofessional"),
    BROKER_FEEDBACK_SELECT_BTN_COMMUNICATION_JUSTRIGHT("broker_feedback_select_btn_communication_justright"),
    BROKER_FEEDBACK_SELECT_BTN_COMMUNICATION_NOTENOUGH("broker_feedback_select_btn_communication_notenough"),
    BROKER_FEEDBACK_SELECT_BTN_COMMUNICATION_TOOMUCH("broker_feedback_select_btn_communication_toomuch"),
    BROKER_FEEDBACK_INPUT_ADDITIONAL_FEEDBACK("broker_feedback_input_additional_feedback"),
    BROKER_FEEDBACK_SELECT_BTN_SUBMIT("broker_feedback_select_btn_submit"),
    BROKER_FEEDBACK_SELECT_BTN_CANCEL("broker_feedback_select_btn_cancel"),
    //Enhanced Search
    ENHANCED_SEARCH_FEEDBACK_SELECT_POOR_SEARCH_RESULTS("enhanced_search_feedback_select_poor_srch_results"),
    ENHANCED_SEARCH_FEEDBACK_SELECT_DISLIKE_EXPERIENCE("enhanced_search_feedback_select_dislike_exp"),
    ENHANCED_SEARCH_FEEDBACK_SELECT_TECH_CHALLENGES("enhanced_search_feedback_select_tech_challenges"),
    ENHANCED_SEARCH_FEEDBACK_SELECT_BUTTON_SUBMIT("enhanced_search_feedback_select_btn_submit"),
    ENHANCED_SEARCH_FEEDBACK_SELECT_BUTTON_CANCEL("enhanced_search_feedback_select_btn_cancel"),

    //Load Details
    LOAD_POSTING_SEARCH_RESULTS_TXT_SPL_INSTRUCTIONS("load_posting_search_results_txt_spl_instructions"),
    LOAD_POSTING_SEARCH_RESULTS_SELECT_SPL_INSTRUCTIONS_EXPAND("load_posting_search_results_select_spl_instructions_expand"),
    LOAD_POSTING_SEARCH_RESULTS_SELECT_SPL_INSTRUCTIONS_MORE("load_posting_search_results_select_spl_instructions_more"),
    LOAD_POSTING_SEARCH_RESULTS_TXT_NOTES("load_posting_search_results_txt_notes"),
    LOAD_POSTING_SEARCH_RESULTS_SELECT_NOTES_EXPAND("load_posting_search_results_select_notes_expand"),
    LOAD_POSTING_SEARCH_RESULTS_SELECT_NOTES_MORE("load_posting_search_results_select_notes_more"),

    //Freight Finder result
    FREIGHT_FINDER_DESTINATION_RADIUS("freight_finder_destination_radius"),
    FREIGHT_FINDER_DESTINATION_STATE("freight_finder_destination_state"),
    FREIGHT_FINDER_DESTINATION_CITYSTATE("freight_finder_destination_citystate"),
    FREIGHT_FINDER_ORIGIN_RADIUS("freight_finder_origin_radius"),
    FREIGHT_FINDER_ORIGIN_STATE("freight_finder_origin_state"),
    FREIGHT_FINDER_ORIGIN_CITYSTATE("freight_finder_origin_citystate"),
    FREIGHT_FINDER_TRAILER_TYPE("freight_finder_trailer_type"),
    FREIGHT_FINDER_TRAILER_SIZE("freight_finder_trailer_size"),
    FREIGHT_FINDER_MAX_WEIGHT("freight_finder_max_weight"),

    //Enhanced Search
    ENHANCED_SEARCH_SELECT_TOGGLE("enhanced_search_select_toggle"),
    ENHANCED_SEARCH_SELECT_BTN_EXPAND_SEARCH("enhanced_search_select_btn_expand_search"),
    ENHANCED_SEARCH_TXT_NEW_ENHANCED_SEARCH("enhanced_search_txt_new_enhanced_search"),

    /**
     * These two values contain capital letters ("Callbroker", "Cancel"). Kotlin's default string
     * equality is case-sensitive, so a lowercase match would miss them.
     */
    BOOKITNOW_PASSWORD_SELECT_BTN_CALLBROKER("bookitnow_password_select_btn_Callbroker"),
    BOOKITNOW_PASSWORD_SELECT_BTN_CANCEL("bookitnow_password_select_btn_Cancel"),

    //Drawer Menu
    DRAWER_MENU_SELECT_BTN_SEARCHRESULTS("drawer_menu_select_btn_searchresults"),
    DRAWER_MENU_SELECT_BTN_FREIGHTFINDER("drawer_menu_select_btn_freightfinder"),
    DRAWER_MENU_SELECT_BTN_TAKEMEHOME("drawer_menu_select_btn_takemehome"),
    DRAWER_MENU_SELECT_BTN_FAVORITES("drawer_menu_select_btn_favorites"),
    DRAWER_MENU_SELECT_BTN_ACTIVEQUOTES("drawer_menu_select_btn_activequotes"),
    /**
     * The value contains a capital L ("myLoads"), unlike the other drawer menu entries.
     */
    DRAWER_MENU_SELECT_BTN_MYLOADS("drawer_menu_select_btn_myLoads"),
    DRAWER_MENU_SELECT_BTN_PAYMENTCENTER("drawer_menu_select_btn_paymentcenter"),
    DRAWER_MENU_SELECT_BTN_POSTTRUCK("drawer_menu_select_btn_posttruck"),
    DRAWER_MENU_SELECT_BTN_HELPCENTER("drawer_menu_select_btn_helpcenter"),
    DRAWER_MENU_SELECT_BTN_SETTINGS("drawer_menu_select_btn_settings"),
    DRAWER_MENU_SELECT_BTN_DEBUGINFORMATION("drawer_menu_select_btn_debuginformation"),

    //MY PROFILE
    MY_PROFILE_LINK_SWITCH_ACCOUNT("my_profile_link_switch_account"),
    /**
     * The semicolon ends the constant list. It is needed before any members added to the enum body
     * after it.
     */
    MY_PROFILE_SELECT_BTN_SIGNOUT("my_profile_select_btn_signout");
}
