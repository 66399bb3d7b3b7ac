package com.jaldazo.core.data.models

/* @Defines different menu items that are added to App */
enum class MenuNavigationItems(val value:String) {
    /**
     * value is the lowercase snake_case form of each name, e.g. MY_LOADS gives my_loads.
     */
    FREIGHT_FINDER("freight_finder"),
    TAKE_ME_HOME("take_me_home"),
    POST_TRUCKS("post_trucks"),
    ACTIVE_QUOTES("active_quotes"),
    MY_LOADS("my_loads"),
    FAVORITES("favorites"),
    SETTINGS("settings"),
    HELP("help"),
    DEBUG_INFORMATION("debug_information"),
    SEARCH_RESULTS("search_results"),
    PAYMENTS("payments");
}
